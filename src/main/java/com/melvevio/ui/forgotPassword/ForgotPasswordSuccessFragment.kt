/*
 * Shows the final confirmation of the forgot-password flow. One boolean argument chooses between
 * the e-mail reset header and text and the security-question ones. The toolbar back action and the
 * Ok button both simply dismiss the dialog.
 */
package com.melvevio.ui.forgotPassword

import android.os.Bundle
import android.view.View
import com.melvevio.android.R
import com.melvevio.ui.base.BaseFullScreenModalFragment
import kotlinx.android.synthetic.main.forgot_password_success_dialog.*

class ForgotPasswordSuccessFragment : BaseFullScreenModalFragment() {

    override fun getScreenName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.forgot_password_success_dialog
    }

    override fun observeViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true treats missing arguments the same as false, so an instance built
        // without newInstance shows the security-question texts.
        if (arguments?.getBoolean(SEC_QUESTION_VIA_EMAIL) == true) {
            successTextHeading.text = getString(R.string.forgot_password_email_success_header)
            successText.text = getString(R.string.forgot_password_email_success)

        } else {
            successTextHeading.text = getString(R.string.forgot_password_sq_success_header)
            successText.text = getString(R.string.forgot_password_sq_success)
        }

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        btnOk.setOnClickListener {
            dismiss()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        /**
         * Key shared by newInstance, which writes the flag, and onViewCreated, which reads it.
         */
        const val SEC_QUESTION_VIA_EMAIL = "securityQuestionViaEmail"

        /**
         * ForgotPasswordEmailFragment passes true here after a successful reset request.
         */
        fun newInstance(securityQuestionViaEmail: Boolean): ForgotPasswordSuccessFragment {
            return ForgotPasswordSuccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SEC_QUESTION_VIA_EMAIL, securityQuestionViaEmail)
                }
            }
        }
    }

}
