/*
 * Hosts the registration navigation screens, sends Up navigation to the controller of
 * registrationNavFragment, and on showError opens login with the given tag and closes itself.
 */
package com.melvevio.ui.registration

import androidx.navigation.findNavController
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity

class RegistrationActivity : BaseNavigatorActivity(), RegistrationListener {

    override fun initViews() = Unit

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.registrationNavFragment).navigateUp()
    }

    override fun getLayoutId(): Int = R.layout.activity_registration

    override fun getScreenName(): String = "registration_screen"

    override fun showError(tag: String) {
        navigator.openLogin(this, tag)
        // Finishing removes registration from the back stack, so Back from login doesn't return
        // here.
        finish()
    }

}
