/*
 * Shows an insurance discount description with tappable and bold phrases, and fetches and opens a
 * certificate PDF. Tapping the first link calls presenter.refresh and shows the loader. The three
 * observed presenter results then form a chain: a customerSystemInfo success requests the
 * certificate by csNo, a certificateResult success fetches the PDF into
 * cache/certificates/coi.pdf, and a pdfResult success opens it in a viewer under request code
 * 1011. When that viewer returns, onActivityResult deletes the files in the certificates
 * directory. Every error path hides the loader and shows a snackbar.
 */
package com.melvevio.ui.account.accountdocs.insuranceDiscount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.FileProvider
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.MonitoringCertificateParam
import com.melvevio.model.system.CustomerSystemInfo
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.billing.BillingStatementFragment
import com.melvevio.ui.common.util.applySpan
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import kotlinx.android.synthetic.main.fragment_insurance_discount.*
import java.io.File
import timber.log.Timber

/**
 * Insurance discount details fragment
 */
class InsuranceDiscountFragment : BaseMelveVioFragment() {

    override fun getTitleRes(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_insurance_discount

    /**
     * Built on first access with this fragment as its host; the NONE mode takes no lock, so it is
     * only read from the main thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { InsuranceDiscountPresenter(this) }

    /**
     * Each success handler below starts the next presenter request, so these three observers must
     * all be registered before the first link is tapped.
     */
    override fun initialize() {
        observeNonNull(presenter.customerSystemInfo, ::onGetCustomerSystemInfo)
        observeNonNull(presenter.certificateResult, ::onGetInsuranceCertificate)
        observeNonNull(presenter.pdfResult, ::getPdf)
    }

    /**
     * The three bold strings are appended after the main description, so the bold spans below
     * always find their text in descriptionString.
     */
    private fun buildDescription(): SpannableString {
        val descriptionString =
            getString(R.string.insurance_discount_description) +
                    getString(R.string.insurance_bold_string_1) +
                    getString(R.string.insurance_bold_string_2) +
                    getString(R.string.insurance_bold_string_3)
        val spannableDescription = SpannableString(descriptionString)

        // Tapping this phrase starts the certificate chain; the loader stays visible until getPdf
        // runs or a handler's Error branch hides it.
        spannableDescription.applySpan(getString(R.string.insurance_color_string_1)) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AnalyticsDispatcher.trackEvent(
                        "account_docs_insurance",
                        "user_select",
                        "coi"
                    )
                    presenter.refresh()
                    loading.visibility = View.VISIBLE
                }
            }

            setSpan(clickableSpan)
            setFlags(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableDescription.applySpan(getString(R.string.insurance_color_string_2)) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // fragmentManager is null once the fragment is detached, and then the tap does
                    // nothing.
                    fragmentManager?.let { fm ->
                        BillingStatementFragment.newInstance().show(
                            fm, "billing.bill.statement"
                        )
                    }
                }
            }
            setSpan(clickableSpan)
            setFlags(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The link spans use EXCLUSIVE_EXCLUSIVE and the bold spans INCLUSIVE_INCLUSIVE, but a
        // SpannableString's text cannot change, so neither span ever grows.
        spannableDescription.applySpan(getString(R.string.insurance_bold_string_1)) {
            setSpan(StyleSpan(Typeface.BOLD))
            setFlags(Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spannableDescription.applySpan(getString(R.string.insurance_bold_string_2)) {
            setSpan(StyleSpan(Typeface.BOLD))
            setFlags(Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spannableDescription.applySpan(getString(R.string.insurance_bold_string_3)) {
            setSpan(StyleSpan(Typeface.BOLD))
            setFlags(Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Only the first character of the first match is replaced by the icon; if the target
        // starts at index 40, the span covers 40 to 41. The target must occur in the text, because
        // indexOf returns -1 otherwise and setSpan rejects that range.
        val imgSpan = ImageSpan(requireContext(), R.drawable.ic_externallink_icon)
        spannableDescription.setSpan(
            imgSpan, spannableDescription.indexOf(getString(R.string.insurance_icon_target)),
            spannableDescription.indexOf(getString(R.string.insurance_icon_target)) + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableDescription

    }

    /**
     * On success the loader stays visible, because the certificate request continues the chain.
     */
    private fun onGetCustomerSystemInfo(resultState: ResultState<CustomerSystemInfo>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("onGetCustomerSystemInfo csNo: ${resultState.data.csNo}")

                // csNo is the only field of the system info that is used, wrapped as the
                // certificate request parameter.
                presenter.requestCertificate(MonitoringCertificateParam(resultState.data.csNo))
            }
            is ResultState.Error -> {
                loading.visibility = View.GONE
                resultState.let {
                    Timber.e("onGetCustomerSystemInfo error: ${it.apiError}")
                    showErrorSnackbar(
                        requireView(),
                        it.apiError.message ?: getString(R.string.error_generic_message)
                    )
                }
            }
        }
    }

    /**
     * The success data is only logged; the download target is always the fixed file coi.pdf in the
     * cache.
     */
    private fun onGetInsuranceCertificate(resultState: ResultState<String>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("onGetInsuranceCertificate: ${resultState.data}")
                val dir =
                    File(requireContext().cacheDir.toString() + File.separator + "certificates")

                if (!dir.exists()) {
                    // mkdir creates only the last level, which is enough because cacheDir itself
                    // already exists; its result is not checked.
                    dir.mkdir()
                }
                presenter.fetchPdf(File(dir, "coi.pdf"))
            }
            is ResultState.Error -> {
                loading.visibility = View.GONE
                resultState.let {
                    Timber.e("onGetInsuranceCertificate error: ${it.apiError}")
                    showErrorSnackbar(requireView(), it.apiError.message ?: getString(R.string.error_generic_message))
                }
            }
        }
    }

    private fun getPdf(resultState: ResultState<String>) {
        // The loader is hidden first, so it disappears whichever way the PDF fetch ends.
        loading.visibility = View.GONE

        when (resultState) {
            is ResultState.Success -> {
                Timber.i("getPdf: ${resultState.data}")
                openPdf(resultState.data)
            }
            is ResultState.Error -> {
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun openPdf(path: String) {
        val dir = File(requireContext().cacheDir, "certificates")
        // The path from pdfResult is taken as relative to cache/certificates, the directory
        // fetchPdf wrote into.
        val file = File(dir, path)
        // The file is made read-only before it is exposed to another app.
        file.setReadOnly()

        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // directory, or getUriForFile throws IllegalArgumentException.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.melvevio.android.fileprovider",
                file
            )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI without storage
        // permission.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // Request code 1011 ties the viewer's return to the cleanup in onActivityResult. If no
            // viewer exists, the exception below is caught, and the file stays in the cache
            // because no result arrives.
            startActivityForResult(intent, 1011)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Pdf viewer activity is not found")
            showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    /**
     * The description is built here because buildDescription needs a context and the view's text
     * field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insuranceDiscountDescription.text =
            buildDescription()
        // clickable link
        insuranceDiscountDescription.movementMethod =
            LinkMovementMethod.getInstance()
    }

    companion object Factory {

        fun newInstance(): InsuranceDiscountFragment {
            return InsuranceDiscountFragment()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The PDF viewer has returned: remove the cached certificate files
        if (requestCode == 1011) {
            val dir = File(requireContext().cacheDir, "certificates")
            if (dir.exists() && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    Timber.d("Delete file: " + children[i])
                    Timber.d("File: " + children[i] + " deleted " + File(dir, children[i]).delete())
                }
            }
        }
    }
}
