/*
 * Shows the billing tab: balance and due date, account id, a download of the newest statement,
 * EasyPay enrollment, and a list of FlexFi installments, each with its own payment and autopay
 * buttons. Each resume asks BillingPresenter to refresh statements, installments, bill widgets and
 * account info. The results come back through the observers registered in initialize, and the
 * matching handler draws each one. Navigation to the payment, EasyPay, payment-method and FAQ
 * screens goes through interfaces the host context may implement; they are held from onAttach
 * until clearListener. The enrolledInEasyPay field is shared state: the bill widgets result sets
 * it, and the EasyPay row's click handler reads it later.
 */
package com.melvevio.ui.mainscreen.billing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.model.Bill
import com.melvevio.model.BillingStatementV2UrlParam
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.billing.BillPaymentHistoryModalFragment
import com.melvevio.ui.billing.BillingAddressModalFragment
import com.melvevio.ui.billing.BillingStatementFragment
import com.melvevio.ui.common.support.EasyPayPaymentHandler
import com.melvevio.ui.common.util.applySpan
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgress
import com.melvevio.ui.common.util.stopBlockingProgress
import com.melvevio.ui.easypay.EasyPayNavigator
import com.melvevio.ui.faq.FaqListener
import com.melvevio.ui.payment.MakePaymentView
import com.melvevio.ui.paymentmethod.PaymentMethodsListener
import java.io.File
import timber.log.Timber

class BillingFragment : BaseMelveVioFragment(), EasyPayPaymentHandler {

    override fun getTitleRes(): Int = R.string.toolbar_title_billing

    override fun getScreenName(): String = "billing_screen"

    override fun getLayoutId(): Int = R.layout.fragment_billing

    /**
     * Created lazily, so the presenter is built only when initialize or onResume first touches it.
     */
    private val presenter by lazy { BillingPresenter(this) }

    /**
     * Only updateEasyPayState writes this field. It stays false until a bill widgets result
     * arrives, so an early tap on the EasyPay row logs an enroll event and takes the enroll
     * branch.
     */
    private var enrolledInEasyPay: Boolean = false

    private var paymentMethodListener: com.melvevio.ui.paymentmethod.PaymentMethodsListener? = null
    private var easyPayListener: com.melvevio.ui.easypay.EasyPayNavigator? = null
    private var faqListener: com.melvevio.ui.faq.FaqListener? = null
    private var paymentListener: MakePaymentView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Soft casts leave a listener null when the host does not implement that interface. Every
        // call through these fields uses ?., so the matching navigation then does nothing.
        paymentMethodListener = context as? PaymentMethodsListener
        easyPayListener = context as? EasyPayNavigator
        faqListener = context as? FaqListener
        paymentListener = context as? MakePaymentView
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a payment or EasyPay screen reloads all
        // four data sets. The fresh results reach the screen through the observers set up in
        // initialize.
        presenter.refreshStatements()
        presenter.loadInstallments()
        presenter.refreshBillWidgets()
        presenter.refreshAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.showBackButton(false)
        // The click handlers look up views with requireView, so they can be attached only once the
        // view exists.
        setupClickListeners()
    }

    override fun initialize() {
        // Each observer routes one presenter stream to its handler. The document URL stream is the
        // one that ends the progress started by downloadStatement.
        observeNonNull(presenter.getStatements()) { billingStatements ->
            onBillingStatementsFetched(billingStatements)
        }

        observeNonNull(presenter.getBillingWidgets()) { state ->
            onGetBillOverview(state)
        }

        observeNonNull(presenter.getAccountInfo()) { state ->
            onAccountInfoFetched(state)
        }

        observeNonNull(presenter.getFlexFiInstallments()) { installments ->
            onFlexFiInstallmentsFetched(installments)
        }

        observeNonNull(presenter.getDocumentUrl()) { state ->
            onRecentStatementUrlFetched(state)
        }
    }

    /**
     * Drops the host references. After this, every ?. navigation call in this class does nothing
     * until onAttach sets them again.
     */
    override fun clearListener() {
        super.clearListener()
        paymentMethodListener = null
        easyPayListener = null
        faqListener = null
        paymentListener = null
    }

    /**
     * Each row sends its analytics event before acting. The EasyPay row picks its event name from
     * enrolledInEasyPay as it stands at tap time, and its action runs inside guardPaymentAction.
     */
    private fun setupClickListeners() {
        requireView().findViewById<TextView>(ViewIds.paymentHistory).setOnClickListener {
            AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "payment_history")
            showPaymentHistoryModal()
        }
        requireView().findViewById<TextView>(ViewIds.billingStatement).setOnClickListener {
            AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "billing_statement")
            showBillingStatementModal()
        }
        requireView().findViewById<TextView>(ViewIds.paymentMethods).setOnClickListener {
            AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "payment_methods")
            navigatePaymentMethods()
        }
        requireView().findViewById<TextView>(ViewIds.easyPay).setOnClickListener {
            if (enrolledInEasyPay) {
                AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "manage_easypay")
            } else {
                AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "enroll_in_easypay")
            }
            guardPaymentAction(requireContext(), parentFragmentManager) {
                openEasyPayFlow()
            }
        }
        requireView().findViewById<TextView>(ViewIds.billingAddress).setOnClickListener {
            AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "billing_address")
            showBillingAddressModal()
        }
        requireView().findViewById<TextView>(ViewIds.billingFaq).setOnClickListener {
            AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "billing_faq")
            faqListener?.onFaqClicked(1)
        }
    }

    private fun showAccountId(accountId: String) {
        val infoText = requireView().findViewById<TextView>(ViewIds.accountIdLabel)
        infoText.text = getString(R.string.account_id_info, accountId)
    }

    /**
     * Only the first statement in the list is offered for download; an empty list hides the
     * button.
     */
    private fun onBillingStatementsFetched(billingStatements: List<com.melvevio.model.BillStatementV2.Statement>) {
        Timber.d("Billing Fragment#getBillingStatements: $billingStatements")
        val btnDownload = requireView().findViewById<MaterialButton>(ViewIds.btnBillSummary)

        if (billingStatements.isNotEmpty()) {
            // The listener is replaced on every emission, so it captures the docId of the newest
            // list's first entry.
            btnDownload.setOnClickListener {
                downloadStatement(BillingStatementV2UrlParam(billingStatements.first().docId))
            }
            btnDownload.visibility = View.VISIBLE
        } else {
            btnDownload.visibility = View.GONE
        }
    }

    private fun updateEasyPayState(easyPayDetails: com.melvevio.model.bill.EasyPayDetails?) {
        val hasDetails = easyPayDetails != null
        // A null details object counts as not enrolled, so the field falls back to false and the
        // button reads as enroll.
        enrolledInEasyPay = hasDetails && easyPayDetails!!.enrolledInEasyPay
        val enrollButton = requireView().findViewById<TextView>(ViewIds.easyPay)
        enrollButton.text =
                if (enrolledInEasyPay) getString(R.string.easypay_manage) else getString(R.string.easypay_enroll)
    }

    /**
     * A null response, as passed on failure, is drawn from a default Bill so the widgets still
     * show values.
     */
    private fun showBillOverview(g: com.melvevio.model.bill.BillingWidgetsResponse?) {
        val bill = g?.billInfo ?: Bill()
        Timber.d("Bill Data: $bill")
        requireView().findViewById<TextView>(ViewIds.balanceAmount).text =
                if (bill.amountDue.isBlank()) "\$0.00" else bill.amountDue

        requireView().findViewById<TextView>(ViewIds.dueDate).text =
                getString(R.string.account_due_date, DateUtils.formatIsoToMMddYY(bill.balanceDueDate))

        val makePaymentButton = requireView().findViewById<MaterialButton>(ViewIds.btnMakePayment)
        // This reads the response itself rather than the enrolledInEasyPay field.
        // onGetBillOverview calls updateEasyPayState only after this method, so the field would
        // still hold the previous result here.
        val enrolledInEasyPay = g?.easyPayDetails?.enrolledInEasyPay == true
        makePaymentButton.text = if (enrolledInEasyPay) {
            getString(R.string.mk_btn_make_additional_payment)
        } else {
            getString(R.string.mk_btn_make_payment)
        }
        // The analytics event is sent before guardPaymentAction is called, whatever that call then
        // does with the payment action.
        makePaymentButton.setOnClickListener {
            if (enrolledInEasyPay) {
                AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "make_additional_payment")
            } else {
                AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "make_payment")
            }
            guardPaymentAction(requireContext(), parentFragmentManager) {
                makePayment()
            }
        }
    }

    private fun showBillingStatementModal() {
        BillingStatementFragment.newInstance().show(parentFragmentManager, "billing.bill.statement")
    }

    private fun showBillingAddressModal() {
        BillingAddressModalFragment.newInstance().show(parentFragmentManager, "billing.billingAddress")
    }

    private fun showPaymentHistoryModal() {
        BillPaymentHistoryModalFragment.newInstance().show(parentFragmentManager, "billing.bill.paymentHistory")
    }

    /**
     * The blocking progress is shown before the presenter call and is hidden only when the document URL
     * observer fires.
     */
    private fun downloadStatement(params: BillingStatementV2UrlParam) {
        requireView().findViewById<FrameLayout>(ViewIds.contentLoadingProgressbar).visibility = View.VISIBLE
        startBlockingProgress(requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress), this)
        // This call only starts the download; the outcome arrives later in
        // onRecentStatementUrlFetched.
        downloadStatementPdf(params)
        ApptentiveHelper.engage(requireActivity(), "view_statement")
    }

    /**
     * Progress is stopped before branching, so both success and error leave the screen unblocked.
     */
    private fun onRecentStatementUrlFetched(state: ResultState<String>) {
        stopBlockingProgress(requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress), this)
        requireView().findViewById<FrameLayout>(ViewIds.contentLoadingProgressbar).visibility = View.GONE

        // On success, the returned string is used as a file name inside the cache bill folder. On
        // error, a snackbar is shown and nothing is opened.
        when (state) {
            is ResultState.Success -> openStatementPdf(state.data)

            is ResultState.Error -> {
                showErrorSnackbar(requireView(), getString(R.string.email_statement_pdf_error_text))
                Timber.e("Unable to get billing statement url")
            }
        }
    }

    private fun openStatementPdf(bill: String) {
        // Resolves the same cache/bill folder that downloadStatementPdf prepares, then the file
        // named by the result.
        val cachePath = File(requireContext().cacheDir, "/bill")
        val newFile = File(cachePath, bill)
        newFile.setReadOnly()

        // The file is shared through a FileProvider content URI under this authority, which must
        // match the provider the app declares; a plain file path could not be granted to another
        // app.
        val contentUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.melvevio.android.fileprovider",
                newFile
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(contentUri, "application/pdf")
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // If no installed app handles PDFs, the ActivityNotFoundException is caught and a
            // generic error snackbar is shown instead of crashing.
            startActivityForResult(intent, 122)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Pdf viewer activity is not found")
            showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    private fun downloadStatementPdf(params: BillingStatementV2UrlParam) {
        // Creates the bill folder on first use. mkdir makes only that one level, which is enough
        // because the app's cache directory is already present.
        val path = requireContext().cacheDir.toString() + File.separator + "/bill"
        val storageDir = File(path)
        if (!storageDir.exists()) storageDir.mkdir()
        // Every statement download reuses this same fixed file name.
        val outputFile = File(storageDir, "melvevio_bill_statement.pdf")

        // A new param is built carrying the docId plus the output file, because the param from the
        // click handler carries only the docId.
        presenter.openStatement(BillingStatementV2UrlParam(params.docId, outputFile))
    }

    private fun onFlexFiInstallmentsFetched(installments: List<FlexFiInstallment>) {
        Timber.d("FlexFi Installments: ${installments.size}")
        // An empty list hides the whole container and skips inflation.
        if (installments.isEmpty()) {
            requireView().findViewById<LinearLayout>(ViewIds.flexFiContainer).visibility = View.GONE
            return
        }
        Timber.d("FlexFi Installments needs ${installments.size} items.")

        requireView().findViewById<LinearLayout>(ViewIds.flexFiContainer).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.flexFiContainer).let { layout ->
            layout.removeAllViews()
            installments.forEach(::addFlexFiInstallment)
        }
    }

    /**
     * Inflates one row and adds it to the container, then fills the row's detail area and wires
     * its buttons for installment g.
     */
    private fun addFlexFiInstallment(g: FlexFiInstallment) {
        val installmentItem = inflate(this, com.melvevio.android.R.layout.billing_flex_fi_item)
        requireView().findViewById<LinearLayout>(ViewIds.flexFiContainer).addView(installmentItem)

        val dataArea = installmentItem.findViewById<ConstraintLayout>(R.id.flexFiItemDataContainer)

        installmentItem.findViewById<TextView>(com.melvevio.android.R.id.flexFiName).apply {
            text = g.name
            // Tapping the name toggles the detail area's visibility and swaps the arrow icon.
            setOnClickListener(FlexFiExpandListener(this, this@BillingFragment, g, dataArea))
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.installmentAmount).apply {
            val amountText = SpannableString(
                    getString(R.string.flex_fi_installment_amount, formatTwoDecimals(g.installmentAmt))
            )
            // Shrinks the "per month" part of the amount text
            applySpan(amountText, getString(R.string.label_flex_fi_per_month), ShrinkSpanApplier::applySpan)
            text = amountText
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.btnMakeFlexFiPayment).apply {
            setOnClickListener {
                guardPaymentAction(requireContext(), parentFragmentManager) {
                    // A blank enrollmentType is treated as not enrolled. The user then gets the
                    // enroll-required dialog for this note instead of the payment screen.
                    if (g.paymentDetail.enrollmentType.isBlank()) {
                        easyPayListener?.showEnrollRequiredDialog(
                                g.noteNo,
                                childFragmentManager,
                                context
                        )
                    } else {
                        AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "flex_fi_make_payment")
                        paymentListener?.showMakePayment(g.noteNo)
                    }
                }
            }
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.btnAutoPay).apply {
            // The label and the action both use the same blank-enrollmentType test as the payment
            // button, so the two buttons stay consistent.
            text = if (g.paymentDetail.enrollmentType.isBlank()) {
                getString(R.string.easypay_enroll)
            } else {
                getString(R.string.easypay_manage)
            }

            setOnClickListener {
                if (g.paymentDetail.enrollmentType.isBlank()) {
                    AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "flex_fi_enroll_in_easypay")
                    guardPaymentAction(requireContext(), parentFragmentManager) {
                        easyPayListener?.showEasyPayEnroll(g.noteNo)
                    }
                } else {
                    AnalyticsDispatcher.sendEvent("billing_tab", "user_select", "flex_fi_manage_easypay")
                    guardPaymentAction(requireContext(), parentFragmentManager) {
                        easyPayListener?.showEasyPayManage(g.noteNo)
                    }
                }
            }
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.remainingInstallments).apply {
            text = g.remainingInstallments.toString()
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.remainingBalance).apply {
            text = getString(R.string.amount_with_dollar_sign, formatTwoDecimals(g.remainingBalance))
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.lastPaymentInfo).apply {
            // The last and final payments share one format string, which takes an amount and an
            // ISO date reformatted by DateUtils.
            text = getString(R.string.flex_fi_payment_info,
                    formatTwoDecimals(g.lastPaymentAmt),
                    DateUtils.formatIsoToMMddYY(g.latestPaymentDate)
            )
        }

        dataArea.findViewById<TextView>(com.melvevio.android.R.id.finalPaymentInfo).apply {
            text = getString(R.string.flex_fi_payment_info,
                    formatTwoDecimals(g.finalPaymentAmt),
                    DateUtils.formatIsoToMMddYY(g.finalPaymentDate)
            )
        }
    }

    /**
     * Any non-success result falls back to empty widgets and a not-enrolled state, so values from
     * an earlier load are replaced.
     */
    private fun onGetBillOverview(billOverView: ResultState<com.melvevio.model.bill.BillingWidgetsResponse>) {
        when (billOverView) {
            is ResultState.Success -> {
                Timber.d("Bill Overview: ${billOverView.data}")
                showBillOverview(billOverView.data)
                updateEasyPayState(billOverView.data.easyPayDetails)
            }

            else -> {
                Timber.e("Couldn't load Bill Overview: $billOverView")
                showBillOverview(null)
                updateEasyPayState(null)
            }
        }
    }

    private fun onAccountInfoFetched(resultState: ResultState<AccountInfo>) {
        when (resultState) {
            is ResultState.Success -> {
                showAccountId(resultState.data.accountId)
            }

            is ResultState.Error -> {
                Timber.e("Getting account info failed: ${resultState.apiError.message}.")
                // On failure the label is still rewritten, with an empty id, so an id from an
                // earlier load does not stay on screen.
                showAccountId("")
            }
        }
    }

    /**
     * Both flows get the note number 0L here, whereas FlexFi rows pass their own note numbers.
     */
    private fun openEasyPayFlow() {
        if (enrolledInEasyPay) {
            easyPayListener?.showEasyPayManage(0L)
        } else {
            easyPayListener?.showEasyPayEnroll(0L)
        }
    }

    /**
     * The default 0L matches the note number used by openEasyPayFlow. The bill-level button calls
     * this without an argument.
     */
    private fun makePayment(noteNo: Long = 0L) {
        paymentListener?.showMakePayment(noteNo)
    }

    private fun navigatePaymentMethods() {
        paymentMethodListener?.refreshPaymentMethods()
    }
}
