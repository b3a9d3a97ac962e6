/*
 * Collects a payment amount, a post date and a saved payment method, checks them, and submits an
 * ACH or card payment through the presenter. The noteNo navigation argument picks the mode: zero
 * means a regular bill with due-amount and other-amount options, and any other value means a
 * FlexFi installment, whose amount and remaining balance arrive through presenter.installment.
 * Results come back through presenter LiveData streams registered in initialize. A successful
 * payment finishes the host activity with the confirmation number as its result. The adapter's
 * callbacks send new-bank payments to a modal and new-card payments to the host's PaymentCallback.
 */
package com.melvevio.ui.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.date.formatIsoDate
import com.melvevio.commons.date.formatIsoSlashedDate
import com.melvevio.commons.date.formatIsoToMMddYY
import com.melvevio.commons.date.getCurrentGmtDate
import com.melvevio.commons.date.getCurrentTimeMillis
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.SecureStorage
import com.melvevio.model.Bill
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.model.makepayment.AchPaymentDetails
import com.melvevio.model.makepayment.AchPaymentRequestParam
import com.melvevio.model.makepayment.CardPaymentRequestParam
import com.melvevio.model.makepayment.CreditCardDetails
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.makepayment.PaymentDetails
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.asTwoDecimal
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showKeyboardFromFragment
import com.melvevio.ui.common.util.startProgress
import com.melvevio.ui.common.util.stopProgress
import com.melvevio.ui.payment.paymentselection.CenterSnapHelper
import com.melvevio.ui.payment.paymentselection.PaymentMethodAdapter
import com.melvevio.ui.payment.paymentselection.SpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_make_payment.*
import timber.log.Timber as Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MakePaymentFragment : BaseMelveVioFragment() {

    private val args: MakePaymentFragmentArgs by navArgs()
    /**
     * Created on first access without locking; it is only touched from lifecycle and view
     * callbacks on the main thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        MakePaymentPresenter(this)
    }
    /**
     * Assigned only by setBillInfo, which swaps a null bill for a default Bill, so after the first
     * bill result it is always set.
     */
    private lateinit var billInfo: Bill
    /**
     * Amount in dollars. It is written by the due-amount click, readOtherAmount, readFlexFiAmount
     * and setupFlexFiPayment, and read by validation, the request builders and the new-method
     * flows.
     */
    private var selectedAmount = 0f
    private var paymentListener: PaymentCallback? = null
    /**
     * Slashed ISO date sent as postDate. It is set by setupPaymentDate and by the date picker, and
     * a blank value fails validation.
     */
    private var paymentPostDate: String = ""
    /**
     * Upper bound for a FlexFi payment; it stays 0 in regular mode, where the check comparing
     * against it is skipped.
     */
    private var payment_remainingBalance: Float = 0f
    /**
     * Zero selects regular-bill mode. Branches test either == 0L or > 0, so a negative value takes
     * the FlexFi branches but skips the remaining-balance checks.
     */
    private val flexFiNoteNo: Long by lazy { args.noteNo }
    private val paymentMethodAdapter by lazy {
        PaymentMethodAdapter(
            ::showEditPaymentMethod,
            ::payWithNewBank,
            ::payWithNewCard
        )
    }

    /**
     * Read from the adapter on every access, so validation and request building see the item
     * selected at that moment.
     */
    private val selectedPaymentMethod: PaymentMethod?
        get() = paymentMethodAdapter.selectedMethod

    /**
     * The snap helper centres the settled item, and the decoration passes a 16dp value as its
     * third spacing argument. Items arrive later, through onPaymentMethodsRetrieved.
     */
    private fun setupPaymentMethodList() {
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(rvPaymentMethod)
        rvPaymentMethod
            .addItemDecoration(SpacingItemDecoration(R.dimen.none_0dp, R.dimen.none_0dp, R.dimen.medium_16dp, R.dimen.none_0dp))
        rvPaymentMethod.adapter = paymentMethodAdapter
    }

    /**
     * Runs only in regular mode. The due and other checkables are kept mutually exclusive by hand
     * through clearOtherAmount and selectOtherAmount, not by a group.
     */
    private fun setupAmountCheckables() {
        flexFiAmountCheckable.visibility = View.GONE
        flexFiRemainingBalance.visibility = View.GONE
        dueAmountCheckable.visibility = View.VISIBLE
        otherAmountCheckable.visibility = View.VISIBLE

        dueAmountCheckable.setOnClickListener {
            clearOtherAmount()
            // If the bill has not loaded yet, the amount is left unchanged; setBillInfo clicks
            // this checkable again once the bill arrives.
            if (this::billInfo.isInitialized) selectedAmount = billInfo.dueAmountValue
        }
        otherAmountCheckable.setOnClickListener {
            selectOtherAmount()
        }
        // Focusing the text field counts as choosing the other amount, so typing always comes with
        // the other option checked and the due option cleared.
        otherAmount
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    otherAmountCheckable.performClick()
                }
            }

    }

    private fun clearOtherAmount() {
        otherAmountCheckable.isChecked = false
        hideKeyboardFromFragment()
        otherAmount.clearFocus()
    }

    private fun selectOtherAmount() {
        dueAmountCheckable.isChecked = false
        otherAmount.requestFocus()
        showKeyboardFromFragment()
    }

    private fun focusFlexFiAmount() {
        flexFiAmount.requestFocus()
        showKeyboardFromFragment()
    }

    /**
     * Order matters: the typed amount is read into selectedAmount before validation, and the
     * progress indicator starts only after validation passes. onMakePaymentResponse stops it in
     * every result branch.
     */
    private fun setupSubmitButton() {
        btnSubmitPayment.setOnClickListener {
            if (flexFiNoteNo == 0L)
                readOtherAmount()
            else
                readFlexFiAmount()
            if (!isPaymentValid()) return@setOnClickListener
            startProgress(btnSubmitPayment)
            Logger.d("Making Payment: ${selectedPaymentMethod?.accountType} - ${selectedAmount.formatTwoDecimals()} - $paymentPostDate ")
            // Only the exact type "Bank" goes the ACH route; any other type, including null, is
            // submitted as a card payment.
            if (selectedPaymentMethod?.type == "Bank") {
                selectedPaymentMethod?.let {
                    presenter.submitAchPayment(
                        buildAchPaymentRequest(
                            it,
                            selectedAmount,
                            paymentPostDate
                        )
                    )
                }
            } else {
                selectedPaymentMethod?.let {
                    presenter.submitCardPayment(
                        buildCardPaymentRequest(
                            it,
                            selectedAmount,
                            paymentPostDate
                        )
                    )
                }
            }
        }
    }

    /**
     * When the other option is unchecked, selectedAmount keeps the value set by the due-amount
     * click.
     */
    private fun readOtherAmount() {
        if (otherAmountCheckable.isChecked) {
            val amount =
                otherAmount.text.toString()
                    .replace("$", "")
                    .replace(",", "")
            // "$1,234.50" becomes 1234.5. Blank text gives 0, which then fails the minimum of 5;
            // other non-numeric text also gives 0.
            selectedAmount = amount.toFloatOrNull() ?: 0f
        }
    }

    /**
     * Same parsing as readOtherAmount. When the checkable is unchecked, the installment amount set
     * in setupFlexFiPayment is kept.
     */
    private fun readFlexFiAmount() {
        if (flexFiAmountCheckable.isChecked) {
            val amount =
                flexFiAmount.text.toString()
                    .replace("$", "")
                    .replace(",", "")
            selectedAmount = amount.toFloatOrNull() ?: 0f
        }
    }

    /**
     * The terms URL is built from a string resource filled with the stored base URL; nothing opens
     * if the fragment has no context.
     */
    private fun setupTermsLink() {
        termsOfUse.setOnClickListener {
            context?.let {
                openInCustomTab(
                    it,
                    getString(
                        R.string.url_terms_of_use,
                        SecureStorage.instance.storage.baseUrl
                    )
                )
            }
        }
    }

    /**
     * Updates the visible label and paymentPostDate together. The label uses a US full-month
     * pattern, while the posted value uses the slashed ISO form. Setting minDate to the current
     * time blocks past days.
     */
    private fun showDatePicker(tvPaymentDate:TextView) {
        val dpd = DatePickerDialog(tvPaymentDate.context, R.style.DatePickerTheme, { _, selectedYear, selectedMonth, selectedDay ->
            val selectedDate = Calendar.getInstance()
            // Calendar months and DatePicker months are both zero-based, so selectedMonth passes
            // straight through; the time of day stays at the moment of selection.
            selectedDate.set(selectedYear, selectedMonth, selectedDay)
            val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            val formattedDate = dateFormat.format(selectedDate.time)
            tvPaymentDate.text = formattedDate
            paymentPostDate = selectedDate.time.formatIsoSlashedDate()
        }, 2000, 0, 1)

        dpd.datePicker.minDate = getCurrentTimeMillis()

        dpd.show()
    }

    /**
     * If the host does not implement PaymentCallback, the listener stays null and payWithNewCard
     * silently does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        paymentListener = context as? PaymentCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment holds no reference to a departed activity.
        paymentListener = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the touch after hiding the keyboard; no performClick is issued,
        // hence the lint suppression.
        container.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            true
        }

        Logger.d("Make payment fragment FlexFi Note: ${args.noteNo}")
        // Regular mode wires the checkables now. FlexFi mode waits for the installment to arrive
        // through presenter.installment into setupFlexFiPayment.
        if (flexFiNoteNo == 0L) {
            setupAmountCheckables()
        } else {
            presenter.selectFlexFiInstallment(flexFiNoteNo)
        }
        setupPaymentDate()
        setupSubmitButton()
        setupTermsLink()
        presenter.reloadPaymentMethods()
        presenter.reloadBill()
        setupPaymentMethodList()
    }

    /**
     * Both payment streams share one handler, so ACH and card results update the screen
     * identically.
     */
    override fun initialize() {
        observeNonNull(presenter.bill, ::onBillingInformationRetrieved)
        observeNonNull(presenter.paymentMethods, ::onPaymentMethodsRetrieved)
        observeNonNull(presenter.billingAddressLiveData, ::onBillingAddressFetched)
        observeNonNull(presenter.achPaymentLiveData, ::onMakePaymentResponse)
        // ACH and card payment results are handled the same way.
        observeNonNull(presenter.cardPaymentLiveData, ::onMakePaymentResponse)
        observeNonNull(presenter.installment, ::setupFlexFiPayment)
    }

    private fun onBillingAddressFetched(address: String) {

    }

    /**
     * Accepts amounts from 5 to 5000 inclusive. On a basic failure only the first matching message
     * is shown, in this order: no amount option, out of range, no payment method. A missing bill
     * or blank date alone returns false with no message. Example: 4.99 with the other option
     * checked skips the first message and shows the range error.
     */
    private fun isPaymentValid(): Boolean {
        if (selectedPaymentMethod == null
            || !this::billInfo.isInitialized
            || selectedAmount < 5
            || selectedAmount > 5000
            || paymentPostDate.isBlank()
        ) {
            val checkableOtherAmount = otherAmountCheckable.isChecked
            val checkableDueAmount = dueAmountCheckable.isChecked
            val checkableFlexFiAmount = flexFiAmountCheckable.isChecked
            val flexFiAmountVisible = flexFiAmountCheckable.visibility == View.VISIBLE
            // This fires when neither the due nor the other option is checked, or when the FlexFi
            // option is visible but unchecked.
            if ((!checkableOtherAmount && !checkableDueAmount) || (!checkableFlexFiAmount && flexFiAmountVisible)) {
                showErrorSnackbar(
                    requireView(),
                    getString(R.string.err_amount_not_selected)
                )
                return false
            }
            if (!(selectedAmount >= 5 && selectedAmount <= 5000)) {
                showErrorSnackbar(
                    requireView(),
                    getString(R.string.mk_payment_error_other_amount)
                )
                return false
            }
            if (selectedPaymentMethod == null) {
                showErrorSnackbar(
                    container,
                    getString(R.string.err_select_payment_method)
                )
            }
            return false
        }
        // Checked only after the basic rules pass. Example: a remaining balance of 120 with 150
        // entered is rejected here even though 150 lies within 5..5000.
        if ((flexFiNoteNo > 0) && selectedAmount > payment_remainingBalance) {
            showErrorSnackbar(
                requireView(),
                getString(R.string.flex_fi_payment_more_than_remaining_error)
            )
            return false
        }
        return true
    }

    /**
     * The amount is sent as a two-decimal string, and noteNo is 0 for a regular bill. The saved
     * method's account number fills both account fields, and the payment is never saved again.
     */
    private fun buildAchPaymentRequest(
        selectedMethod: PaymentMethod,
        paymentAmount: Float,
        paymentPostDate: String
    ): AchPaymentRequestParam {
        return AchPaymentRequestParam(
            paymentDetails = PaymentDetails(
                noteNo = flexFiNoteNo,
                paymentAmount = paymentAmount.formatTwoDecimals(),
                postDate = paymentPostDate,
                selectedSavedAccountId = selectedMethod.id
            ),
            achDetails = AchPaymentDetails(
                routingNumber = selectedMethod.routingNumber,
                accountNumber = selectedMethod.accountNumber,
                accountNumber2 = selectedMethod.accountNumber,
                accountType = "Bank",
                savePayment = false
            )
        )
    }

    /**
     * The saved method's id is sent both as the selected saved account and as the card profile id.
     */
    private fun buildCardPaymentRequest(
        selectedMethod: PaymentMethod,
        paymentAmount: Float,
        paymentPostDate: String
    ): CardPaymentRequestParam {
        return CardPaymentRequestParam(
            paymentDetails = PaymentDetails(
                noteNo = flexFiNoteNo,
                paymentAmount = paymentAmount.formatTwoDecimals(),
                postDate = paymentPostDate,
                selectedSavedAccountId = selectedMethod.id
            ),
            creditCardDetails = CreditCardDetails(
                profileId = selectedMethod.id,
                uID = "",
                savePayment = false
            )
        )
    }

    /**
     * Any non-success result falls back to a default Bill, so the labels are still filled and
     * billInfo becomes initialized.
     */
    private fun onBillingInformationRetrieved(billInformation: ResultState<Bill>) {
        if (billInformation is ResultState.Success) {
            Logger.d("Billing Information: ${billInformation.data}")
            setBillInfo(billInformation.data)
        } else {
            Logger.e("Couldn't load Bill Information: $billInformation")
            setBillInfo(null)
        }
    }

    /**
     * Any result that is neither Success nor Error is treated as a failure, with the generic
     * message and the same analytics event as an error.
     */
    private fun onMakePaymentResponse(response: ResultState<MakePaymentResponse>) {
        stopProgress(btnSubmitPayment)
        when (response) {
            is ResultState.Success -> {
                // Clears payment caches before the activity closes with the confirmation number
                // as its result.
                presenter.clearCaches()
                closeAndShowSuccessDialog(response.data.confirmationNumber.toString())
            }
            is ResultState.Error -> {
                AnalyticsDispatcher.trackEvent("mobile_payment", "api", "make_payment_failed")
                showErrorSnackbar(
                    requireView(),
                    response.apiError.message
                        ?: getString(R.string.mk_payment_error_response_message)
                )
            }
            else -> {
                AnalyticsDispatcher.trackEvent("mobile_payment", "api", "make_payment_failed")
                showErrorSnackbar(
                    requireView(),
                    getString(R.string.mk_payment_error_response_message)
                )
            }
        }
    }

    /**
     * Shows no dialog: it sets RESULT_OK with a "confirmationNumber" extra and finishes the
     * activity. The bank modal uses it as its success callback too.
     */
    private fun closeAndShowSuccessDialog(confirmationNumber: String) {
        Logger.d("Make Bank Payment Response: $confirmationNumber")
        val result = Intent()
        result.putExtra("confirmationNumber", confirmationNumber)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    private fun onPaymentMethodsRetrieved(paymentMethods: ResultState<List<PaymentMethod>>) {
        if (paymentMethods is ResultState.Success) {
            Logger.d("Payment Methods: ${paymentMethods.data}")
            showPaymentMethods(paymentMethods.data)
        } else {
            Logger.e("Couldn't load Payment Methods: $paymentMethods")
            // On failure the list still shows the two appended entries.
            showPaymentMethods(null)
        }
        // The billing address is reloaded after every payment-method result, success or not, so it
        // always loads after the methods.
        presenter.reloadBillingAddress()
    }

    /**
     * Of the submit rules, only the FlexFi remaining-balance check applies here. The date passed
     * on is the visible label text, not paymentPostDate.
     */
    private fun payWithNewBank(
    ) {
        if (flexFiNoteNo == 0L) {
            readOtherAmount()
        } else {
            readFlexFiAmount()
        }
        // For a regular bill with neither option checked, the bill's due amount is used.
        if (flexFiNoteNo == 0L && !dueAmountCheckable.isChecked && !otherAmountCheckable.isChecked) {
            // billInfo is read directly here, without the isInitialized check used elsewhere.
            selectedAmount = billInfo.dueAmountValue
        }
        if (flexFiNoteNo > 0 && selectedAmount > payment_remainingBalance) {
            showErrorSnackbar(
                requireView(),
                getString(R.string.flex_fi_payment_more_than_remaining_error)
            )
        } else {
            // A negative amount, such as "-10" typed as the other amount, is passed to the modal
            // as 0.
            BankModalLauncher.INSTANCE.showBankModal(
                parentFragmentManager,
                if (selectedAmount < 0) 0f else selectedAmount,
                "${paymentDate.text}",
                ::closeAndShowSuccessDialog,
                flexFiNoteNo
            )
        }
    }

    /**
     * Mirrors payWithNewBank but hands the amount, date label and note number to the host through
     * PaymentCallback; any result is handled outside this fragment.
     */
    private fun payWithNewCard(
    ) {
        if (flexFiNoteNo == 0L) {
            readOtherAmount()
        } else {
            readFlexFiAmount()
        }
        if (flexFiNoteNo == 0L && !dueAmountCheckable.isChecked && !otherAmountCheckable.isChecked) {
            selectedAmount = billInfo.dueAmountValue
        }
        if (flexFiNoteNo > 0L && selectedAmount > payment_remainingBalance) {
            showErrorSnackbar(
                requireView(),
                getString(R.string.flex_fi_payment_more_than_remaining_error)
            )
        } else {
            paymentListener?.onPaymentConfirmed(
                if (selectedAmount < 0) 0f else selectedAmount ,
                "${paymentDate.text}",
                flexFiNoteNo
            )
        }
    }

    private fun showEditPaymentMethod(paymentMethod: PaymentMethod) {
        // Only the exact type "Bank" opens the bank editor; every other type opens the credit card
        // editor.
        if (paymentMethod.type == "Bank") {
            findNavController().navigate(
                PaymentDirections.actionEditBankAccount(
                    true,
                    paymentMethod
                )
            )
        } else {
            findNavController().navigate(
                PaymentDirections.actionEditCreditCard(
                    true,
                    paymentMethod
                )
            )
        }

    }

    private fun setBillInfo(bill: Bill?) {
        // A null bill becomes a default Bill, so later reads of billInfo still have an object to
        // use.
        this.billInfo = bill ?: Bill()
        dueOnDate.text =
            getString(
                R.string.mk_payment_due_on,
                billInfo.balanceDueDate.formatIsoToMMddYY()
            )
        dueAmount.text =
            if (billInfo.amountDue.contains("-")) "$0.00" else billInfo.amountDue

        // In regular mode this runs the due listener, which loads dueAmountValue and clears the
        // other option, so every bill result reselects the due amount.
        dueAmountCheckable.performClick()
    }

    /**
     * A null list is treated as empty. Two extra entries, with itemType 1 and 2, are always
     * appended after the real methods.
     */
    private fun showPaymentMethods(data: List<PaymentMethod>?) {
        val paymentMethods = mutableListOf<PaymentMethod>().apply {
            data?.let {
                addAll(it)
            }
            add(PaymentMethod(itemType = 1))
            add(PaymentMethod(itemType = 2))
        }
        paymentMethodAdapter.updateItems(paymentMethods)
        rvPaymentMethod.show()
    }

    /**
     * Swaps the visible options to the FlexFi set. Because the FlexFi checkable is left checked,
     * submit reads the field text rather than the raw installment. Example: a negative installment
     * shows "$0.00", parses to 0 and fails the minimum of 5.
     */
    private fun setupFlexFiPayment(flexFi: FlexFiInstallment) {
        flexFiAmountCheckable.visibility = View.VISIBLE
        flexFiRemainingBalance.visibility = View.VISIBLE
        dueAmountCheckable.visibility = View.GONE
        otherAmountCheckable.visibility = View.GONE
        flexFiName.text = flexFi.name

        flexFiRemainingBalance.text =
            getString(R.string.flex_fi_remaining_balance, flexFi.remainingBalance.asTwoDecimal
                )
        selectedAmount = flexFi.installmentAmt.toFloat()
        // Sets the ceiling used by isPaymentValid and the new-method flows.
        payment_remainingBalance = flexFi.remainingBalance.toFloat()
        flexFiAmount.setText(
            if (flexFi.installmentAmt.toString().contains("-")) "$0.00" else getString(
                R.string.amount_with_dollar_sign,
                flexFi.installmentAmt.asTwoDecimal
            )
        )
        flexFiAmountCheckable.isChecked = true
        flexFiAmountCheckable.setOnClickListener {
            focusFlexFiAmount()
        }
        flexFiAmount
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    flexFiAmountCheckable.performClick()
                }
            }

    }

    /**
     * Both the label and the post date default to today in GMT. Only regular mode gets a picker;
     * FlexFi mode gets a leading icon, and its date cannot be changed.
     */
    private fun setupPaymentDate() {
        paymentDate.text =
            getCurrentGmtDate().formatIsoDate()
        val currentTime = Calendar.getInstance()
        Logger.d("Local Date Time: ${currentTime.time}")
        Logger.d("GMT Time: ${getCurrentGmtDate()}")
        paymentPostDate = getCurrentGmtDate().formatIsoSlashedDate()
        Logger.d("Payment Time: $paymentPostDate")
        if (flexFiNoteNo == 0L) {
            paymentDate.setOnClickListener {
                showDatePicker(it as TextView)
            }
        } else {
            paymentDate.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_date_picker),
                null,
                null,
                null
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_make_payment

    override fun getScreenName(): String = "make_payment_screen"

    override fun getTitleRes(): Int = R.string.make_payment
}
