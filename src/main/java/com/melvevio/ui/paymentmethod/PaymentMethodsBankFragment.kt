/*
 * Lets the user add a bank account or view and delete a saved one, choosing between the two by the
 * editMode navigation argument. onViewCreated shows one of two sets of view groups. In edit mode
 * the delete button opens a confirmation dialog whose positive action asks the presenter to delete
 * the account. The outcome comes back through the deleteResult observation registered in
 * initialize, where onBankDeleted either restores the edit UI or navigates up. In add mode the
 * save button checks that the routing and account numbers are filled before showing progress, and
 * the close menu item can finish the whole activity after confirmation.
 */
package com.melvevio.ui.paymentmethod

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.util.startProgress
import com.melvevio.ui.common.util.stopProgress
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

class PaymentMethodsBankFragment : BaseMelveVioFragment() {

    private val args : PaymentMethodsBankFragmentArgs by navArgs()
    /**
     * The presenter is created on first access without locking; the accesses shown happen in
     * lifecycle and click callbacks.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodsBankPresenter(this) }

    override fun initialize() {

        // Each delete outcome from the presenter is delivered to onBankDeleted, passed here as a
        // function reference.
        observeNonNull(presenter.deleteResult, ::onBankDeleted)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected would not receive the closeEasyPay item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.closeEasyPay -> {
            // Returning true marks the item as handled, but the exit itself waits for the user's
            // choice in the dialog.
            showExitConfirmation()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any touch on the scroll area hides the soft keyboard. The listener returns false, so the
        // event still reaches the scroll view.
        view.findViewById<NestedScrollView>(ViewIds.scrollView).apply {
            setOnTouchListener { v, event ->
                hideKeyboardFromFragment()
                false
            }
        }

        // show edit mode or add mode
        if(args.editMode){
            showEditMode()
        }else{
            showAddMode()
        }
    }

    /**
     * Edit mode shows a saved account: its number field is disabled and filled with the masked
     * number rather than the full one.
     */
    private fun showEditMode(){

        // show edit mode specific UI
        requireView().findViewById<Group>(ViewIds.editModeUi).apply {
            visibility = View.VISIBLE
        }

        // hide add mode specific UI
        requireView().findViewById<Group>(ViewIds.addModeUi).apply {
            visibility = View.GONE
        }
        requireView().findViewById<Group>(ViewIds.addModeFormUi).apply {
            visibility = View.GONE
        }

        // disable the account no. input box
        requireView().findViewById<TextInputEditText>(ViewIds.accountNumber).apply {
            isEnabled = false
        }

        Timber.d("Edit Bank data: ${args.bank}")

        // setup bank data populate
        args.bank?.let { bank ->
            // populate data
            requireView().findViewById<TextInputEditText>(ViewIds.accountNumber).apply {
                setText(bank.maskedAccountNumber)
            }
            // setup delete bank functionality
            requireView().findViewById<Button>(ViewIds.deleteButton).apply {
                setOnClickListener {
                    // Nothing is deleted until the user picks the positive Delete button; the bank
                    // id is captured from the argument when the listener is set.
                    ConfirmDialog.newInstance(requireFragmentManager()).apply {
                        setMessage(
                            this@PaymentMethodsBankFragment.getString(R.string.prompt_message_payment_method_delete)
                        )
                        setPositiveButton(
                            this@PaymentMethodsBankFragment.getString(R.string.delete)
                        ){
                            deleteBankAccount(bank.id)
                        }
                        setNegativeButton(
                            this@PaymentMethodsBankFragment.getString(R.string.cancel)
                        )
                    }.show()
                }
            }
        }


    }

    private fun deleteBankAccount(bankId : String){

        // editModeUi is hidden while the request runs, and onBankDeleted shows it again only on
        // failure.
        requireView().findViewById<Group>(ViewIds.editModeUi).apply {
            visibility = View.GONE
        }

        // Progress runs on btnSave, the same button add mode uses, and onBankDeleted stops it for
        // either outcome.
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave).apply {
            startProgress(this)

            presenter.deletePaymentMethod(
                PaymentMethodDeleteRequestParam(
                    bankId
                )
            )
        }

    }

    private fun onBankDeleted(resultState: ResultState<Boolean>){
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave).apply {
            stopProgress(this)
        }
        // Any result that is not Success takes the error branch.
        if(resultState is ResultState.Success) {
            Timber.d("Delete Payment method: Bank: Success: App layer: ${resultState.data}")

            // clear the saved payment methods
            presenter.clearSavedPaymentMethods()
            findNavController().navigateUp()

            requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer).apply {
                showSuccessSnackbar(
                    this,
                    getString(R.string.success_msg_bank_account_deleted)

                )
            }
        }else{
            Timber.d("Delete Payment method: Bank: Error: App Layer: $resultState")
            // Restoring editModeUi lets the user try the deletion again after an error.
            requireView().findViewById<Group>(ViewIds.editModeUi).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer).apply {
                showErrorSnackbar(
                    this,
                    getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun showAddMode(){
        // hide edit mode specific UI
        requireView().findViewById<Group>(ViewIds.editModeUi).apply {
            visibility = View.GONE
        }

        // show add mode specific UI
        requireView().findViewById<Group>(ViewIds.addModeUi).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<Group>(ViewIds.addModeFormUi).apply {
            visibility = View.VISIBLE
        }

        setupSaveButton()
    }

    private fun setupSaveButton(){
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave).apply {
            setOnClickListener {

                // isError collects a failure of either field; progress starts only if it stays
                // false.
                var isError = false

                // validate

                // routing number
                requireView().findViewById<TextInputLayout>(ViewIds.routingNumberContainer).apply {
                    // The blank checks apply only when not in edit mode; otherwise both errors are
                    // just cleared.
                    if(args.editMode.not()){
                        val no = requireView().findViewById<TextInputEditText>(ViewIds.routingNumber).text
                        if(no.isNullOrBlank()){
                            error = getString(R.string.error_bank_routing_number)
                            isError = true
                        }
                    }
                    // Here isError reflects only the routing check, so a routing error from an
                    // earlier tap is cleared once the field is filled.
                    if(!isError){
                        error = null
                    }
                }

                // account number
                requireView().findViewById<TextInputLayout>(ViewIds.accountNumberContainer).apply {
                    // A separate flag is needed because isError may already be true from the
                    // routing check. For example, with routing blank and account filled, isError
                    // is true but this flag stays false, so any old account error is cleared.
                    var isAccountNumberError = false
                    if(args.editMode.not()){
                        val no = requireView().findViewById<TextInputEditText>(ViewIds.accountNumber).text
                        if(no.isNullOrBlank()){
                            error = getString(R.string.error_bank_account_number)
                            isError = true
                            isAccountNumberError = true
                        }
                    }
                    if(!isAccountNumberError){
                        error = null
                    }
                }



                // no errors: show the progress for a short while
                if(!isError){

                    startProgress(this)
                    // Handler() binds to the click thread's looper, so stopProgress runs on that
                    // thread 2000 ms later.
                    Handler().postDelayed({
                        stopProgress(this)
                    }, 2000)
                }
            }
        }
    }

    private fun showExitConfirmation(){
        ConfirmDialog.newInstance(requireFragmentManager()).apply {
            setMessage(
                this@PaymentMethodsBankFragment.getString(R.string.prompt_message_easypay_setup_exit)
            )
            setPositiveButton(
                this@PaymentMethodsBankFragment.getString(R.string.exit)
            ){
                // Exit finishes the host activity instead of only popping this fragment, so the
                // whole payment-methods flow closes.
                finishActivity()
            }
            setNegativeButton(
                this@PaymentMethodsBankFragment.getString(R.string.cancel)
            )
        }.show()
    }

    private fun finishActivity(){
        // If the fragment is no longer attached, activity is null and nothing happens.
        activity?.finish()
    }

    /**
     * The screen name and the title follow editMode, matching the UI chosen in onViewCreated.
     */
    override fun getScreenName(): String =
        if(args.editMode) "edit_bank_payment_screen"
        else "add_bank_screen"

    override fun getTitleRes(): Int =
        if(args.editMode) R.string.toolbar_title_edit_bank
        else R.string.toolbar_title_add_bank

    override fun getLayoutId(): Int =
        R.layout.fragment_payment_methods_bank
}
