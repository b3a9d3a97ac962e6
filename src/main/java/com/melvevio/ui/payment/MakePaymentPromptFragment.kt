/*
 * Shows a bottom-sheet dialog that displays an amount to pay and submits the payment. The amount
 * comes from a regular bill or, when one is passed in, a FlexFi installment. onCreate subscribes
 * to the presenter's result streams, and onResume asks the presenter to refresh them. The billing
 * result then sets paymentAmount, paymentPostDate, isPayable and the EasyPay button, and the
 * payment-method result rebuilds the list of saved methods plus tiles for a new bank account and a
 * new card. Picking a saved method and pressing Pay Now builds an ACH or card request for the
 * presenter, and both result streams end in one handler. Buttons that leave the dialog set
 * resultCode before dismissing, and onDismiss reads it to decide which screen the host opens next.
 */
package com.melvevio.ui.payment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Bill
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.bill.EasyPayDetails
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.model.flexfi.PaymentDetail
import com.melvevio.model.makepayment.AchPaymentDetails
import com.melvevio.model.makepayment.AchPaymentRequestParam
import com.melvevio.model.makepayment.CardPaymentRequestParam
import com.melvevio.model.makepayment.CreditCardDetails
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.makepayment.PaymentDetails
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.ui.common.util.dpToPx
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.common.widget.CheckableLayout
import com.melvevio.ui.common.widget.RoundedBottomSheetDialogFragment
import com.melvevio.ui.easypay.EasyPayNavigator
import com.melvevio.ui.mainscreen.MainActivity
import com.melvevio.ui.paymentmethod.PaymentMethodsListener
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.prompt_make_payment.*
import timber.log.Timber

/**
 * A null installment means bill mode. A non-null one takes over the labels, the amount, the
 * isPayable check and the EasyPay gate in front of every pay action.
 */
class MakePaymentPromptFragment(
    private val flexFiInstallment: FlexFiInstallment? = null,
) : RoundedBottomSheetDialogFragment() {
    /**
     * Each listener is the host context cast with as?, so it is null when the host does not
     * implement that interface. Every call on a listener is null-safe, so a missing interface just
     * skips that step.
     */
    private var paymentMethodListener: PaymentMethodsListener? = null
    private var easyPayListener: EasyPayNavigator? = null
    private var paymentResultListener: MakePaymentView? = null
    private var paymentCompletionListener: PaymentCallback? = null
    /**
     * Only selectPaymentMethodView sets this field. submitPayment does nothing while it is null,
     * and onDismiss clears it.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Stays 0 until a bind method runs after the billing result arrives. In bill mode it also
     * stays 0 when the bill is missing.
     */
    private var paymentAmount = 0f
    /**
     * Empty until a bind method stores today's GMT date in slashed ISO form. The saved-method
     * request sends this value.
     */
    private var paymentPostDate = ""
    /**
     * 0 in bill mode. The "more than remaining" error is shown only when this is positive, so bill
     * mode never shows it.
     */
    private var noteNo = flexFiInstallment?.noteNo ?: 0L

    // Decides what is opened once the dialog has been dismissed
    private var resultCode = RESULT_ADD_PAYMENT
    /**
     * Only bindFlexFiInstallment changes this field, so in bill mode every pay action goes ahead.
     */
    private var isPayable = true
    /**
     * Runs once after a successful payment, before the dialog dismisses. The default does nothing.
     */
    private var completionAction: () -> Unit = {}

    /**
     * NONE skips locking, so the presenter must first be touched on a single thread. onCreate does
     * that when it registers the observers.
     */
    private val presenter: MakePaymentPromptPresenter by lazy(LazyThreadSafetyMode.NONE) {
        MakePaymentPromptPresenter(this)
    }

    /**
     * Holds the saved-method rows so that selecting one can uncheck the others.
     */
    private val paymentMethodViews = ArrayList<CheckableLayout>()

    /**
     * Must be set before a payment succeeds to take effect, because afterSuccessfulPayment reads
     * it at that moment.
     */
    fun setCompletionAction(action: () -> Unit) {
        completionAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handlers write to views, so they depend on values arriving after onViewCreated. The
        // refreshes that produce values are started in onResume.
        observeNonNull(presenter.billingWidgets, ::onBillingInformationRetrieved)
        observeNonNull(presenter.paymentMethods, ::onPaymentMethodsRetrieved)
        observeNonNull(presenter.billingAddressLine1, ::onBillingAddressFetched)

        observeNonNull(presenter.achPaymentResult, ::onMakePaymentResponse)
        // Card payment results share the ACH payment result handler.
        observeNonNull(presenter.cardPaymentResult, ::onMakePaymentResponse)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null instead of throwing when the host lacks the interface.
        paymentMethodListener = context as? PaymentMethodsListener
        easyPayListener = context as? EasyPayNavigator
        paymentResultListener = context as? MakePaymentView
        paymentCompletionListener = context as? PaymentCallback
    }

    override fun onDetach() {
        super.onDetach()
        easyPayListener = null
        paymentResultListener = null
        paymentCompletionListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflate(R.layout.prompt_make_payment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every exit path passes through here. resultCode picks the follow-up: enroll, manage, or the
     * billing tab (the last only when the host is MainActivity). RESULT_ADD_PAYMENT, the default,
     * matches no branch, so nothing follows.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectedPaymentMethod = null

        when (resultCode) {
            RESULT_SHOW_EASY_PAY -> easyPayListener?.showEasyPayEnroll(noteNo)
            RESULT_SHOW_EASY_PAY_MANAGE -> easyPayListener?.showEasyPayManage(noteNo)
            RESULT_SHOW_BILL -> (activity as? MainActivity)?.navigateToMenu(R.id.menu_main_billing)
        }
    }

    /**
     * Runs on every resume. Coming back to the dialog re-fetches the methods, which rebuilds the
     * list and drops the visible selection.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsDispatcher.sendView("additional_payment_screen")
        presenter.refreshPaymentMethods()
        presenter.refreshBillingWidgets()
        presenter.refreshBillingAddress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        // Setting resultCode before dismiss() matters because onDismiss reads it. For example,
        // RESULT_SHOW_BILL (1) leads to navigateToMenu(R.id.menu_main_billing).
        btnGoToBilling.setOnClickListener {
            resultCode = RESULT_SHOW_BILL
            dismiss()
        }

        // An installment whose enrollmentType is blank goes to EasyPay enrollment instead of
        // paying; with no installment the comparison to true fails. Otherwise the payment is
        // submitted when isPayable, and an unpayable installment gets the error snackbar.
        btnPayNow.setOnClickListener { makePaymentPromptButtonView ->

            if (flexFiInstallment?.paymentDetail?.enrollmentType?.isBlank() == true) {
                openEasyPay()
            } else {
                if (isPayable) {
                    submitPayment()
                } else {
                    if (noteNo > 0) {
                        showMoreThanRemainingError()
                    }
                }
            }
        }
    }

    /**
     * Stops the blocking progress first so the dialog is usable again whatever the outcome. An
     * Error whose errorType contains "UnknownException" shows the generic message on the prompt
     * container. Other errors show the server message on the root view, falling back to the
     * generic text. Any state that is neither Success nor Error is reported as a failure.
     */
    private fun onMakePaymentResponse(response: ApiResult<MakePaymentResponse>) {
        val makePaymentButton = btnPayNow
        makePaymentButton.stopBlockingProgressForDialog(this)
        when (response) {
            is ApiResult.Success<MakePaymentResponse> -> {
                Timber.d("Payment success: ${response.data.postDate} -> ${response.data.confirmationNumber}")
                // Routes through the same completion path as a payment made in the bank modal.
                afterSuccessfulPayment(response.data.confirmationNumber.toString())
            }
            is ApiResult.Error -> {
                AnalyticsDispatcher.sendEvent("mobile_payment", "api", "make_payment_failed")

                when {
                    response.apiError.errorType.contains("UnknownException") -> {
                        showErrorSnackbar(
                            makePaymentPromptContainer,
                            getString(R.string.mk_payment_error_response_message)
                        )
                    }
                    else -> {
                        Timber.d("Payment failed: error: ${response.apiError}")
                        showErrorSnackbar(
                            requireView(),
                            response.apiError.message ?: getString(R.string.mk_payment_error_response_message)
                        )
                    }
                }
            }
            else -> {
                AnalyticsDispatcher.sendEvent("mobile_payment", "api", "make_payment_failed")
                showErrorSnackbar(
                    makePaymentPromptContainer,
                    getString(R.string.mk_payment_error_response_message)
                )
            }
        }
    }

    /**
     * A failed load still calls populatePaymentMethods(null), so the new-bank and new-card tiles
     * still appear.
     */
    private fun onPaymentMethodsRetrieved(paymentMethods: ApiResult<List<PaymentMethod>>) {
        when (paymentMethods) {
            is ApiResult.Success<List<PaymentMethod>> -> {
                Timber.d("Payment Methods: ${paymentMethods.data}")
                populatePaymentMethods(paymentMethods.data)
            }
            else -> {
                Timber.e("Couldn't load Payment Methods: $paymentMethods")
                populatePaymentMethods(null)
            }
        }
    }

    /**
     * Dismisses first and then asks the host to show the enroll-required dialog through the parent
     * fragment manager, passing noteNo.
     */
    private fun openEasyPay() {
        dismiss()
        easyPayListener?.showEnrollRequiredDialog(noteNo, parentFragmentManager, requireContext())
    }

    /**
     * The address result is received but not used.
     */
    private fun onBillingAddressFetched(serviceAddress: String) = Unit

    /**
     * Clearing first stops repeated refreshes from stacking rows. Adding in this order puts saved
     * methods before the bank tile and the bank tile before the card tile.
     */
    private fun populatePaymentMethods(paymentMethods: List<PaymentMethod>?) {
        paymentMethodsContainer.removeAllViews()

        paymentMethods?.forEach { paymentMethod ->
            addPaymentMethodView(paymentMethod)
        }

        addNewBankAccountView()

        addNewCardView()
    }

    /**
     * This tile acts as a button: a click unchecks it again. It applies the same EasyPay gate and
     * isPayable check as Pay Now. When payable, it opens the bank modal with the amount, today's
     * GMT date from formatIsoDate (not the slashed form used for paymentPostDate), noteNo and
     * afterSuccessfulPayment as the success callback.
     */
    private fun addNewBankAccountView() {
        val itemView = inflate(R.layout.mk_payment_prompt_pay_with_new_bank_account)
        paymentMethodsContainer.addView(itemView)

        val addNewBankAccount = itemView.findViewById<CheckableLayout>(R.id.addNewPaymentMethod)
        val newCardLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        newCardLayoutParams.marginStart = dpToPx(0)
        newCardLayoutParams.marginEnd = dpToPx(32)
        newCardLayoutParams.topMargin = dpToPx(0)
        newCardLayoutParams.bottomMargin = dpToPx(0)
        addNewBankAccount.layoutParams = newCardLayoutParams

        addNewBankAccount.setOnClickListener {
            addNewBankAccount.isChecked = false

            if (flexFiInstallment?.paymentDetail?.enrollmentType?.isBlank() == true) {
                openEasyPay()
                return@setOnClickListener
            }

            if (isPayable) {
                BankModalLauncher.INSTANCE.showBankModal(
                    this.parentFragmentManager,
                    paymentAmount,
                    DateUtils.formatIsoDate(DateUtils.getCurrentGmtDate()),
                    ::afterSuccessfulPayment,
                    noteNo,
                )
            } else {
                if (noteNo > 0) {
                    showMoreThanRemainingError()
                }
            }
        }
    }

    /**
     * This tile also unchecks itself on click and applies the same gate. When payable, it
     * dismisses and passes the amount, today's GMT date and noteNo to the host's PaymentCallback,
     * so this dialog never sees the result.
     */
    private fun addNewCardView() {
        val itemNewPaymentMethod = inflate(R.layout.mk_payment_prompt_pay_with_new_card)
        paymentMethodsContainer.addView(itemNewPaymentMethod)

        val addNewCard = itemNewPaymentMethod.findViewById<CheckableLayout>(R.id.addNewPaymentMethod)
        val newCardLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        newCardLayoutParams.marginStart = dpToPx(0)
        newCardLayoutParams.marginEnd = dpToPx(32)
        newCardLayoutParams.topMargin = dpToPx(0)
        newCardLayoutParams.bottomMargin = dpToPx(0)
        addNewCard.layoutParams = newCardLayoutParams
        addNewCard.setOnClickListener {
            addNewCard.isChecked = false

            if (flexFiInstallment?.paymentDetail?.enrollmentType?.isBlank() == true) {
                openEasyPay()
                return@setOnClickListener
            }

            if (isPayable) {
                dismiss()

                paymentCompletionListener?.onPaymentConfirmed(
                    paymentAmount,
                    DateUtils.formatIsoDate(DateUtils.getCurrentGmtDate()),
                    noteNo
                )
            } else {
                if (noteNo > 0) {
                    showMoreThanRemainingError()
                }
            }
        }
    }

    /**
     * Fills one row from the method's logo, type, account type and masked number. Each lookup is
     * null-safe, so a layout missing a field just leaves it out. The row is added to
     * paymentMethodViews for the radio-style selection.
     */
    private fun addPaymentMethodView(paymentMethod: PaymentMethod) {
        val itemView = inflate(R.layout.make_payment_prompt_item_payment_method)
        paymentMethodsContainer.addView(itemView)
        val paymentMethodView = itemView.findViewById<CheckableLayout>(R.id.paymentMethod)
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.marginStart = dpToPx(0)
        layoutParams.marginEnd = dpToPx(16)
        layoutParams.topMargin = dpToPx(0)
        layoutParams.bottomMargin = dpToPx(0)
        paymentMethodView.layoutParams = layoutParams
        paymentMethodView.findViewById<ImageView>(R.id.logo)?.setImageResource(paymentMethod.logo)
        paymentMethodView.findViewById<TextView>(R.id.type)?.text = paymentMethod.type
        paymentMethodView.findViewById<TextView>(R.id.name)?.text = paymentMethod.accountType
        paymentMethodView.findViewById<TextView>(R.id.accountNumber)?.text = paymentMethod.maskedNumber
        paymentMethodViews.add(paymentMethodView)

        paymentMethodView.setOnClickListener {
            selectPaymentMethodView(paymentMethodView, paymentMethod)
        }
    }

    /**
     * Unchecks every row and checks the tapped one, so exactly one row is checked. The first
     * selection also enables Pay Now.
     */
    private fun selectPaymentMethodView(
        paymentMethodItemView: CheckableLayout,
        paymentMethod: PaymentMethod,
    ) {
        paymentMethodViews.forEach { it.isChecked = false }
        paymentMethodItemView.isChecked = true
        selectedPaymentMethod = paymentMethod
        if (!btnPayNow.isEnabled) {
            btnPayNow.isEnabled = true
        }
    }

    /**
     * In installment mode the response is ignored and the installment is bound whether or not the
     * call succeeded. In bill mode a failure binds nulls, which leaves amount text empty and
     * paymentAmount at 0.
     */
    private fun onBillingInformationRetrieved(billInformation: ApiResult<BillingWidgetsResponse>) {
        when (billInformation) {
            is ApiResult.Success -> {
                Timber.d("Billing Information: ${billInformation.data}")

                if (flexFiInstallment != null) {
                    bindFlexFiInstallment(flexFiInstallment, flexFiInstallment.paymentDetail)
                } else {
                    bindBillingInfo(billInformation.data.billInfo, billInformation.data.easyPayDetails)
                }
            }
            else -> {
                Timber.e("Couldn't load Bill Information: $billInformation")

                if (flexFiInstallment != null) {
                    bindFlexFiInstallment(flexFiInstallment, flexFiInstallment.paymentDetail)
                } else {
                    bindBillingInfo(null, null)
                }
            }
        }
    }

    // Clear the cached prompt data and run the caller's action before dismissing. The confirmation
    // number then goes to the host, whose listener onDetach clears.
    private fun afterSuccessfulPayment(confirmationNumber: String) {
        // Clears the presenter's caches so that a later open fetches fresh data.
        presenter.clearCaches()
        completionAction()
        dismiss()
        paymentResultListener?.showPaymentDate(confirmationNumber)
    }

    /**
     * Without a selection this returns silently. The blocking progress started here is stopped in
     * onMakePaymentResponse. Only the type text "Bank" selects ACH; any other type is sent as a
     * card payment.
     */
    private fun submitPayment() {
        val selected = selectedPaymentMethod ?: return
        val makePaymentButton = btnPayNow
        makePaymentButton.startBlockingProgressForDialog(this)

        Timber.d("Making Payment: ${selected.accountType} - ${formatTwoDecimals(paymentAmount)} - $paymentPostDate ")

        if (selected.type == "Bank") {
            val achRequestParam = buildAchPaymentRequest(selected, paymentAmount, paymentPostDate, noteNo)
            presenter.submitAchPayment(achRequestParam)
        } else {
            val cardRequestParam = buildCardPaymentRequest(selected, paymentAmount, paymentPostDate, noteNo)
            presenter.submitCardPayment(cardRequestParam)
        }
    }

    /**
     * The amount goes through formatTwoDecimals, so 42.5f is sent as its two-decimal text. The
     * method id, noteNo and post date travel in PaymentDetails. accountNumber fills two fields of
     * AchPaymentDetails, followed by the literal "Bank" and false.
     */
    private fun buildAchPaymentRequest(
        selectedMethod: PaymentMethod,
        paymentAmount: Float,
        paymentPostDate: String,
        noteNo: Long,
    ): AchPaymentRequestParam {
        return AchPaymentRequestParam(
            PaymentDetails(noteNo, formatTwoDecimals(paymentAmount), paymentPostDate, selectedMethod.id),
            AchPaymentDetails(
                selectedMethod.routingNumber,
                selectedMethod.accountNumber,
                selectedMethod.accountNumber,
                "Bank",
                false
            )
        )
    }

    /**
     * Same PaymentDetails as ACH. The card part carries the method id, an empty string and false.
     */
    private fun buildCardPaymentRequest(
        selectedMethod: PaymentMethod,
        paymentAmount: Float,
        paymentPostDate: String,
        noteNo: Long,
    ): CardPaymentRequestParam {
        return CardPaymentRequestParam(
            PaymentDetails(noteNo, formatTwoDecimals(paymentAmount), paymentPostDate, selectedMethod.id),
            CreditCardDetails(selectedMethod.id, "", false)
        )
    }

    /**
     * Shows the installment name, the installment amount and the remaining balance, and pays one
     * installment. isPayable is true only when the installment fits the balance: 50.00 against
     * 30.00 remaining gives false, so every pay action shows the error instead. A non-blank
     * enrollmentType switches the EasyPay button to "manage".
     */
    private fun bindFlexFiInstallment(flexFi: FlexFiInstallment, autoPayDetails: PaymentDetail) {
        billAmountLabel.text = getString(R.string.flex_fi_make_payment_dialog_title_label, flexFi.name)
        billAmount.text = getString(R.string.amount_with_dollar_sign, formatTwoDecimals(flexFi.installmentAmt))
        dueDate.text = getString(R.string.flex_fi_remaining_balance, formatTwoDecimals(flexFi.remainingBalance))

        paymentAmount = flexFi.installmentAmt.toFloat()

        isPayable = flexFi.installmentAmt <= flexFi.remainingBalance

        // The Calendar value is only logged and is not used elsewhere.
        val c: Calendar = Calendar.getInstance()
        Timber.d("Local Date Time: ${c.time}")
        Timber.d("GMT Time: ${DateUtils.getCurrentGmtDate()}")
        paymentPostDate = DateUtils.formatIsoSlashedDate(DateUtils.getCurrentGmtDate())
        Timber.d("Payment Time: $paymentPostDate")
        val easyPayEnrolled = !autoPayDetails.enrollmentType.isBlank()

        val easyPayManageEnroll = btnEasyPay
        easyPayManageEnroll.text = if (easyPayEnrolled) getString(R.string.easypay_manage) else getString(R.string.easypay_enroll)

        // The analytics event is sent before the route is chosen, and dismiss() hands the route to
        // onDismiss.
        btnEasyPay.setOnClickListener {
            if (easyPayEnrolled) {
                AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "flex_fi_enroll_in_easypay")
                resultCode = RESULT_SHOW_EASY_PAY_MANAGE
            } else {
                AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "flex_fi_manage_easypay")
                resultCode = RESULT_SHOW_EASY_PAY
            }
            dismiss()
        }
    }

    /**
     * A due date is formatted only when both the bill and its date are present; otherwise null
     * goes into the format string. The displayed amount is the bill's amountDue text. The amount
     * actually paid is dueAmountValue, or 0 without a bill.
     */
    private fun bindBillingInfo(
        billInfo: Bill?,
        easyPayDetails: EasyPayDetails?,
    ) {
        val balanceDueDate = billInfo?.balanceDueDate
        val dueDateLabel = if (billInfo != null && balanceDueDate != null) {
            DateUtils.formatIsoToMMddYY(balanceDueDate)
        } else {
            null
        }
        val balance = billInfo?.amountDue
        val balanceLabel = balance
        dueDate.text = getString(R.string.account_due_date, dueDateLabel)
        billAmount.text = balanceLabel
        paymentAmount = billInfo?.dueAmountValue ?: 0f
        val c: Calendar = Calendar.getInstance()
        Timber.d("Local Date Time: ${c.time}")
        Timber.d("GMT Time: ${DateUtils.getCurrentGmtDate()}")
        paymentPostDate = DateUtils.formatIsoSlashedDate(DateUtils.getCurrentGmtDate())
        Timber.d("Payment Time: $paymentPostDate")
        // A missing EasyPay block counts as not enrolled, so the button offers enrollment.
        val easyPayEnrolled = easyPayDetails?.enrolledInEasyPay ?: false
        val easyPayManageEnroll = btnEasyPay
        easyPayManageEnroll.text = if (easyPayEnrolled) getString(R.string.easypay_manage) else getString(R.string.easypay_enroll)
        btnEasyPay.setOnClickListener {
            // Manage when enrolled, enroll otherwise. The screen opens from onDismiss.
            resultCode = if (easyPayEnrolled) RESULT_SHOW_EASY_PAY_MANAGE else RESULT_SHOW_EASY_PAY
            dismiss()
        }
    }

    /**
     * Anchored to the root view and used only when noteNo is positive, meaning installment mode.
     */
    private fun showMoreThanRemainingError() {
        showErrorSnackbar(
            requireView(),
            getString(R.string.flex_fi_payment_more_than_remaining_error_with_instruction),
        )
    }

    /**
     * Follow-up codes read by onDismiss. -1, the default, leads to no navigation.
     */
    companion object {
        private const val RESULT_ADD_PAYMENT = -1
        private const val RESULT_SHOW_EASY_PAY = 0
        private const val RESULT_SHOW_BILL = 1
        private const val RESULT_SHOW_EASY_PAY_MANAGE = 2
    }
}
