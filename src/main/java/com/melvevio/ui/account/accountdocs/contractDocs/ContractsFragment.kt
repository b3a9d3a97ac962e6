/*
 * Shows the customer's contract documents in a list and opens a chosen one as a PDF in an external
 * viewer. On view creation it asks the presenter for three document types. The docs result fills
 * the list or shows an empty-state message, and the pdfUrl result launches a viewer. Selecting an
 * item downloads into a contracts folder in the cache directory, and the viewer's return, matched
 * by request code 1033, deletes every file in that folder. The loading indicator is shown before
 * each request and hidden when either result arrives.
 */
package com.melvevio.ui.account.accountdocs.contractDocs

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.FileProvider
import com.melvevio.android.R
import com.melvevio.commons.date.mediumDateFromShortFormat
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.ContractDoc
import com.melvevio.model.ContractDocParam
import com.melvevio.model.ContractPdfParam
import com.melvevio.model.CustomerDoc
import com.melvevio.model.Data
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.makeUrlSpan
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import kotlinx.android.synthetic.main.fragment_contracts.*
import java.io.File
import java.text.ParseException
import timber.log.Timber

class ContractsFragment : BaseMelveVioFragment(), ContractDocSelectListener {

    override fun getLayoutId(): Int = R.layout.fragment_contracts

    override fun getTitleRes(): Int = 0

    private val docs = mutableListOf<CustomerDoc>()
    private val pendingDocs = mutableListOf<CustomerDoc>()

    companion object {
        fun newInstance(): ContractsFragment = ContractsFragment()
    }

    private val presenter: ContractDocsPresenter by lazy {
        ContractDocsPresenter(this)
    }

    private val adapter = ContractDocsAdapter(this)

    /**
     * The list request is sent in onViewCreated; these observers receive its result and the PDF
     * result.
     */
    override fun initialize() {
        observeNonNull(presenter.docs, ::doGetContractDocs)
        observeNonNull(presenter.pdfUrl, ::gotContractPdf)
    }

    @SuppressLint("DefaultLocale")
    override fun onItemSelected(contractDoc: CustomerDoc) {
        Timber.d("Contract doc url: \n ${contractDoc.url}")
        // Files go into a contracts subfolder of the cache dir, the same folder that openPdf reads
        // and onActivityResult empties.
        val folderDir = "${requireContext().cacheDir}${File.separator}contracts"
        val folder = File(folderDir)
        if (!folder.exists()) {
            folder.mkdir()
        }
        // A docType of CONTRACT becomes Contract.pdf, and a blank type falls back to
        // app_contract.pdf, so documents of the same type reuse one file name.
        val fileName = if (contractDoc.docType.isBlank()) {
            "app_contract.pdf"
        } else {
            "${contractDoc.docType.toLowerCase().capitalize()}.pdf"
        }

        showLoading()
        presenter.requestPdf(
            ContractPdfParam(
                url = contractDoc.url,
                file = File(folder, fileName)
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The viewer has returned: remove the downloaded contract files
        if (requestCode == 1033) {
            val folderDir = requireContext().cacheDir
            val folder = File(folderDir, "contracts")
            if (folder.exists() && folder.isDirectory) {
                // list() can return null, so the safe call skips deletion in that case; delete
                // results are only logged.
                folder.list()?.forEach { childFile ->
                    Timber.d("Delete file: $childFile")
                    val isDeleted = File(folder, childFile).delete()
                    Timber.d("File: $childFile deleted $isDeleted")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contractDocs.adapter = adapter
        showLoading()
        // The three types are sent as one comma-separated string in a single parameter.
        presenter.requestDocs(
            ContractDocParam(docTypes = "CONTRACT,CONTRACTAMENDMENT,INSPECTIONREPORT")
        )
    }


    private fun doGetContractDocs(resultState: ResultState<ContractDoc>) {
        hideLoading()
        mainContainer.visibility = VISIBLE
        // Both lists are cleared on every result, so a repeated response does not append duplicate
        // rows.
        docs.clear()
        pendingDocs.clear()
        when (resultState) {
            is ResultState.Success<ContractDoc> -> {
                val documents = resultState.data.data
                Timber.v("Get Contract documents success: $documents")
                if (documents.contractMsg.isNotBlank()) {
                    endDate.visibility = VISIBLE
                    // contractMsg is treated as a short-format date; if parsing throws
                    // ParseException, the end date row is hidden instead of showing raw text.
                    try {
                        endDate.text =
                            getString(R.string.contract_end_date, mediumDateFromShortFormat(documents.contractMsg))
                    } catch (pe: ParseException) {
                        Timber.e(pe, "Wrong Date format in Contract Documents: ${documents.contractMsg}")
                        endDate.visibility = GONE
                    }
                }
                // A null or empty list shows the help message with only the contact us phrase
                // turned into a link; LinkMovementMethod is needed for that span to respond to
                // taps.
                if (documents.customerDoc.isNullOrEmpty()) {
                    emptyDataContainer.visibility = VISIBLE
                    emptyData.apply {
                        text = getString(R.string.no_contract_docs).makeUrlSpan(
                            url = "http://www.vendor.example/help",
                            textHighlight = "contact us"
                        )
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    contractDocs.visibility = GONE
                } else {
                    emptyDataContainer.visibility = GONE
                    contractDocs.visibility = VISIBLE
                    showCustomerDocs(documents)
                }
            }
            is ResultState.Error -> {
                Timber.e("doGetContractDocs error: ${resultState.apiError}")
                contractDocs.visibility = GONE
                emptyData.visibility = VISIBLE
                emptyData.text = getString(R.string.no_contract_docs).makeUrlSpan(
                    url = "http://www.vendor.example/help",
                    textHighlight = "contact us"
                )
                emptyData.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


    private fun gotContractPdf(resultState: ResultState<String>) {
        hideLoading()
        when (resultState) {
            is ResultState.Success<String> -> {
                Timber.i("getPdf: ${resultState.data}")
                openPdf(resultState.data)
            }
            is ResultState.Error -> {
                // Falls back to the generic message when the API error carries no message.
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun hideLoading() {
        loading.visibility = GONE
    }

    @Suppress("DEPRECATION")
    private fun openPdf(path: String) {
        val fileDirectory = File(requireContext().cacheDir, "contracts")
        // The result string is resolved as a name inside the contracts folder.
        val file = File(fileDirectory, path).also {
            it.setReadOnly()
        }
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile fails.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.melvevio.android.fileprovider",
            file
        )

        Intent(ACTION_VIEW).also {
            it.setDataAndType(uri, "application/pdf")
            // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI without the file
            // path being exposed directly.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                // With no PDF viewer installed, the exception is caught and a generic error
                // snackbar is shown; the cached file then stays until a later viewer return.
                startActivityForResult(it, 1033)
            } catch (anf: ActivityNotFoundException) {
                Timber.d("Pdf viewer activity is not found")
                showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
            }
        }
    }

    private fun showLoading() {
        loading.visibility = VISIBLE
    }

    /**
     * Called only with a non-empty customerDoc list, and docs was cleared just before in
     * doGetContractDocs.
     */
    private fun showCustomerDocs(it: Data) {
        it.customerDoc.forEach { customerDoc ->
            docs.add(customerDoc)
        }

        if (docs.isEmpty()) {
            docs.add(CustomerDoc(url = "NO DOCS")) // placeholder item for an empty list
        }

        adapter.setContracts(docs)
    }


}
