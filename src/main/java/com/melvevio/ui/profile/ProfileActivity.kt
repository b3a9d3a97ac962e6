/*
 * Hosts the profile navigation graph in the profileNavFragment container and passes deep-link
 * intents and Up presses to its NavController. It also serves as the ContactsRefreshable host that
 * profile fragments call to open the contacts screen.
 */
package com.melvevio.ui.profile

import androidx.navigation.Navigation
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.contacts.ContactsRefreshable

class ProfileActivity : BaseNavigatorActivity(), ContactsRefreshable {

    override fun getLayoutId() = R.layout.profile_activity
    override fun getScreenName() = ""

    override fun initViews() {}

    override fun handleIntent() {
        Navigation.findNavController( this,R.id.profileNavFragment).handleDeepLink(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this,R.id.profileNavFragment).navigateUp()
    }

    override fun openContacts() {
        // 1111 is the request code for the contacts screen result
        navigator.openContacts(this, 1111)
    }
}
