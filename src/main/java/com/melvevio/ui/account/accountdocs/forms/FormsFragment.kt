/*
 * Shows account forms: three buttons open fixed PDF links in a custom tab, and a fourth runs a
 * chain of presenter calls that ends with a downloaded certificate opened in an external PDF
 * viewer. The chain goes from refresh, to requestCertificate with the customer's csNo, to
 * downloadCertificate into a cache subfolder. Each step's result comes back through a presenter
 * stream observed in initialize, and each failure hides the progress overlay and shows a snackbar.
 * When the viewer returns with FILE_REQUEST_CODE, the files in that cache subfolder are deleted.
 */
package com.melvevio.ui.account.accountdocs.forms

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.MonitoringCertificateParam
import com.melvevio.model.system.CustomerSystemInfo
import com.melvevio.security.storage.EncryptedPrefs
import com.melvevio.security.SecureStorage
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showLongToastFromFragment
import java.io.File
import timber.log.Timber

class FormsFragment : BaseMelveVioFragment() {

    /**
     * Created on first access; NONE skips locking, so the first access must not race between
     * threads.
     */
    private val presenter: FormsPresenter by lazy(LazyThreadSafetyMode.NONE) { FormsPresenter(this) }
    /**
     * Read once when the fragment is constructed; supplies baseUrl for the two static PDF links.
     */
    private val config: EncryptedPrefs? = SecureStorage.instance.storage

    /**
     * Filled by onGetSiteType; it stays empty until a success arrives, so the W-9 button takes the
     * else branch until then.
     */
    private var siteType = ""

    companion object {
        private const val CERT_DIR_NAME = "certificates"
        /**
         * Ties the viewer launched in openPdf to the cleanup in onActivityResult.
         */
        private const val FILE_REQUEST_CODE = 1022

        fun newInstance() = FormsFragment()
    }

    override fun getLayoutId() = R.layout.forms_fragment

    /**
     * Each presenter stream feeds one handler; the certificate chain advances because each success
     * handler makes the next presenter call.
     */
    override fun initialize() {
        observeNonNull(this, presenter.customerSystemInfo, ::onGetCustomerSystemInfo)
        observeNonNull(this, presenter.certificateResult, ::onGetInsuranceCertificate)
        observeNonNull(this, presenter.siteTypeResult, ::onGetSiteType)
        observeNonNull(this, presenter.documentName, ::onGetPdf)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The PDF viewer has returned, so the cached certificates are no longer needed
        if (requestCode == FILE_REQUEST_CODE) {
            // Only entries directly inside the folder are removed; each delete result is logged,
            // not acted on.
            File(requireContext().cacheDir, CERT_DIR_NAME).let { dir ->
                if (dir.exists() && dir.isDirectory) {
                    for (file in dir.list()) {
                        Timber.d("Delete file: $file")
                        val deleted = File(dir, file).delete()
                        Timber.d("File: $file deleted $deleted")
                    }
                }
            }
        }
    }

    private fun bindClicks() {
        bindRefreshClick()
        bindTheftProtectionClick()
        bindSixMonthCertClick()
        bindW9Click()
    }

    private fun bindRefreshClick() {
        requireView().findViewById<TextView>(ViewIds.getCertificateBtn).setOnClickListener {
            // The overlay stays visible through the whole certificate chain until onGetPdf or an
            // error handler hides it.
            requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
            presenter.refresh()
        }
    }

    private fun bindTheftProtectionClick() {
        requireView().findViewById<TextView>(ViewIds.theftProtectionBtn).setOnClickListener {
            openUrl("${config?.baseUrl}/static/TheftProtectionCert.pdf")
        }
    }

    private fun bindSixMonthCertClick() {
        requireView().findViewById<TextView>(ViewIds.sixMonthCertBtn).setOnClickListener {
            openUrl("${config?.baseUrl}/static/SixMonthCert.pdf")
        }
    }

    private fun bindW9Click() {
        // Requested while binding, so the site type can arrive before the user taps W-9; a later
        // result replaces siteType.
        presenter.refreshSiteType()
        requireView().findViewById<TextView>(ViewIds.w9Btn).setOnClickListener {
            // Exact match on "C"; any other value, including the initial empty string, opens the
            // residential form.
            if (siteType == "C")
                openUrl("https://files.example/content/dam/static/Business_W-9.pdf")
            else
                openUrl("https://files.example/content/dam/static/Residential_W-9.pdf")
        }
    }

    private fun onGetSiteType(resultState: ResultState<String>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("onGetAccountAddress siteType: ${resultState.data}")
                // Success leaves the progress overlay untouched, while the error branch below
                // hides it whatever state the certificate chain is in.
                siteType = resultState.data

            }

            is ResultState.Error -> {
                requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
                Timber.e("onGetAccountAddress error: ${resultState.apiError}")

                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun onGetCustomerSystemInfo(resultState: ResultState<CustomerSystemInfo>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("onGetCustomerSystemInfo csNo: ${resultState.data.csNo}")
                // Second step: the csNo from the system info becomes the certificate request, and
                // the overlay stays visible.
                presenter.requestCertificate(MonitoringCertificateParam(resultState.data.csNo))
            }

            is ResultState.Error -> {
                requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
                Timber.e("onGetCustomerSystemInfo error: ${resultState.apiError}")

                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))

            }
        }
    }

    private fun onGetInsuranceCertificate(resultState: ResultState<String>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("onGetInsuranceCertificate: ${resultState.data}")
                requireContext().let {
                    // Builds <cacheDir>/certificates, the same folder openPdf reads from and
                    // onActivityResult empties.
                    val pdfDir = it.cacheDir.toString() + File.separator + CERT_DIR_NAME
                    val certificatesFolder = File(pdfDir)
                    if (!certificatesFolder.exists()) {
                        // mkdir creates a single level and its result is not checked.
                        certificatesFolder.mkdir()
                    }
                    // Every download targets the same coi.pdf path inside the certificates folder.
                    presenter.downloadCertificate(File(certificatesFolder, "coi.pdf"))
                }
            }

            is ResultState.Error -> {
                requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
                Timber.e("onGetInsuranceCertificate error: ${resultState.apiError}")

                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun onGetPdf(resultState: ResultState<String>) {
        // Hidden before branching because this is the last step of the chain on both success and
        // error.
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
        when (resultState) {
            is ResultState.Success -> {
                // data is resolved against the certificates folder in openPdf, so "coi.pdf"
                // becomes <cacheDir>/certificates/coi.pdf.
                openPdf(resultState.data)
            }

            is ResultState.Error -> {
                Timber.e("getPdf Error: ${resultState.apiError}")
                showErrorSnackbar(
                    requireView().findViewById<ConstraintLayout>(ViewIds.container),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun openUrl(url: String?) {
        // A null or blank URL produces a generic error toast instead of opening anything.
        if (url.isNullOrBlank()) {
            showLongToastFromFragment(this, getString(R.string.error_generic_message))
        } else {
            // If the fragment is detached, context is null and the tap does nothing.
            context?.let {
                it.openInCustomTab(url)
            }
        }
    }

    private fun openPdf(path: String) {
        // The cached copy is marked read-only before another app is given access to it.
        val file = File(File(requireContext().cacheDir, CERT_DIR_NAME), path).apply {
            setReadOnly()
        }
        // The authority must match a FileProvider declared by the app and the file must lie under
        // a path it exposes, otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.melvevio.android" + ".fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")

        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the content URI without
        // holding storage permission itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // Started for a result so that onActivityResult can delete the cached files once the
            // viewer returns.
            startActivityForResult(intent, FILE_REQUEST_CODE)
        } catch (ex: ActivityNotFoundException) {
            Timber.e("Pdf viewer activity is not found")
            showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    override fun getTitleRes(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
