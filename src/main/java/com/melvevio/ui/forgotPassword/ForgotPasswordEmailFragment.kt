/*
 * Collects an e-mail address and, depending on a boolean argument, asks the presenter either to
 * send a password reset or to fetch the account's security question. The Ok button validates the
 * address, starts a blocking progress state and calls one of the two presenter requests.
 * observeViewModel routes the two presenter results to doForgotPasswordEmail and
 * doForgotPasswordSecQue. Each handler stops the progress, then either opens the next dialog and
 * closes this one, or shows an error snackbar. The mode flag is read from the arguments in
 * onViewCreated, so instances should come from newInstance.
 */
package com.melvevio.ui.forgotPassword

import android.os.Bundle
import android.view.View
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.ForgotPasswordEmailParam
import com.melvevio.model.ForgotPasswordEmailResponse
import com.melvevio.model.ForgotPasswordSecQueParam
import com.melvevio.model.ForgotPasswordSecQueResponse
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import kotlinx.android.synthetic.main.forgot_password_email_dialog.*
import timber.log.Timber

class ForgotPasswordEmailFragment : BaseFullScreenModalFragment() {

    /**
     * Created on first access with no synchronization, so it is meant to be used only from the
     * main thread; it receives this fragment.
     */
    private val presenter: ForgotPasswordEmailPresenter by lazy(LazyThreadSafetyMode.NONE) { ForgotPasswordEmailPresenter(this) }

    // true: reset password via e-mail, false: look up the security question
    private var forgotPasswordType: Boolean = false

    override fun getScreenName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.forgot_password_email_dialog
    }

    /**
     * Each presenter result goes to its own handler, so reset results and security-question
     * results never share code paths.
     */
    override fun observeViewModel() {

        observeNonNull(this, presenter.emailResult, ::doForgotPasswordEmail)

        observeNonNull(this, presenter.securityQuestionResult, ::doForgotPasswordSecQue)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Returning true consumes the touch, so tapping the background only hides the keyboard and
        // the event goes no further.
        root.setOnTouchListener { _, _ ->
            hideKeyboardFromDialog()
            true
        }

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        arguments?.let {
            // getBoolean returns false for a missing key, so without the argument the fragment
            // runs the security-question lookup.
            forgotPasswordType = it.getBoolean(FORGOT_PASSWORD_TYPE)
        }

        btnOk.setOnClickListener {
            // Invalid input only shows an inline error: no request is sent, progress is not
            // started and no result handler will run.
            if (!email.text.toString().isValidEmail()) {
                emailContainer.showError(getString(R.string.error_email))
            } else {
                emailContainer.clearError()
                // Blocks the button until a result handler calls stopBlockingProgressForDialog,
                // which both handlers do first for success and error alike.
                btnOk.startBlockingProgressForDialog(this)
                // For a reset the typed text is sent as both selectedEmail and loginId; the
                // security-question request needs only loginId.
                if (forgotPasswordType) {
                    Timber.i("action: " + email)
                    presenter.requestPasswordReset(
                        ForgotPasswordEmailParam(
                            selectedEmail = email.text.toString(),
                            loginId = email.text.toString()
                        )
                    )
                } else {
                    Timber.i("action: " + email)
                    presenter.requestSecurityQuestion(
                        ForgotPasswordSecQueParam(
                            loginId = email.text.toString()
                        )
                    )
                }
            }
        }

    }

    private fun doForgotPasswordEmail(resultState: ResultState<ForgotPasswordEmailResponse>) {
        // Stopped before branching so the button becomes usable again after an error.
        btnOk.stopBlockingProgressForDialog(this)
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("doForgotPasswordEmail success - ${resultState.data}")
                // With no fragment manager the success dialog is skipped, but this dialog is still
                // dismissed below.
                fragmentManager?.let {
                    // Passing true makes the success screen show its e-mail reset header and text.
                    val dialogFragment = ForgotPasswordSuccessFragment.newInstance(
                        securityQuestionViaEmail = true
                    )
                    dialogFragment.show(it, "ForgotPasswordSuccessFragment")
                }
                dismiss()
            }
            is ResultState.Error -> {
                Timber.i("error: " + resultState.apiError.message)
                // Falls back to the generic message when the API error carries no message.
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun doForgotPasswordSecQue(resultState: ResultState<ForgotPasswordSecQueResponse>) {
        btnOk.stopBlockingProgressForDialog(this)
        when (resultState) {
            is ResultState.Success -> {
                // The answer dialog gets the loginId returned in the response, not the text typed
                // into the field.
                fragmentManager?.let {
                    Timber.i("doForgotPasswordSecQue success - ${resultState.data}, ${resultState.data.loginId}")
                    val question = resultState.data.securityQuestion
                    // An empty or whitespace-only question leaves nothing to ask, so a snackbar is
                    // shown instead of the answer dialog.
                    if (!question.isBlank()) {
                        val dialogFragment = ForgotPasswordAnswerFragment.newInstance(
                            question = question,
                            email = resultState.data.loginId
                        )
                        dialogFragment.show(it, "forgotPasswordAnswerFragment")
                    } else {
                        showErrorSnackbar(requireView(), getString(R.string.error_no_security_question))
                    }
                }
                // Runs after either branch, so this dialog closes on every success result, blank
                // question included.
                dismiss()
            }
            is ResultState.Error -> {
                Timber.i("error: " + resultState.apiError.message)
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        /**
         * The mode goes into the arguments Bundle, which Android restores with the fragment, so it
         * survives recreation where a plain field would not.
         */
        fun newInstance(forgotPasswordType: Boolean): ForgotPasswordEmailFragment {
            return ForgotPasswordEmailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FORGOT_PASSWORD_TYPE, forgotPasswordType)
                }
            }
        }

        private const val FORGOT_PASSWORD_TYPE = "forgotPasswordType"

    }

}
