/*
 * Finishes a password reset with a security question, in a full-screen modal. newInstance stores
 * the question and email. onViewCreated shows the question, links the new-password field to four
 * requirement checkboxes and, on OK, runs validateForm before sending an
 * SsoForgotPasswordResetSecQueParam through the presenter. observeViewModel sends both presenter
 * results to handlers that stop the progress. On success they open ForgotPasswordSuccessFragment
 * and dismiss this one. On error they show a snackbar.
 */
package com.melvevio.ui.forgotPassword

import android.os.Bundle
import android.view.View
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.SsoForgotPasswordResetSecQueParam
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.common.widget.PasswordRequirementsWatcher
import kotlinx.android.synthetic.main.fragment_forgot_password_seq_que_answer.*
import timber.log.Timber

class ForgotPasswordAnswerFragment : BaseFullScreenModalFragment() {

    companion object {
        fun newInstance(question: String,
            email: String) = ForgotPasswordAnswerFragment().apply {
            val bundle = Bundle()
            Timber.i("que: " + question + ", email: " + email)
            bundle.putString("securityQuestion", question)
            bundle.putString("email", email)
            arguments = bundle
        }
    }

    override fun getScreenName(): String = ""

    /**
     * Created on first use with this fragment. observeViewModel is the first to read its results.
     */
    private val presenter by lazy { ForgotPasswordAnswerPresenter(this) }

    /**
     * Stops the blocking progress before anything else, whatever the outcome. On error, a null
     * message falls back to the generic error string.
     */
    private fun doForgotPasswordReset(resultState: ResultState<GenericResponse>) {

        btnOk.stopBlockingProgressForDialog(this)

        when (resultState) {
            is ResultState.Success -> {
                ForgotPasswordSuccessFragment.newInstance(false)
                    .show(parentFragmentManager, "ForgotPasswordSuccessFragment")
                dismiss()
            }

            is ResultState.Error -> {
                Timber.i("error: " + resultState.apiError.message)
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * Handles presenter.ssoResetResult in the same way as doForgotPasswordReset handles
     * resetResult.
     */
    private fun doSsoForgotPasswordReset(resultState: ResultState<GenericResponse>) {

        btnOk.stopBlockingProgressForDialog(this)

        when (resultState) {
            is ResultState.Success -> {
                ForgotPasswordSuccessFragment.newInstance(false)
                    .show(parentFragmentManager, "ForgotPasswordSuccessFragment")
                dismiss()
            }

            is ResultState.Error -> {
                Timber.i("error: " + resultState.apiError.message)
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * All three containers are cleared first, so errors from an earlier tap do not stay. No check
     * returns early, so every field that fails shows its error in one pass.
     */
    private fun validateForm(): Boolean {
        var errorsExist = false

        newPasswordContainer.clearError()
        reNewPasswordContainer.clearError()
        answerContainer.clearError()

        // validate answer
        answer.text.toString()
            .also {
                if (it.isBlank()) {
                    answerContainer.showError(getString(R.string.error_no_answer))
                    errorsExist = true
                }
            }

        // validate password
        newPassword.text.toString()
            .also {
                // The password passes only if all four checkboxes, the ones given to
                // PasswordRequirementsWatcher, are checked.
                val clistStateValid =
                    req1.isChecked && req2.isChecked &&
                        req3.isChecked && req4.isChecked
                if (it.isBlank()) {
                    newPasswordContainer.showError(getString(R.string.error_password))
                    errorsExist = true
                } else if (!clistStateValid) {
                    newPasswordContainer.showError(getString(R.string.error_password))
                    errorsExist = true
                }
            }

        // validate confirmation password
        reNewPassword.text.toString()
            .also {
                if (it.isBlank()) {
                    reNewPasswordContainer
                        .showError(getString(R.string.error_confirmation_password))
                    errorsExist = true
                }
            }

        // validate password and confirmation match
        if (newPassword.text.toString() != reNewPassword.text.toString()) {
            // This check runs even when a field is blank. For example, a filled new password with
            // an empty confirmation flags reNewPasswordContainer twice, and the mismatch message
            // is set last.
            reNewPasswordContainer
                .showError(getString(R.string.error_passwords_do_not_match))
            errorsExist = true
        }
        // Also fails when newPasswordContainer is still in an error state, even if errorsExist is
        // false.
        return !newPasswordContainer.isErrorEnabled && !errorsExist
    }

    override fun observeViewModel() {
        // Both result streams lead to the same success and error handling.
        observeNonNull(this, presenter.resetResult, ::doForgotPasswordReset)
        observeNonNull(this, presenter.ssoResetResult, ::doSsoForgotPasswordReset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // to clear keyboard
        blockingLayout.setOnTouchListener { _, _ ->
            hideKeyboardFromDialog(this)
            // Returning true consumes the touch, so it does not pass to views beneath the layout.
            true
        }
        toolbar.setNavigationOnClickListener {
            // Closes the modal without sending a request.
            dismiss()
        }

        // new password requirements watcher
        newPassword.addTextChangedListener(PasswordRequirementsWatcher(
            req1, req2,
            req3, req4))

        // arguments set in newInstance
        val email = arguments?.getString("email")
        // Both values may be null if the arguments are missing. The click handler checks them
        // before sending.
        val question = arguments?.getString("securityQuestion")
        securityQuestion.text = question

        // A valid form with a blank question or email sends nothing and starts no progress.
        btnOk.setOnClickListener {
            if (validateForm()) {
                if (!question.isNullOrBlank() && !email.isNullOrBlank()) {
                    // The progress starts only when a request is actually sent. Both result
                    // handlers stop it.
                    btnOk.startBlockingProgressForDialog(this)
                    // The email is sent as loginId, and both password fields are sent as typed.
                    presenter.resetPassword(
                        SsoForgotPasswordResetSecQueParam(
                            loginId = email,
                            password1 = newPassword.text.toString(),
                            password2 = reNewPassword.text.toString(),
                            securityQuestion = question,
                            securityAnswer = answer.text.toString()
                        )
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password_seq_que_answer
}
