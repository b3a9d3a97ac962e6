/*
 * Second registration screen: it collects first name, last name and email, validates all three
 * when Continue is tapped, and passes them to step three. onViewCreated calls setupListeners. The
 * Continue button runs validateFields, which either shows errors or fills registerParam and then
 * calls navigateNext. registerParam is the state shared by those two methods, so it must be
 * assigned before navigation.
 */
package com.melvevio.ui.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.model.registration.RegisterParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.showError
import kotlinx.android.synthetic.main.fragment_registration_step_two.*

class RegistrationStepTwoFragment : BaseMelveVioFragment() {

    private val stepNumber = 2
    private val args: RegistrationStepTwoFragmentArgs by navArgs()
    // Remains null unless every field is valid, and is read by navigateNext.
    private var registerParam: RegisterParam? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_step_two
    }

    override fun getScreenName(): String {
        return "register_profile_info_screen"
    }

    override fun getTitleRes(): Int {
        return R.string.empty
    }

    override fun initialize() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        showStepsInfo()
        // Touching the background hides the keyboard
        constraint_registration.setOnTouchListener { v, event ->
            hideKeyboardFromFragment()
            // Consumes the touch after hiding the keyboard, so the background view does nothing
            // more with it.
            true
        }
        btn_continue.setOnClickListener { view ->
            validateFields()
        }
        iv_left_arrow.setOnClickListener { view ->
            navigateBack()
        }
    }

    private fun validateFields() {
        // Every field is checked so that all errors are shown at once
        var isReadyForNext = true
        // Names count as valid when they contain any non-whitespace character. The stored value is
        // the raw text, so leading and trailing spaces are kept.
        if (enterFirstName.text.isNullOrBlank()) {
            showError(firstNameContainer, getString(R.string.registration_error_first_name))
            isReadyForNext = false
        } else {
            clearError(firstNameContainer)
        }

        if (enterLastName.text.isNullOrBlank()) {
            showError(lastNameContainer, getString(R.string.registration_error_last_name))
            isReadyForNext = false
        } else {
            clearError(lastNameContainer)
        }

        // Unlike the name fields, this uses isValidEmail rather than a blank check, and it reads
        // the text through toString().
        if (!enterEmailAddress.text.toString().isValidEmail()) {
            showError(emailAddressContainer, getString(R.string.error_email))
            isReadyForNext = false
        } else {
            clearError(emailAddressContainer)
        }

        if (isReadyForNext) {
            // The fields are set on the result of copy() of the incoming argument. If that
            // argument is null, registerParam stays null and navigateNext still runs.
            registerParam = args.registerParam?.copy()?.also { registerParam ->
                registerParam.firstName = enterFirstName.text.toString()
                registerParam.lastName = enterLastName.text.toString()
                registerParam.emailAddress = enterEmailAddress.text.toString()
                // Filled from the same email field as emailAddress, so the two values always
                // match.
                registerParam.confirmEmailAddress = enterEmailAddress.text.toString()
            }
            navigateNext()
        }
    }

    // Sends registerParam, possibly null, as the argument of the action to step three.
    fun navigateNext() {
        val directions = RegistrationStepTwoDirections.actionStepTwoToThree(
            registerParam
        )
        findNavController().navigate(directions)
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    // stepNumber fills the format's first argument and the step-two text fills the second.
    fun showStepsInfo() {
        steps.text = String.format(getString(R.string.registration_info), stepNumber, getString(R.string.reg_step_2_info))
    }
}
