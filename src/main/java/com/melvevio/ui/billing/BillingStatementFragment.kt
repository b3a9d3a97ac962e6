/*
 * Shows a full-screen list of billing statements and lets the user view, download or email each
 * one through a presenter whose observed results are handled in observeViewModel. Statements
 * arrive in onGetBillingStatementsV2 and are filtered by a day limit, 91 at first and then
 * whatever the spinner picks. Viewing and downloading share requestStatementFile, and the shared
 * viewMode flag decides both where the file is written and whether the finished result opens a PDF
 * viewer or only shows a snackbar. Emailing runs in two steps: presenter.viewStatement first, then
 * presenter.emailStatement with the docId from that result, with userEnteredEmail holding the
 * address between them. When the viewer returns, the cached statement files are deleted.
 */
package com.melvevio.ui.billing

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.date.DateFormats
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.BillStatementV2
import com.melvevio.model.BillingStatementV2UrlParam
import com.melvevio.model.EmailStatementV2Param
import com.melvevio.model.GenericResponse
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.util.startBlockingProgress
import com.melvevio.ui.common.util.stopBlockingProgress
import timber.log.Timber
import java.io.File
import java.util.Locale

/**
 * Acts as the adapter's StatementActionListener, so each row's download, email and view action
 * comes back to the matching override below.
 */
class BillingStatementFragment : BaseFullScreenModalFragment(), BillStatementAdapter.StatementActionListener {

    override fun getLayoutId() = R.layout.fragment_billing_statement

    /**
     * Unsynchronized lazy; both objects are first touched from lifecycle callbacks on the UI
     * thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { BillingStatementPresenter(this) }
    private val statementAdapter by lazy(LazyThreadSafetyMode.NONE) { BillStatementAdapter(this) }

    override fun getScreenName() = "billing_statement_screen"

    /**
     * Must be set before requestStatementFile, because it picks the target directory there and
     * later decides in onBillingStatementV2Url whether to open the file.
     */
    private var viewMode = false
    /**
     * Full list from the last successful load; filteredStatements is rebuilt from it and handed to
     * the adapter.
     */
    private var statements: List<BillStatementV2.Statement> = emptyList()
    private val filteredStatements: ArrayList<BillStatementV2.Statement> = arrayListOf()
    /**
     * Written in sendEmailStatement and read later by the two email result handlers, so it holds
     * the most recent address entered.
     */
    private var userEnteredEmail = ""

    companion object {
        fun newInstance() =
            BillingStatementFragment()

        /**
         * Day limits indexed by spinner position: position 0 gives 91 and position 3 gives 365.
         */
        private val durationOptions = intArrayOf(91, 183, 274, 365)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window only exists once the dialog is created, so the slide animation is set here
        // rather than earlier.
        dialog?.window?.attributes?.let { attributes ->
            attributes.windowAnimations =
                R.style.FullScreenDialogWithSideAnimationStyle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        // The load result comes back through the statement observer registered in
        // observeViewModel.
        presenter.loadStatements()
        setupFilterSpinner()
        setupRecyclerView()
    }

    override fun downloadStatement(param: BillingStatementV2UrlParam) {
        startBlockingProgress(requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress), this)
        // Cleared so the result is kept in the downloads directory and reported with a snackbar
        // rather than opened.
        viewMode = false
        requestStatementFile(param)
        ApptentiveHelper.engage(requireActivity(), "download_statement")
    }

    override fun emailStatement(param: BillingStatementV2UrlParam) {
        showEmailDialog(param)
    }

    override fun viewStatement(param: BillingStatementV2UrlParam) {
        startBlockingProgress(requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress), this)
        // Set so the file goes to the cache directory and onBillingStatementV2Url opens it once it
        // arrives.
        viewMode = true
        requestStatementFile(param)
        ApptentiveHelper.engage(requireActivity(), "view_statement")
    }

    /**
     * Each presenter stream gets its own handler; observeNonNull skips null values.
     */
    override fun observeViewModel() {
        observeNonNull(this, presenter.statement, ::onGetBillingStatementsV2)
        observeNonNull(this, presenter.statementUrl, ::onBillingStatementV2Url)
        observeNonNull(this, presenter.statementLinks, ::onPdfUrlV2)
        observeNonNull(this, presenter.emailStatementResult, ::onEmailStatementV2Response)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.statementList).apply {
            adapter = statementAdapter
            addItemDecoration(createDividerDecoration())
            setHasFixedSize(true)
        }
    }

    private fun createDividerDecoration(): DividerItemDecoration {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable can't be loaded, the default divider stays in place.
        ResourcesCompat.getDrawable(resources, R.drawable.list_divider_verylightblue, null)
            ?.let {
                itemDecoration.setDrawable(it)
            }
        return itemDecoration
    }

    private fun setupFilterSpinner() {
        requireView().findViewById<Spinner>(ViewIds.filter).adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.billing_statement_filters)
        )

        requireView().findViewById<Spinner>(ViewIds.filter).setSelection(Int.MIN_VALUE, false)
        requireView().findViewById<Spinner>(ViewIds.filter).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    applyFilterPosition(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Spinner entries must not outnumber durationOptions, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun applyFilterPosition(position: Int) {
        filterStatementsByDays(durationOptions[position])
        statementAdapter.setStatements(filteredStatements)
    }

    private fun requestStatementFile(statement: BillingStatementV2UrlParam) {
        val directory =
            if (!viewMode) {
                // Downloads go to app-specific external storage and are kept; viewed files go to
                // the cache and are deleted in onActivityResult.
                File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${"/bill"}")
            } else {
                File("${requireContext().cacheDir}${File.separator}${"/bill"}")
            }

        // mkdir creates only the last segment, so the base directory must already exist.
        if (!directory.exists()) {
            directory.mkdir()
        }

        val docId = statement.docId

        // The file name is fixed, so each request overwrites the previous statement in that
        // directory.
        val destinationfile = File(directory, "melvevio_bill_statement.pdf")
        presenter.downloadStatement(BillingStatementV2UrlParam(docId, destinationfile))
    }

    /**
     * Resolves the returned name inside the cache bill directory, which is where viewMode requests
     * are written.
     */
    private fun openPdf(path: String) {
        val directory = File(requireContext().cacheDir, "/bill")
        val requestFile = File(directory, path)

        // Made read-only before it is shared with an outside viewer.
        requestFile.setReadOnly()
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.melvevio.android.fileprovider",
            requestFile
        )
        val pdfFileIntent = Intent(Intent.ACTION_VIEW)
        pdfFileIntent.setDataAndType(uri, "application/pdf")
        // The read grant lets the viewer open the content URI without storage permission.
        pdfFileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION

        try {
            // Started for a result so onActivityResult can clean up the cache under request code
            // 122.
            startActivityForResult(pdfFileIntent, 122)
        } catch (e: ActivityNotFoundException) {
            // With no PDF viewer installed, the user gets the generic error and the file stays in
            // cache.
            Timber.d("Pdf viewer activity is not found")
            showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    private fun showEmailDialog(statementParam: BillingStatementV2UrlParam?) {
        val builder = AlertDialog.Builder(requireContext())
        // The dialog is created first so both button listeners can dismiss that same instance.
        val alertDialog = builder.create()

        val dialogView = inflate2(R.layout.custom_dialog_email)

        dialogView.findViewById<MaterialButton>(ViewIds.cancelButton)
            .setOnClickListener(DismissOnClickListener(alertDialog))

        dialogView.findViewById<MaterialButton>(ViewIds.sendButton)
            .setOnClickListener {
                val email = dialogView.findViewById<TextInputEditText>(ViewIds.emailAddress).text.toString()
                // On an invalid address the dialog stays open and the field shows an error, so the
                // user can correct it.
                if (isValidEmail(email)) {
                    sendEmailStatement(statementParam ?: BillingStatementV2UrlParam(), email)
                    alertDialog.dismiss()
                } else {
                    dialogView.findViewById<TextInputLayout>(ViewIds.emailAddressContainer)
                        .showError(getString(R.string.enter_valid_email_address))
                }
            }

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    private fun sendEmailStatement(
        emailV2Param: BillingStatementV2UrlParam?,
        emailId: String
    ) {
        userEnteredEmail = emailId
        // Starts the first email step; its result reaches onPdfUrlV2 through statementLinks.
        presenter.viewStatement(emailV2Param ?: BillingStatementV2UrlParam())
    }

    private fun onGetBillingStatementsV2(result: ResultState<BillStatementV2>) {
        stopBlockingProgress(requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress), this)
        when (result) {
            is ResultState.Success -> {
                Timber.i("statementList- ${result.data.data.statementsList}")
                Timber.i("statement- ${result.data.data}")
                // Replaces the previous list, so any spinner filter applied afterwards works on
                // the new data.
                statements = result.data.data.statementsList

                if (statements.isEmpty()) {
                    requireView().findViewById<TextView>(ViewIds.emptyData).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(ViewIds.statementList).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(ViewIds.emptyData).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.statementList).visibility = View.VISIBLE
                    // Uses the default 91-day limit rather than the spinner's current position.
                    filterStatementsByDays()
                    statementAdapter.setStatements(filteredStatements)
                }
            }
            is ResultState.Error -> {
                // Show error
                requireView().findViewById<RecyclerView>(ViewIds.statementList).visibility = View.GONE
                // The empty view is hidden as well, so only the error text with the API message is
                // shown.
                requireView().findViewById<TextView>(ViewIds.emptyData).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).text =
                    result.apiError.message

                Timber.e("Unable to get billing statements: ${result.apiError}")
            }
        }
    }

    /**
     * Rebuilds filteredStatements in place, keeping each statement for which getDaysBetween with
     * this date pattern gives at most durationInDays: a value of 100 is dropped at 91 but kept at
     * 183.
     */
    private fun filterStatementsByDays(durationInDays: Int = 91) {
        filteredStatements.clear()
        filteredStatements.addAll(statements.filter { statement ->
            Timber.d("statement.docDate: ${statement.docDate}")
            DateUtils.getDaysBetween(
                DateFormats.instance.getSimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss", Locale.US),
                statement.docDate
            ).toInt() <= durationInDays
        })
    }

    private fun onPdfUrlV2(result: ResultState<Pair<String, String>>) {
        when (result) {
            is ResultState.Success -> {
                // The pair is (docId, file name); the statement is emailed by its docId.
                val param =
                        EmailStatementV2Param(
                            userEnteredEmail,
                            result.data.first
                        )
                // The reply is handled in onEmailStatementV2Response, which reads userEnteredEmail
                // again for its message.
                presenter.emailStatement(param)
            }
            is ResultState.Error -> {
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.mainUiContainer),
                    getString(R.string.email_statement_pdf_error_text)
                )

                Timber.e("Unable to get pdf url")
            }
        }
    }

    private fun onEmailStatementV2Response(result: ResultState<GenericResponse>) {
        when (result) {
            is ResultState.Success -> {
                showSuccessSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.mainUiContainer),
                    getString(
                        R.string.email_success_message,
                        userEnteredEmail
                    )
                )
            }
            is ResultState.Error -> {
                // On failure the email address is only logged and no message is shown.
                Timber.e("Unable to send the email to $userEnteredEmail \n ${result.apiError}")
            }
        }
    }

    /**
     * Handles both view and download results, so it stops the progress started by either action.
     */
    private fun onBillingStatementV2Url(result: ResultState<String>) {
        stopBlockingProgress(requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress), this)
        when (result) {
            is ResultState.Success -> {
                // Reads viewMode at the moment the result arrives, so a later tap can change which
                // branch an earlier request takes.
                if (viewMode) {
                    openPdf(result.data)
                } else {
                    showSuccessSnackbar(
                        requireView().findViewById<LinearLayout>(ViewIds.mainUiContainer),
                        getString(R.string.download_statement_success)
                    )
                }
            }
            is ResultState.Error -> {
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.mainUiContainer),
                    getString(R.string.email_statement_pdf_error_text)
                )
                Timber.e("Unable to get billing statement url")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Remove the cached statement files once the PDF viewer returns
        if (requestCode == 122) {
            val directory = File(requireContext().cacheDir, "/bill")
            if (directory.exists() && directory.isDirectory) {
                // list() returns null on an I/O error, and in that case nothing is deleted.
                val listFiles = directory.list()
                if (listFiles != null) {
                    for (name in listFiles) {
                        // Removes every file in the cache bill directory and logs whether each
                        // delete worked.
                        Timber.d("File: $name deleted ${File(directory, name).delete()}")
                    }
                }
            }
        }
    }

}
