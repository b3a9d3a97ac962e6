/*
 * Provides an editable billing address form backed by BillingAddressPresenter, which supplies one
 * stream for the loaded address and one for the update result, both observed in observeViewModel.
 * onViewCreated fills the state spinner, asks for the current address and wires the submit button.
 * A successful load fills the fields through showAddress, which also stores the address so
 * buildUpdateParam can reuse its addressType. Submitting checks three required fields, locks the
 * button, and sends the parameter to the presenter. The update result unlocks the button and then
 * shows either a success snackbar or an error dialog.
 */
package com.melvevio.ui.billing

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.billingaddress.BillingAddress
import com.melvevio.model.billingaddress.UpdateBillingAddress
import com.melvevio.model.billingaddress.UpdateBillingAddressParam
import com.melvevio.api.state.StateData as UsStateData
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

class BillingAddressModalFragment : BaseFullScreenModalFragment() {

    override fun getLayoutId() = R.layout.fragment_billing_address_modal

    override fun getScreenName() = "billing_address_screen"

    /**
     * The presenter is created on first access with no synchronization, from whichever of
     * observeViewModel or onViewCreated reaches it first.
     */
    private val presenter: BillingAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
        BillingAddressPresenter(this)
    }

    /**
     * This one list feeds the spinner adapter, the index lookup in showAddress and the selected
     * item read in buildUpdateParam, so spinner positions and list indices always refer to the
     * same entries. It needs a context, so it must not be read before the fragment is attached.
     */
    private val stateList: List<UsStateData> by lazy {
        presenter.getStates(requireContext())
    }

    // Billing address model for downstream reference
    private var address: BillingAddress? = null

    override fun observeViewModel() {
        observeNonNull(this, presenter.getBillingAddress())
        {
                addressState -> setAddress(addressState)
        }

        observeNonNull(this, presenter.getUpdateResult())
        {
                updateState -> onUpdate(updateState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            this.dismiss()
        }

        // Make sure keyboard hides anywhere on screen is tapped...
        requireView().findViewById<ConstraintLayout>(ViewIds.container).setOnTouchListener { _, _ ->
            hideKeyboardFromDialog(this)
            // Returning true consumes the touch after the keyboard is hidden.
            return@setOnTouchListener true
        }

        // The spinner gets its adapter before the address is requested, so showAddress has entries
        // to select from when the address arrives.
        setupStateSpinner()

        // Request initial billing address
        presenter.requestAddress()

        requireView().findViewById<CircularProgressButton>(ViewIds.updateBillingAddress).setOnClickListener {
            AnalyticsDispatcher.trackEvent("billing_address", "user_select", "update")
            validateAndSubmit()
        }
    }

    /**
     * Handles changes to address state
     */
    private fun setAddress(addressResult: ResultState<BillingAddress>) {
        // Only Success and Error are handled; any other result passes through with no effect.
        when (addressResult) {
            is ResultState.Success -> {
                // Render address to view
                showAddress(addressResult.data)
            }
            is ResultState.Error -> {
                showErrorSnackbar(
                    requireView().findViewById<ConstraintLayout>(ViewIds.container),
                    getString(R.string.err_get_billing_address)
                )
            }
        }
    }

    /**
     * Handles changes to update state
     */
    private fun onUpdate(updateResult: ResultState<UpdateBillingAddress>) {
        when (updateResult) {
            is ResultState.Success -> {
                Timber.d("Update Billing Address Success: " + updateResult.data)
                showSuccessSnackbar(this, requireView().findViewById<ConstraintLayout>(ViewIds.container), getString(R.string.msg_billing_address_update_success))
                presenter.refreshAll()
                // The button was locked in validateAndSubmit, and each result branch must unlock
                // it or the form stays blocked.
                stopBlockingProgressForDialog(requireView().findViewById<CircularProgressButton>(ViewIds.updateBillingAddress), this)

                ApptentiveHelper.engage(requireContext(), "change_billing_address")

            }
            is ResultState.Error -> {
                Timber.d("Update Billing Address Error: " + updateResult.apiError + " && " + updateResult.data)
                // If the API error has no message, the generic error string is shown instead.
                var message = updateResult.apiError.message
                if (message == null) {
                    message = getString(R.string.error_generic_message)
                }

                // Show error dialog...
                val dialog = ConfirmDialog.create(requireFragmentManager())
                dialog.setMessage(message)
                dialog.show()
                stopBlockingProgressForDialog(requireView().findViewById<CircularProgressButton>(ViewIds.updateBillingAddress), this)
            }
        }
    }

    /**
     * Renders Billing Address Information Into Provided View
     */
    private fun showAddress(address: BillingAddress) {
        this.address = address

        requireView().findViewById<TextInputEditText>(ViewIds.billingAddressLine1).setText(address.addressLine1)
        requireView().findViewById<TextInputEditText>(ViewIds.billingAddressLine2).setText(address.addressLine2)
        requireView().findViewById<TextInputEditText>(ViewIds.billingCity).setText(address.city)
        requireView().findViewById<TextInputEditText>(ViewIds.billingZip).setText(address.zipCode)

        // The spinner entry is matched by abbreviation. For example, if the third entry's abbr
        // equals address.state, index 2 is selected; if no entry matches, -1 is passed to
        // setSelection.
        val searched = stateList.firstOrNull { it.abbr == address.state }

        requireView().findViewById<Spinner>(ViewIds.billingStateSpinner).setSelection(when {
            searched != null -> stateList.indexOf(searched)
            else -> -1
        })
    }

    /**
     * Populates the state spinner and clears its initial selection
     */
    private fun setupStateSpinner() {
        requireView().findViewById<Spinner>(ViewIds.billingStateSpinner).apply {
            adapter = ArrayAdapter<UsStateData>(requireContext(), android.R.layout.simple_dropdown_item_1line, stateList)
            setSelection(Integer.MIN_VALUE, false) // Set to no selection
        }
    }

    /**
     * Checks that the required fields are filled, marks the blank ones and submits the
     * update when all of them are filled.
     */
    private fun validateAndSubmit() {
        var isValidated = true

        if (!requireView().findViewById<TextInputEditText>(ViewIds.billingAddressLine1).text.isNullOrBlank()) {
            requireView().findViewById<TextInputLayout>(ViewIds.addressLine1Container).clearError()
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.addressLine1Container).showError(getString(R.string.error_billing_address))
            isValidated = false
        }

        if (!requireView().findViewById<TextInputEditText>(ViewIds.billingCity).text.isNullOrBlank()) {
            requireView().findViewById<TextInputLayout>(ViewIds.cityContainer).clearError()
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.cityContainer).showError(getString(R.string.error_billing_city))
            isValidated = false
        }

        if (!requireView().findViewById<TextInputEditText>(ViewIds.billingZip).text.isNullOrBlank()) {
            requireView().findViewById<TextInputLayout>(ViewIds.zipCodeContainer).clearError()
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.zipCodeContainer).showError(getString(R.string.error_billing_zip))
            isValidated = false
        }

        // Submission happens only when all three required fields are non-blank; otherwise the
        // button stays unlocked and the errors remain on screen.
        if (isValidated) {
            // Lock View
            startBlockingProgressForDialog(requireView().findViewById<CircularProgressButton>(ViewIds.updateBillingAddress), this)
            // The logged parameter and the submitted one are built by two separate calls that read
            // the same views.
            Timber.d("Update Billing Address Param: " + buildUpdateParam())
            presenter.updateBillingAddress(buildUpdateParam())
        }
    }

    /**
     * Builds update request parameter block to send to presenter for further processing
     */
    private fun buildUpdateParam(): UpdateBillingAddressParam {
        // Text is trimmed before sending. Validation used isNullOrBlank, so the required fields
        // are still non-empty after trimming.
        val addressLine1 = requireView().findViewById<TextInputEditText>(ViewIds.billingAddressLine1).text.toString().trim()
        val addressLine2 = requireView().findViewById<TextInputEditText>(ViewIds.billingAddressLine2).text.toString().trim()
        val city = requireView().findViewById<TextInputEditText>(ViewIds.billingCity).text.toString().trim()
        // The state comes from the spinner's selected entry rather than from the loaded address,
        // so the user's choice overrides it.
        val state = (requireView().findViewById<Spinner>(ViewIds.billingStateSpinner).selectedItem as UsStateData).abbr
        val zipCode = requireView().findViewById<TextInputEditText>(ViewIds.billingZip).text.toString().trim()
        // The address type is not editable here and is carried over from the last loaded address.
        val addressType = address?.addressType ?: ""

        return UpdateBillingAddressParam(
            addressType = addressType,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            zipCode = zipCode,
            city = city,
            state = state
        )
    }

    /**
     * newInstance takes no arguments, and the fragment loads its own data through the presenter
     * once its view is created.
     */
    companion object {
        /**
         * Creates a new instance of the billing address modal fragment
         */
        fun newInstance(): BillingAddressModalFragment {
            return BillingAddressModalFragment()
        }
    }
}
