/*
 * Collects a new bank payment in a full-screen modal. The form is prefilled from fragment
 * arguments (amount, date, note number) and checked by validateInputs on submit. buildRequestParam
 * turns it into an AchPaymentRequestParam, which goes to the presenter. Results come back through
 * the two presenter streams registered in observeViewModel: one shows or hides the
 * save-for-future-use checkbox, and the other ends the blocking progress. On success that second
 * stream dismisses the modal and passes the confirmation number to the result listener; otherwise
 * it shows an error snackbar. The presenter refreshes on every resume, so the checkbox state is
 * fetched again each time the screen returns.
 */
package com.melvevio.ui.payment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputEditText
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.date.formatSimpleDate
import com.melvevio.commons.date.getCurrentGmtDate
import com.melvevio.commons.date.getCurrentTimeMillis
import com.melvevio.commons.date.getIsoSlashedDateString
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.makepayment.AchPaymentDetails
import com.melvevio.model.makepayment.AchPaymentRequestParam
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.makepayment.PaymentDetails
import com.melvevio.security.SecureStorage
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.addAfterTextChangedListener
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.common.widget.ConfirmDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_make_payment_bank_modal.*
import timber.log.Timber

class MakePaymentBankModalFragment : BaseFullScreenModalFragment() {

    /**
     * Replaces any earlier listener; it is called only after a successful payment, with the
     * confirmation number as a string.
     */
    fun setResultListener(action: (String) -> Unit) {
        resultListener = action
    }

    /**
     * Defaults to a no-op, so a success with no listener set just dismisses the modal.
     */
    private var resultListener: ((String) -> Unit) = {}

    /**
     * Created on first use without synchronization, so it should only be touched from the main
     * thread; it receives this fragment.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { MakePaymentBankModalPresenter(this) }

    override fun getLayoutId() = R.layout.fragment_make_payment_bank_modal

    override fun onResume() {
        super.onResume()
        presenter.refresh()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { dismiss() }

        // Touching the background hides the keyboard, and returning true consumes the touch.
        container.setOnTouchListener { _, _ ->
            hideKeyboardFromDialog(this)
            return@setOnTouchListener true
        }

        // Reads the amount as a Float argument under "paymentAmount" and writes it back through
        // formatTwoDecimals.
        paymentAmount.setText(arguments?.run { getFloat("paymentAmount").formatTwoDecimals() }.toString())
        setupTermsLink()
        setupPaymentDate()
        setupAccountTypeSpinner()

        submitPayment.setOnClickListener {
            if (validateInputs()) {
                submitPayment.startBlockingProgressForDialog(this)
                Timber.d("Making New Bank Payment")
                presenter.submitAchPayment(buildRequestParam())
            }
        }

        ntnBankInfo.setOnClickListener { showBankInfoDialog() }
        ntnAccountInfo.setOnClickListener { showBankInfoDialog() }

        // Typing clears a shown error on the routing and account fields only; amount and date
        // errors stay until the next submit runs validation again.
        routingNumber.addAfterTextChangedListener {
            if (routingNumberContainer.error != null) {
                routingNumberContainer.clearError()
            }
        }

        accountNumber.addAfterTextChangedListener {
            if (accountNumberContainer.error != null) {
                accountNumberContainer.clearError()
            }
        }

        confirmAccountNumber.addAfterTextChangedListener {
            if (confirmAccountNumberContainer.error != null) {
                confirmAccountNumberContainer.clearError()
            }
        }
    }

    private fun setupTermsLink() {
        terms_link.setOnClickListener {
            context?.let {
                // The terms URL comes from a string resource filled with the stored base URL, and
                // it opens only while the fragment has a context.
                val termsUrl = getString(R.string.url_terms_of_use, SecureStorage.instance.storage.baseUrl)
                it.openInCustomTab(termsUrl)
            }
        }
    }

    private fun setupAccountTypeSpinner() {
        accountTypeSpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.bank_account_type)
        )

        accountTypeSpinner.setSelection(Int.MIN_VALUE, false)
    }

    private fun setupPaymentDate() {
        with(paymentDate) {
            // Uses the "paymentDate" argument when present; otherwise it uses the current GMT date
            // formatted by formatSimpleDate.
            setText(arguments?.getString("paymentDate") ?: getCurrentGmtDate().formatSimpleDate())

            setOnKeyListener(null)

            // The date can only be picked when no note number was passed in
            if (arguments?.getLong("noteNo") == 0L) {
                isEnabled = true

                setOnClickListener {
                    showDatePicker(this)
                }
            } else {
                isEnabled = false
            }
        }
    }

    private fun showDatePicker(inputField: TextInputEditText) {

        // The initial date given to the dialog lies before the minDate set below, so the picker
        // starts at the earliest allowed day.
        val datePickerDialog = DatePickerDialog(
            inputField.context, { _, year, month, day ->

                val calendar: Calendar = Calendar.getInstance()
                // The picker's month is zero-based like Calendar's, so it is passed through
                // unchanged.
                calendar.set(year, month, day)

                // This "MMMM dd, yyyy" text in the US locale is what buildRequestParam later
                // converts with getIsoSlashedDateString.
                val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
                val formattedDate: String = simpleDateFormat.format(calendar.time)

                inputField.setText(formattedDate)
                inputField.clearFocus()
            }, 2000, Calendar.JANUARY, 1
        )

        // Clearing focus on dismiss as well means cancelling the picker also leaves the field
        // unfocused.
        datePickerDialog.setOnDismissListener {
            inputField.clearFocus()
        }

        // Days before the current moment cannot be picked.
        datePickerDialog.datePicker.minDate = getCurrentTimeMillis()
        datePickerDialog.show()
    }

    private fun showBankInfoDialog() {
        // Shown through the parent fragment manager, with a fixed message and icon; both info
        // buttons open the same dialog.
        val dialog = ConfirmDialog.newInstance(parentFragmentManager)
        dialog.setMessage(getString(R.string.bank_info_message))
        dialog.setIcon(R.drawable.ic_bank_info)
        dialog.show()
    }

    override fun observeViewModel() {
        observeNonNull(presenter.paymentTypeResult, ::onSavableInformationFetched)
        observeNonNull(presenter.paymentResponse, ::onMakePaymentResponse)
    }

    private fun onMakePaymentResponse(response: ResultState<MakePaymentResponse>) {
        // Progress stops before branching, so the submit button is usable again after a failure.
        submitPayment.stopBlockingProgressForDialog(this)

        if (response is ResultState.Success) {
            Timber.d("Make Payment response: success: ${response.data}")

            // Caches are cleared and the modal is dismissed before the listener runs, so the
            // listener sees the screen already closing.
            presenter.clearCaches()
            dismiss()

            resultListener(response.data.confirmationNumber.toString())
        } else {
            AnalyticsDispatcher.trackEvent("mobile_payment", "api", "make_payment_failed")
            Timber.d("Make Payment response: error: $response")

            // Every non-success result is treated as an Error; an API error with no message falls
            // back to the generic string.
            val error = (response as ResultState.Error).apiError.message
                ?: getString(R.string.error_generic_message)

            showErrorSnackbar(container, error)
        }
    }

    private fun onSavableInformationFetched(resultState: ResultState<Boolean>) {
        if (resultState is ResultState.Success) {
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout, whether it is
            // hidden by a false result or by a failed fetch.
            saveForFutureUse.visibility = if (resultState.data) View.VISIBLE else View.INVISIBLE
        } else {
            saveForFutureUse.visibility = View.INVISIBLE
        }
    }

    private fun buildRequestParam(): AchPaymentRequestParam {
        // Without arguments, noteNo is 0, the same value that makes the date field editable.
        val noteNo = arguments?.getLong("noteNo") ?: 0L

        // The amount is parsed again from the field text and formatted. The date is converted from
        // the picker's display format, and the fourth field is an empty string.
        val paymentBankDetails = PaymentDetails(
            noteNo,
            paymentAmount.text.toString().toFloat().formatTwoDecimals(),
            paymentDate.text.toString().getIsoSlashedDateString(),
            "",
        )

        val bankDetails = AchPaymentDetails(
            routingNumber.text.toString().trim(),
            accountNumber.text.toString().trim(),
            confirmAccountNumber.text.toString().trim(),
            accountTypeSpinner.selectedItem.toString().drop(1),
            saveForFutureUse.isChecked,
        )

        return AchPaymentRequestParam(paymentBankDetails, bankDetails)
    }

    /**
     * Runs every check without stopping early, so each invalid field shows its error at once; the
     * result is true only if no check failed.
     */
    private fun validateInputs(): Boolean {
        var isValid = true

        // Blank amounts and amounts under 5 are rejected.
        if (paymentAmount.text.isNullOrBlank() || paymentAmount.text.toString().toFloat() < 5f) {
            paymentAmountContainer.showError(getString(R.string.err_msg_invalid_amount))
            isValid = false
        } else {
            paymentAmountContainer.clearError()
        }

        if (paymentDate.text.isNullOrBlank()) {
            paymentDateContainer.showError(getString(R.string.err_msg_invalid_date))
            isValid = false
        } else {
            paymentDateContainer.clearError()
        }

        if (routingNumber.text.isNullOrBlank()) {
            routingNumberContainer.showError(getString(R.string.err_msg_invalid_bank_routing_number))
            isValid = false
        } else {
            routingNumberContainer.clearError()
        }

        if (accountNumber.text.isNullOrBlank()) {
            accountNumberContainer.showError(getString(R.string.err_msg_invalid_bank_account_number))
            isValid = false
        } else {
            accountNumberContainer.clearError()
        }

        if (confirmAccountNumber.text.isNullOrBlank()) {
            confirmAccountNumberContainer.showError(getString(R.string.err_msg_invalid_bank_account_number))
            isValid = false
        } else {
            confirmAccountNumberContainer.clearError()
            // The mismatch check runs only when both account fields are non-blank. It compares the
            // text as entered, without the trimming applied in buildRequestParam.
            if (!accountNumber.text.isNullOrBlank() && !confirmAccountNumber.text.isNullOrBlank()
                && accountNumber.text.toString() != confirmAccountNumber.text.toString()
            ) {
                confirmAccountNumberContainer.showError(getString(R.string.err_msg_different_bank_confirm_account_number))
                isValid = false
            } else {
                confirmAccountNumberContainer.clearError()
            }
        }

        return isValid
    }

    /**
     * Screen name reported for this modal.
     */
    override fun getScreenName(): String =
        "make_payment_new_bank_screen"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
