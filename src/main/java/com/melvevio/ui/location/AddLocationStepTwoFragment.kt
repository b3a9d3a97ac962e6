/*
 * Collects a phone number, a verbal security PIN and the user-agreement acceptance, validates them
 * on the device, and sends them to the presenter for an affiliation check. Tapping Next runs the
 * validation. If it passes, the button shows blocking progress and presenter.checkAffiliations is
 * called. The result comes back through affiliationsResult, which is observed in initialize. The
 * response handler stops the progress and then does one of three things: shows an error, opens an
 * address-selection dialog when several sites return, or builds the registration parameter itself
 * for a single eligible site. It stores that parameter before navigating to step three.
 */
package com.melvevio.ui.location

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.SecureStorage
import com.melvevio.model.registration.CheckAffiliationsParam
import com.melvevio.model.registration.CheckAffiliationsResponse
import com.melvevio.model.registration.SiteRegistration
import com.melvevio.model.registration.SiteRegistrationParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.applySpan
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.registration.AddressSelectionFragment
import timber.log.Timber

public class AddLocationStepTwoFragment : BaseMelveVioFragment() {

	/**
	 * Created on first access without locking, so it must only be touched from one thread.
	 */
	private val presenter: AddLocationStepTwoPresenter by lazy(LazyThreadSafetyMode.NONE) {
		AddLocationStepTwoPresenter(this)
	}

	override fun getScreenName(): String = "add_location_details_screen"

	override fun getTitleRes(): Int = R.string.add_location

	override fun getLayoutId(): Int = R.layout.fragment_add_location_step_two

	/**
	 * Must be assigned before navigateToStepThree reads it, or an
	 * UninitializedPropertyAccessException is thrown.
	 */
	private lateinit var siteRegistrationParam: SiteRegistrationParam

	override fun initialize() {
		// Routes every non-null check result to onCheckAffiliationResponse.
		observeNonNull(presenter.affiliationsResult, ::onCheckAffiliationResponse)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Returns false for an empty list.
	 */
	private fun hasEligibleSite(sites: List<SiteRegistration>): Boolean {
		return sites.any { it.isEligible }
	}

	private fun navigateToStepThree() {

		val action =
			LocationFragmentDirections.actionStepTwoFragmentToStepThree(siteRegistrationParam)
		findNavController().navigate(action)
	}

	/**
	 * Checks every field before returning, so all invalid inputs show their errors at once instead
	 * of one per tap.
	 */
	private fun submitLocationDetails() {
		var hasError = false
		val phone = requireView().findViewById<TextInputEditText>(ViewIds.primaryPhone)
		// Strips the separators added by the formatting watcher, so "(555) 123-4567" becomes
		// "5551234567". That is 10 digits and passes, while 9 or 13 digits fail.
		val number = phone.text.toString().removeNonDigits()
		val phoneNumberLayout = requireView().findViewById<TextInputLayout>(ViewIds.primaryPhoneLayout)
		if (number.isBlank() || number.length !in 10..12) {
			phoneNumberLayout.showError(getString(R.string.add_location_phone_number_error_text))
			hasError = true
		}
		else {
			phoneNumberLayout.clearError()
		}

		val pin = requireView().findViewById<TextInputEditText>(ViewIds.securityPassword)
		val securityPin = pin.text.toString()
		val securityPinLayout = requireView().findViewById<TextInputLayout>(ViewIds.securityPasswordContainer)
		// The length is measured on the raw text, so "12" fails and "1234" passes, and spaces
		// count toward the limit.
		if (securityPin.isBlank() || securityPin.length !in 3..10) {
			securityPinLayout.showError(getString(R.string.add_location_verbal_security_error_text))
			hasError = true
		}
		else {
			securityPinLayout.clearError()
		}

		val userAgreementCheckbox = requireView().findViewById<CheckBox>(ViewIds.userAgreement)
		// An unchecked agreement is reported through a snackbar on the main container rather than
		// as a field error.
		if (!userAgreementCheckbox.isChecked) {
			val container = requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer)
			showErrorSnackbar(container, getString(R.string.add_location_check_user_agreement_text))
			hasError = true
		}

		if (hasError) {
			return
		}

		val buttonNext = requireView().findViewById<CircularProgressButton>(ViewIds.btnNext)
		// Progress stays active until onCheckAffiliationResponse stops it.
		buttonNext.startBlockingProgressForFragment(this)
		// Sends the digits-only phone and re-reads the PIN text unchanged.
		val param =
			CheckAffiliationsParam(securityPassword = pin.text.toString(), sitePhone = number, siteUsageChecked = userAgreementCheckbox.isChecked)

		presenter.checkAffiliations(param)
	}

	private fun onCheckAffiliationResponse(result: ResultState<CheckAffiliationsResponse>) {

		Timber.d("Check affiliation : $result")
		val buttonNext = requireView().findViewById<CircularProgressButton>(ViewIds.btnNext)
		// Stopped before branching, so the button is released on both success and error.
		buttonNext.stopBlockingProgressForFragment(this)

		when (result) {
			is ResultState.Success<CheckAffiliationsResponse> -> {
				handleCheckAffiliationResponse(result.data)
			}
			is ResultState.Error -> {
				val errorMessage = requireView().findViewById<TextView>(ViewIds.errorText)
				errorMessage.visibility = View.VISIBLE
				val message = result.apiError.message
				// A null or empty API message falls back to the generic error text.
				errorMessage.text = if (message.isNullOrEmpty()) {
					getString(R.string.error_generic_message)
				}
				else {
					message
				}
			}
		}
	}

	private fun handleCheckAffiliationResponse(checkAffiliation: CheckAffiliationsResponse) {
		val siteRegistrations = checkAffiliation.siteRegistrations
		// With several sites, the user picks one in a dialog, which opens only if at least one
		// site is eligible.
		if (siteRegistrations.size > 1) {
			if (hasEligibleSite(siteRegistrations)) {
				activity?.supportFragmentManager?.let {
					showAddressSelection(it, checkAffiliation) { siteParam ->
						Timber.d("Ok: $siteParam")
						// Stores the dialog's choice first, because navigateToStepThree reads
						// siteRegistrationParam.
						siteRegistrationParam = siteParam
						navigateToStepThree()
					}
				}
			}
			else {
				val container = requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer)
				showErrorSnackbar(container, getString(R.string.error_generic_message))
			}

		}
		else {
			// Covers zero or one site. An empty list yields null and falls through to the error
			// snackbar.
			val site = siteRegistrations.firstOrNull()
			if (site?.isEligible == true) {
				// Index 0 because the single site is the only entry.
				siteRegistrationParam = SiteRegistrationParam(
					addressLine1 = site.addressLine1,
					addressLine2 = site.addressLine2,
					index = 0,
					isEligible = true,
					shouldRegister = true
				)
				navigateToStepThree()
			}
			else {
				val container = requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer)
				showErrorSnackbar(container, getString(R.string.error_generic_message))
			}

		}
	}

	private fun setupTermsLink() {
		val userAgreementCheckbox = requireView().findViewById<CheckBox>(ViewIds.userAgreement)
		val termsAndCondition = getString(R.string.reg_usage_agreement)
		val title = getString(R.string.reg_agree_tnc)
		val spannable = SpannableString(title)
		spannable.applySpan(termsAndCondition) {
			span = object : ClickableSpan() {
				override fun onClick(widget: View) {
					// Builds the terms-of-use URL from the base URL held in SecureStorage.
					userAgreementCheckbox.context?.openInCustomTab(getString(
						R.string.url_terms_of_use,
						SecureStorage.instance?.storage?.baseUrl
					))
				}
			}
			// Text inserted at either edge of the span is not included in it.
			flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		}
		userAgreementCheckbox.text = spannable
		// Without this movement method, taps on the span would not reach onClick.
		userAgreementCheckbox.movementMethod = LinkMovementMethod.getInstance()
		// Next is enabled only while the agreement is checked.
		userAgreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
			requireView().findViewById<CircularProgressButton>(ViewIds.btnNext).isEnabled = isChecked
		}
	}

	private fun setupViews() {
		val phone = requireView().findViewById<TextInputEditText>(ViewIds.primaryPhone)
		// Inserts separators as the user types, which is why submit strips non-digits.
		phone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
		setupTermsLink()
		val nextButton = requireView().findViewById<CircularProgressButton>(ViewIds.btnNext)
		nextButton.setOnClickListener { submitLocationDetails() }
	}

	companion object {

		private fun showAddressSelection(
			fragmentManager: FragmentManager,
			response: CheckAffiliationsResponse,
			ok: (SiteRegistrationParam) -> Unit
		) {
			AddressSelectionFragment.newInstance(response).apply {
				show(fragmentManager, "AddressSelection")
				// The action is attached after show and receives the parameter for the chosen
				// site.
				setAction(ok)
			}
		}
	}
}
