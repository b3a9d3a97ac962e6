/*
 * Offers a choice between resetting the password by e-mail and recovering it through a security
 * question. Each button opens ForgotPasswordEmailFragment with true or false as its mode flag
 * under its own tag, then dismisses this screen so only the next dialog remains.
 */
package com.melvevio.ui.forgotPassword

import android.os.Bundle
import android.view.View
import com.melvevio.android.R
import com.melvevio.ui.base.BaseFullScreenModalFragment
import kotlinx.android.synthetic.main.fragment_profile_forgot_password.*

class ForgotPasswordFragment : BaseFullScreenModalFragment() {

    override fun getScreenName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_forgot_password
    }

    override fun observeViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        forgotPasswordEmailButton.setOnClickListener {

            // When no fragment manager is available nothing opens, but this screen still closes.
            fragmentManager?.let {
                ForgotPasswordEmailFragment.newInstance(true).show(it, "forgotPassword.email")
            }

            dismiss()
        }

        forgotPasswordSecQueButton.setOnClickListener {

            fragmentManager?.let {

                // false selects the security-question lookup in the e-mail fragment.
                ForgotPasswordEmailFragment.newInstance(false).show(it, "forgotPassword.secQue")
            }

            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }


    }

}
