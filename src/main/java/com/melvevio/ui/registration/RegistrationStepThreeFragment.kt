/*
 * Third registration screen: it collects a password and its confirmation, checks them when
 * Continue is tapped, and hands the registration data on to step four. onViewCreated calls
 * setupListeners, which wires the views. The Continue button runs validateFields, then
 * validatePasswordMatch, then navigateNext. The registerParam field is shared state:
 * validatePasswordMatch must fill it before navigateNext reads it. The back arrow only pops the
 * navigation stack and carries no data back.
 */
package com.melvevio.ui.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.model.registration.RegisterParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.widget.PasswordRequirementsWatcher
import kotlinx.android.synthetic.main.fragment_registration_step_three.*

class RegistrationStepThreeFragment : BaseMelveVioFragment() {

    // Only shown in the header text built by showStepsInfo; it does not affect navigation.
    private val stepNumber = 3
    private val args: RegistrationStepThreeFragmentArgs by navArgs()
    // Stays null until both passwords pass every check, and is read by navigateNext.
    private var registerParam: RegisterParam? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_step_three
    }

    override fun getScreenName(): String {
        return "register_create_password_screen"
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

    // Also fills the header before any listener is attached, so the step text shows as soon as the
    // view exists.
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        showStepsInfo()
        // Touching the background hides the keyboard
        constraint_registration.setOnTouchListener { v, event ->
            hideKeyboardFromFragment()
            // Returning true tells Android the touch was consumed, so the background view does no
            // further handling of it.
            true
        }

        // The same four requirement views passed here are later read through isChecked in
        // validatePasswordMatch; the user cannot continue unless all four are checked.
        password.addTextChangedListener(PasswordRequirementsWatcher(req1, req2, req3, req4))
        confirmPassword.addTextChangedListener(object : TextWatcher {
            // Only clears the confirm error when the two texts become equal. A mismatch while
            // typing sets no error; that happens only on Continue. Edits to the password field do
            // not rerun this check.
            override fun afterTextChanged(editable: Editable?) {
                val confirmPasswordText = editable.toString()
                val passwordText = password.text.toString()
                if (confirmPasswordText == passwordText) {
                    confirmPasswordContainer.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        btn_continue.setOnClickListener { view -> validateFields() }
        iv_left_arrow.setOnClickListener { view -> navigateBack() }
    }

    // The two fields are checked independently, so both can show errors at once. The match check
    // runs whenever confirm is non-blank, even if the password is blank. Example: password empty
    // and confirm "abc" shows the password error and also a mismatch error on confirm.
    private fun validateFields() {
        passwordContainer.run {
            if (password.text.isNullOrBlank()) {
                this.isErrorEnabled = true
                showError(this, getString(R.string.error_password))
            } else {
                this.isErrorEnabled = false
            }
        }
        confirmPasswordContainer.run {
            if (confirmPassword.text.isNullOrBlank()) {
                showError(
                    this,
                    getString(R.string.registration_error_confirm_password)
                )
            } else {
                this.isErrorEnabled = false
                validatePasswordMatch()
            }
        }
    }

    // The checks run in a fixed order. A mismatch is reported first. After that, all four
    // requirements must be checked. Only when both pass are the values stored and navigation
    // started. Example: both fields "Abc1" but req3 unchecked shows an error and does not
    // navigate.
    private fun validatePasswordMatch() =
        (password.text.toString() to confirmPassword.text.toString()).run {
            when {
                this.first != this.second -> showError(
                    confirmPasswordContainer,
                    getString(R.string.error_password)
                )
                !req1.isChecked || !req2.isChecked || !req3.isChecked || !req4.isChecked -> {
                    showError(
                        confirmPasswordContainer,
                        getString(R.string.error_password)
                    )
                }
                else -> {
                    // The fields are set on the result of copy(), not on the navigation argument.
                    // If args.registerParam is null, the safe calls leave registerParam null and
                    // navigateNext still runs.
                    registerParam = args.registerParam?.copy()?.also { registerParam ->
                        registerParam.password = this.first
                        registerParam.confirmPassword = this.second
                    }
                    navigateNext()
                }
            }
        }

    // Passes the current registerParam, which may be null, as the argument of the action to step
    // four.
    fun navigateNext() {
        val directions = RegistrationStepThreeDirections.actionStepThreeToFour(
            registerParam
        )
        findNavController().navigate(directions)
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    // stepNumber fills the format's first argument and the step-three text fills the second.
    fun showStepsInfo() {
        steps.text = String.format(
            getString(R.string.registration_info),
            stepNumber,
            getString(R.string.reg_step_3_info)
        )
    }
}
