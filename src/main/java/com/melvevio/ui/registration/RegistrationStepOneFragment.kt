/*
 * Runs the first registration step: it collects a phone number, verbal password, optional customer
 * number and terms agreement, checks them locally, then asks the presenter to check the account's
 * affiliations. Presenter results arrive as live data in onCheckAffiliations, which either shows
 * an error dialog or turns the response into a RegisterParam and navigates to step two. When the
 * response lists several sites, an address picker runs first and its callback finishes the
 * navigation. stepOneRegisterParam is only assigned inside handleAffiliationResponse, so
 * navigateToNext depends on that having run first. Security questions are fetched when the view is
 * created, but their result is only logged.
 */
package com.melvevio.ui.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.SecureStorage
import com.melvevio.model.GenericResponse
import com.melvevio.model.registration.CheckAffiliationsParam
import com.melvevio.model.registration.CheckAffiliationsResponse
import com.melvevio.model.registration.RegisterParam
import com.melvevio.model.registration.SiteRegistration
import com.melvevio.model.registration.SiteRegistrationParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.collapseView
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.makeUrlSpan
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.common.widget.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_registration_step_one.*
import timber.log.Timber

class RegistrationStepOneFragment : BaseMelveVioFragment() {
    /**
     * Inserted as the number in the step header text built by showStepsInfo.
     */
    private val stepNumber: Int = 1
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the presenter is built without synchronization
     * the first time it is read.
     */
    private val presenter: RegistrationStepOnePresenter by lazy(LazyThreadSafetyMode.NONE) { RegistrationStepOnePresenter(this) }
    override fun getLayoutId(): Int = R.layout.fragment_registration_step_one
    override fun getScreenName(): String = "register_verify_account_screen"
    override fun getTitleRes(): Int = R.string.empty
    /**
     * Reading this before handleAffiliationResponse assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepOneRegisterParam: RegisterParam

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchSecurityQuestions()
        setupListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        showStepsInfo()
        setupViews()
        // Returning true consumes the touch, so taps on the background only dismiss the keyboard.
        mainUiContainer.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment(this)
            return@setOnTouchListener true
        }
        // Adds formatting characters as the user types, which is why every later read strips them
        // with removeNonDigits.
        primaryNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        btnNext.setOnClickListener { validateAndSubmit() }
        btnCloseRegister.setOnClickListener { closeScreen()}
        iBtnPrimaryPhoneInfoStepOne.setOnClickListener {
            val confirmDialog = ConfirmDialog.create(parentFragmentManager)
            confirmDialog.setMessage(getString(R.string.registration_primary_number_info))
            confirmDialog.show()
        }
        iBtnVerbalPasswordInfoStepOne.setOnClickListener {
            val confirmDialog = ConfirmDialog.create(parentFragmentManager)
            confirmDialog.setMessage(getString(R.string.registration_verbal_password_info))
            confirmDialog.show()
        }
        iBtnCustomerNumberInfoStepOne.setOnClickListener {
            val confirmDialog = ConfirmDialog.create(parentFragmentManager)
            confirmDialog.setMessage(getString(R.string.registration_customer_number_info))
            confirmDialog.show()
        }
    }

    private fun setupViews() {
        // The terms link target comes from the url_terms_of_use format string, filled with the
        // base URL read from SecureStorage.
        userAgreement.text = makeUrlSpan(
            getString(R.string.reg_agree_tnc),
            getString(R.string.reg_usage_agreement),
            getString(R.string.url_terms_of_use, SecureStorage.instance.storage?.getBaseUrl())
        )
        // Without LinkMovementMethod the span in the checkbox text would not respond to taps.
        userAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Next stays enabled only while the agreement is checked; checkTOSAgreed repeats the check
        // inside validateAndSubmit.
        userAgreement.setOnCheckedChangeListener { _, isChecked ->
            btnNext.isEnabled = isChecked
        }
    }

    fun closeScreen() {
        // Finishes the hosting activity, not just this fragment.
        this.activity?.finish()
    }

    override fun initialize() {
        observeNonNull(presenter.affiliationsLiveData, ::onCheckAffiliations)
        observeNonNull(presenter.securityQuestionsResult, ::onSecurityQuestions)
    }

    private fun validateAndSubmit() {
        // Set to true by any check that fails, and a true value stops the submission.
        var working = false

        fun checkPhone() {
            // Counts digits only and accepts 10 to 12 of them, so "(555) 123-4567" gives 10 digits
            // and passes, while "555-1234" gives 7 and fails.
            if (primaryNumber.text.toString().removeNonDigits().isBlank() || primaryNumber.text.toString().removeNonDigits().length !in 10..12) {
                primaryNumberContainer.showError(getString(R.string.error_phone))
                working = true
            } else {
                primaryNumberContainer.clearError()
            }
        }

        fun checkVerbalSecurityPassword() {
            val vspValue = verbalPassword.text.toString()
            // Length counts every character of the raw text: "ab" fails, "abc" passes, and eleven
            // characters fail.
            if (vspValue.isBlank() || vspValue.length !in 3..10) {
                verbalPasswordContainer.showError(getString(R.string.err_reg_step1_verbal_security_password))
                working = true
            } else {
                verbalPasswordContainer.clearError()
            }
        }

        fun checkCustomerNumber() {
            // The customer number is only required while its container is visible; once it is
            // collapsed, any earlier error is cleared.
            if (customerNumberContainer.isVisible) {
                if (customerNumber.text.toString().isBlank()) {
                    customerNumberContainer.showError(getString(R.string.registration_error_customer_number))
                    working = true
                } else {
                    customerNumberContainer.clearError()
                }
            } else {
                customerNumberContainer.clearError()
            }
        }

        fun checkTOSAgreed() {
            if (!userAgreement.isChecked) {
                showErrorSnackbar(mainUiContainer, getString(R.string.add_location_check_user_agreement_text))
                working = true
            }
        }
        // All four checks always run, so every invalid field shows its error at the same time.
        checkPhone()
        checkVerbalSecurityPassword()
        checkCustomerNumber()
        checkTOSAgreed()
        if (!working) {
            // This progress indicator is stopped in onCheckAffiliations when a result arrives.
            btnNext.startBlockingProgressForFragment(this)
            presenter.submitAffiliationCheck(
                CheckAffiliationsParam(
                    customerNumber = customerNumber.text.toString(),
                    securityPassword = verbalPassword.text.toString(),
                    sitePhone = primaryNumber.text.toString().removeNonDigits(),
                    siteUsageChecked = userAgreement.isChecked
                )
            )
        }
    }

    private fun onCheckAffiliations(result: ResultState<CheckAffiliationsResponse>) {
        // Progress stops for any result, but results that are neither Success nor Error get no
        // other handling.
        btnNext.stopBlockingProgressForFragment(this)
        if (result is ResultState.Success) {
            handleAffiliationResponse(result.data)
        } else if (result is ResultState.Error) {
            Timber.d("Error: ${result.apiError}")
            val errorMsg = result.apiError.message
            val confirmDialog = ConfirmDialog.create(requireFragmentManager())
            // Uses the generic message when the API error has no text.
            confirmDialog.setMessage(if (errorMsg.isNullOrEmpty()) getString(R.string.error_generic_message) else errorMsg)
            confirmDialog.setPositiveAction(
                {
                    // The backend asks for the customer number to be entered on the web site instead
                    if (result.apiError.errorKey == "Registration.customerNumberNeededVisitMyAdtcom") {
                        hideCustomerNumberViews()
                    }
                }
            )
            confirmDialog.show()
        }
    }

    private fun onSecurityQuestions(result: ResultState<GenericResponse>) {
        if (result is ResultState.Success) {
            // Security question results are only logged here and change nothing on screen.
            Timber.d("Security questions: success")
        } else if (result is ResultState.Error) {
            Timber.e("Unable to get security questions ${result.apiError} ")
        }
    }

    private fun handleAffiliationResponse(checkAffiliation: CheckAffiliationsResponse) {
        // Takes the password and phone from the response rather than the form fields.
        stepOneRegisterParam = RegisterParam(
            securityPassword = checkAffiliation.securityPassword,
            sitePhone = checkAffiliation.sitePhone
        )
        val sites = checkAffiliation.siteRegistrations
        // With several sites, the picker appears if at least one is eligible, and the chosen site
        // becomes the only entry in siteRegistrations before navigating.
        if (sites.size > 1) {
            if (hasEligibleSite(sites)) {
                activity?.supportFragmentManager?.let {
                    showAddressSelection(it, checkAffiliation) { siteParam ->
                        Timber.d("Ok: $siteParam")
                        stepOneRegisterParam.siteRegistrations = listOf(siteParam)
                        navigateToNext()
                    }
                }
            } else {
                showErrorSnackbar(mainUiContainer, getString(R.string.error_generic_message))
            }
        } else {

            // With zero sites firstOrNull returns null, so an empty list shows the same generic
            // error as a single ineligible site.
            val site = sites.firstOrNull()
            if (site != null && site.isEligible) {
                // A single eligible site is registered directly with index 0, without showing the
                // picker.
                stepOneRegisterParam.siteRegistrations = listOf(
                    SiteRegistrationParam(
                        addressLine1 = site.addressLine1,
                        addressLine2 = site.addressLine2,
                        index = 0,
                        shouldRegister = true,
                        isEligible = true
                    )
                )
                navigateToNext()
            } else {
                showErrorSnackbar(mainUiContainer, getString(R.string.error_generic_message))
            }

        }
    }

    private fun hasEligibleSite(sites: List<SiteRegistration>): Boolean {
        // Returns true when at least one site is marked eligible.
        return sites.isNotEmpty() && sites.any { it.isEligible }
    }

    private fun hideCustomerNumberViews() {
        // The safe calls leave this as a no-op when the synthetic view lookup returns null.
        customerNumberContainer?.collapseView()
        iBtnCustomerNumberInfoStepOne?.collapseView()
    }

    fun navigateToNext() {
        // Sends the assembled RegisterParam to step two as the navigation argument.
        findNavController().navigate(
            RegistrationStepOneDirections.actionStepOneToTwo(
                stepOneRegisterParam
            )
        )
    }

    fun showStepsInfo() {
        // Fills the registration_info format with this screen's step number and the step-one
        // description.
        steps.text = String.format(
            getString(R.string.registration_info),
            stepNumber,
            getString(R.string.reg_step_1_info)
        )
    }

    companion object {
        // Shows the address picker unless it is already on screen, then hooks up the selection callback
        private fun showAddressSelection(
            fm: FragmentManager,
            response: CheckAffiliationsResponse,
            callback: (SiteRegistrationParam) -> Unit
        ) {
            // A fresh picker is created on every call, shown on the given manager under the
            // "AddressSelection" tag, and then given the selection callback through setAction.
            AddressSelectionFragment.newInstance(response)
                .apply {
                    if (!isAdded && !isVisible) {
                        show(fm, "AddressSelection")
                    }
                }.setAction(callback)
        }
    }
}
