/*
 * Collects a routing number, an account number typed twice and an account type, validates them on
 * the screen, and sends them either as a new enrollment or as a bank update for an existing note,
 * chosen by the isUpdating navigation argument. The Next button starts a blocking progress
 * indicator and calls the presenter. The presenter exposes two result streams, observed in
 * initialize, and each has its own handler. Each handler stops that progress, then either
 * navigates to the confirmation screen or shows the error message in a snackbar. Request and
 * navigation parameters are rebuilt from the current field contents each time they are needed.
 */
package com.melvevio.ui.easypay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.easypay.EasyPayBankForm
import com.melvevio.model.easypay.EasyPayEnrollBankParam
import com.melvevio.model.easypay.EasyPayEnrollResponse
import com.melvevio.model.easypay.EasyPayManageBankDetailsParam
import com.melvevio.model.easypay.EasyPayManageBankParam
import com.melvevio.model.easypay.EasyPayManagePaymentDetailsParam
import com.melvevio.model.easypay.EasyPayManageResponse
import com.melvevio.ui.common.util.addAfterTextChangedListener
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.common.widget.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_easypay_new_bank.*
import timber.log.Timber

class EasyPayNewBankFragment : BaseEasyPayFragment() {

    private val args: EasyPayNewBankFragmentArgs by navArgs()
    /**
     * Created on first access, which happens in initialize. LazyThreadSafetyMode.NONE skips
     * locking, so this property must only be touched from one thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayNewBankViewModelHolder(this)
    }

    /**
     * Note number taken from the navigation arguments in onViewCreated. It is 0 until then, and it
     * is used as noteNo in the manage request and passed to the confirmation screen.
     */
    private var paymentId = 0L

    override fun getLayoutId(): Int =
        R.layout.fragment_easypay_new_bank

    override fun getTitleRes(): Int =
        R.string.toolbar_title_adt_easypay

    /**
     * Each result stream gets its own handler, and both handlers end the progress that btnNext
     * started.
     */
    override fun initialize() {
        observeNonNull(presenter.enrollResult(), ::onBankDataValidationComplete)
        observeNonNull(presenter.manageResult(), ::onEasyPayManageBankComplete)
    }

    /**
     * The suppression is needed because the touch listener below consumes the event by returning
     * true and never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment(this)
            true
        }
        Timber.d("EasyPay isUpdating: ${args.isUpdating}")
        Timber.d("Make payment EasyPayNewBankFragment FlexFi Note: ${args.noteNo}")
        // Copied into a field so the result handlers and buildManageBankParam can read it.
        paymentId = args.noteNo
        // Setup bank account info fields
        routingNumber.addAfterTextChangedListener { updateNextButton() }
        accountNumber.addAfterTextChangedListener { updateNextButton() }
        // Only this field clears its error while the user types, so a mismatch message from the
        // last validation disappears as soon as the confirmation is edited.
        confirmAccountNumber.addAfterTextChangedListener {
            updateNextButton()
            if (confirmAccountNumberContainer.error != null) {
                confirmAccountNumberContainer.clearError()
            }
        }
        setupAccountTypeSpinner()
        // Setup on click listeners for help and next buttons
        info_bank_account.setOnClickListener { showBankInfoDialog() }
        info_account_type.setOnClickListener { showBankInfoDialog() }
        // Nothing is sent unless validation passes, and then exactly one request goes out: manage
        // when updating, enroll otherwise.
        btnNext.setOnClickListener {
            if (validateAccountFields()) {
                btnNext.startBlockingProgressForFragment(this)
                if (args.isUpdating) {
                    presenter.manageBank(buildManageBankParam())
                } else {
                    presenter.enrollBank(buildEnrollParam())
                }
            }
        }
    }

    /**
     * The close item opens the exit dialog and reports the event as handled. Every other item goes
     * to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.closeEasyPay) {
            showExitDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun usesBackIcon(): Boolean = true

    /**
     * Checks all three fields without stopping at the first failure, so every bad field shows its
     * error at once. It returns true only when none failed.
     */
    private fun validateAccountFields() : Boolean {
        var hasError = false
        if (routingNumber.text.isNullOrBlank()) {
            routingNumberContainer.showError(getString(R.string.err_msg_invalid_bank_routing_number))
            hasError = true
        } else {
            routingNumberContainer.clearError()
        }

        if (accountNumber.text.isNullOrBlank()) {
            accountNumberContainer.showError(getString(R.string.err_msg_invalid_bank_account_number))
            hasError = true
        } else {
            accountNumberContainer.clearError()
        }

        if (confirmAccountNumber.text.isNullOrBlank()) {
            confirmAccountNumberContainer.showError(getString(R.string.err_msg_invalid_bank_account_number))
            hasError = true
        } else {
            confirmAccountNumberContainer.clearError()
            // The comparison uses the raw text, not trimmed text, so "123 " and "123" count as
            // different even though both builders would send "123". If accountNumber is blank, its
            // own error is shown and no mismatch error is added.
            if (!accountNumber.text.isNullOrBlank()
                && !confirmAccountNumber.text.isNullOrBlank()
                && accountNumber.text.toString() !=
                confirmAccountNumber.text.toString()) {
                confirmAccountNumberContainer.showError(getString(R.string.err_msg_different_bank_confirm_account_number))
                hasError = true
            } else {
                confirmAccountNumberContainer.clearError()
            }
        }
        return !hasError
    }

    /**
     * This is a quick gate on blankness only. Matching and error display happen in
     * validateAccountFields when Next is pressed.
     */
    private fun updateNextButton() {
        btnNext.isEnabled =
            routingNumber.text.toString().isNotBlank() &&
                    accountNumber.text.toString().isNotBlank() &&
                    confirmAccountNumber.text.toString().isNotBlank()
    }

    /**
     * On success it navigates with the updating flag set to false, the enroll parameter rebuilt
     * from the fields, the bank name from the response, a null manage parameter and paymentId. Any
     * other result is cast to Error, and the message falls back to the generic string when the API
     * error has none.
     */
    private fun onBankDataValidationComplete(result: ResultState<EasyPayEnrollResponse>) {
        btnNext.stopBlockingProgressForFragment(this)
        when (result) {
            is ResultState.Success -> {
                Timber.d("EasyPay Bank Validation: Success: ${result.data}")
                findNavController().navigate(EasyPayConfirmDirections.actionFactory.createAction(
                    false,
                    buildEnrollParam(),
                    result.data.bankName,
                    null, paymentId, null, null
                ))
            }
            else -> {
                Timber.e("EasyPay Bank Validation: Failure: $result")
                showErrorSnackbar(container,
                    (result as ResultState.Error<EasyPayEnrollResponse>).apiError.message
                        ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * Mirrors the enroll handler, but with the flag set to true, a null enroll slot, the bank name
     * read from the nested data.data, and the manage parameter rebuilt from the fields.
     */
    private fun onEasyPayManageBankComplete(result: ResultState<EasyPayManageResponse>) {
        btnNext.stopBlockingProgressForFragment(this)
        when (result) {
            is ResultState.Success -> {
                Timber.d("EasyPay Manage Bank Validation: Success: ${result.data}")
                findNavController().navigate(EasyPayConfirmDirections.actionFactory.createAction(
                    true,
                    null, result.data.data.bankName,
                    buildManageBankParam(),
                    paymentId, null, null
                ))

            }
            else -> {
                Timber.e("EasyPay Manage Bank Validation: Failure: $result")
                showErrorSnackbar(container,
                    (result as ResultState.Error<EasyPayManageResponse>).apiError.message
                        ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * The account type is the spinner text unchanged. The three numbers are trimmed of surrounding
     * whitespace.
     */
    private fun buildEnrollParam(): EasyPayEnrollBankParam {
        return EasyPayEnrollBankParam(
            bankForm = EasyPayBankForm(
                accountType = accountTypeSpinner.selectedItem.toString(),
                routingNumber = routingNumber.text.toString().trim(),
                accountNumber = accountNumber.text.toString().trim(),
                confirmedAccountNumber = confirmAccountNumber.text.toString().trim(),
            )
        )
    }

    /**
     * The account type here is the spinner text with its first character removed by drop(1), while
     * buildEnrollParam sends it whole. The numbers are trimmed the same way in both builders.
     */
    private fun buildManageBankParam(): EasyPayManageBankParam {
        return EasyPayManageBankParam(
            paymentDetails = EasyPayManagePaymentDetailsParam(
                paymentFlow = "2",
                noteNo = paymentId,
            ),
            bankDetails = EasyPayManageBankDetailsParam(
                accountType = accountTypeSpinner.selectedItem.toString().drop(1),
                routingNumber = routingNumber.text.toString().trim(),
                accountNumber = accountNumber.text.toString().trim(),
                confirmedAccountNumber = confirmAccountNumber.text.toString().trim(),
            )
        )
    }

    /**
     * The entries come from the bank_account_type string array. Both parameter builders later read
     * selectedItem from this spinner.
     */
    private fun setupAccountTypeSpinner() {
        val adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.bank_account_type)
        )
        accountTypeSpinner.adapter = adapter
        // Select an out-of-range position without animation
        accountTypeSpinner.setSelection(Integer.MIN_VALUE, false);
    }

    /**
     * Both info buttons open this same dialog. The qualified getString call resolves against the
     * fragment rather than the dialog that apply uses as its receiver.
     */
    private fun showBankInfoDialog() {
        ConfirmDialog.factory.create(parentFragmentManager).apply {
            setMessage(this@EasyPayNewBankFragment.getString(R.string.bank_info_message))
            setIcon(R.drawable.ic_bank_info)
        }.show()
    }
}
