/*
 * Runs a password change from a full-screen modal. The user types a new password, re-enters it and
 * types the current one. validateAndSubmit checks all three fields on the client and shows any
 * errors on their layouts. When the checks pass, submitPassword starts a blocking progress
 * indicator and sends a ChangePasswordParam to the presenter. The result comes back through
 * changePasswordResult, which observeViewModel routes to changePassword; that method stops the
 * progress and either navigates up or shows a snackbar.
 */
package com.melvevio.ui.profile.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.ChangePasswordParam
import com.melvevio.model.GenericResponse
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.common.widget.PasswordRequirementsWatcher
import kotlinx.android.synthetic.main.fragment_profile_new_password.*
import timber.log.Timber

/**
 * Lets the user change their password by entering the new one twice together with the current one.
 */
class NewPasswordFragment : BaseFullScreenModalFragment() {

    /**
     * Built on first access and given this fragment.
     */
    private val presenter by lazy { NewPasswordPresenter(this) }

    override fun getScreenName() = "new_password_screen"

    override fun getLayoutId() = R.layout.fragment_profile_new_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Tick the password requirement indicators while the new password is typed
        PasswordRequirementsWatcher(req1, req2, req3, req4).apply {
            // Only the new password field drives the req1 to req4 indicators, and
            // validateAndSubmit later reads their checked state to decide whether to submit.
            newPassword.addTextChangedListener(this)
        }

        // Clear the error of the re-entered password once it matches the new password
        reenterNewPassword.addTextChangedListener(passwordWatcher)

        updatePassword.setOnClickListener {
            validateAndSubmit()
        }
        // Returning true consumes the touch, so any tap on the background only hides the keyboard.
        rootLayout.setOnTouchListener { _, _ ->
            hideKeyboardFromDialog()
            true
        }

    }

    // Watcher to remove the error of the re-entered password once both passwords match
    private val passwordWatcher = object : TextWatcher {
        // This only removes the error when the two fields are equal and never sets one on a
        // mismatch; the mismatch message comes only from validateAndSubmit.
        override fun afterTextChanged(s: Editable) {
            val reenterPasswordFromUser = s.toString()
            if (reenterPasswordFromUser == newPassword.text.toString()) {
                reenterNewPasswordLayout?.isErrorEnabled = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int,
                                       p3: Int) {
        }
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int,
                                   p3: Int) {
        }
    }

    /**
     * Errors from the previous attempt are cleared first, so only the messages from this attempt
     * stay visible.
     */
    private fun validateAndSubmit() {
        // Clear errors in the TILs
        newPasswordLayout?.clearError()
        reenterNewPasswordLayout?.clearError()
        passwordLayout?.clearError()

        // Validate individual fields
        var hasErrors = newPassword.text.isNullOrBlank().or(
            Regex("\\s").containsMatchIn(this.newPassword.text.toString())
        ).also {
            // A field fails when it is blank or contains any whitespace character anywhere, for
            // example "my pass".
            if (it) newPasswordLayout?.showError(getString(R.string.error_password))
        }

        // The field check sits left of `|| hasErrors`, so it runs and shows its error even when an
        // earlier field already failed; swapping the operands would short-circuit and hide this
        // error.
        hasErrors = reenterNewPassword.text.isNullOrBlank().or(
            Regex("\\s").containsMatchIn(this.reenterNewPassword.text.toString())
        ).also {
            if (it) reenterNewPasswordLayout?.showError(getString(R.string.error_password))
        } || hasErrors

        hasErrors = password.text.isNullOrBlank().or(
            Regex("\\s").containsMatchIn(this.password.text.toString())
        ).also {
            if (it) passwordLayout?.showError(getString(R.string.error_password))
        } || hasErrors

        // Client checks
        // Are the passwords the same?
        val passwordSame = (newPassword.text.toString() == reenterNewPassword.text.toString())
        // A mismatch fails validation, and the mismatch message is shown on both new-password
        // layouts.
        hasErrors = !passwordSame || hasErrors
        if (!passwordSame) {
            newPasswordLayout?.showError(getString(R.string.error_change_passwords_do_not_match))
            reenterNewPasswordLayout?.showError(getString(R.string.error_change_passwords_do_not_match))
        }

        // Is new password same as current password?
        if (!hasErrors && (password.text.toString() == newPassword.text.toString())) {
            // This runs only when hasErrors is false, so negating it sets it to true. For example,
            // current "Abc12345" with both new fields "Abc12345" passes every earlier check and is
            // stopped here.
            hasErrors = !hasErrors
            newPasswordLayout?.showError(getString(R.string.error_change_password_same_as_current))
        }

        // Every password requirement has to be met
        hasErrors = !req1.isChecked || !req2.isChecked || !req3.isChecked || !req4.isChecked || hasErrors

        // Submit
        if (!hasErrors) submitPassword()
    }

    private fun submitPassword() {
        AnalyticsDispatcher.trackEvent(
            AnalyticsDispatcher.Analytics,
            "account_profile_login_password",
            "user_select",
            "save")
        // The progress indicator blocks the save button until changePassword stops it.
        updatePassword.startBlockingProgressForDialog(this)

        val newPassword = newPassword.text.toString()
        val reenterNewPassword = reenterNewPassword.text.toString()
        val passwordFromUser = password.text.toString()

        // The re-entered value is sent along with the new password and the current one.
        val params = ChangePasswordParam(newPassword, reenterNewPassword, passwordFromUser)
        presenter.changePassword(params)
    }

    override fun observeViewModel() {
        // Each result the presenter emits is passed to changePassword.
        presenter.changePasswordResult.observeNonNull(this) { changePassword(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shows SnackBar in case of error or provides the return to the previous page if success
    private fun changePassword(resultState: ResultState<GenericResponse>) {
        // The progress indicator is stopped before branching, so it ends on both success and
        // error.
        updatePassword.stopBlockingProgressForDialog(this)
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("Password changed: ${resultState.data}").also {
                    // On success the modal closes, and then the profile_updated event is sent.
                    findNavController().navigateUp()
                    ApptentiveHelper.engage(requireActivity(), "profile_updated")
                }
            }
            is ResultState.Error   -> {
                Timber.e("error: ${resultState.apiError}").also {
                    // When the API error has no message, the generic error string is shown
                    // instead.
                    showErrorSnackbar(requireView(), resultState.apiError.message
                        ?: getString(R.string.error_generic_message))
                }
            }
        }
    }

}
