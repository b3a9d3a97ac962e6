/*
 * Hosts the contacts navigation graph under a custom toolbar. onCreate makes that toolbar the
 * action bar and turns off its built-in title, so the separate title TextView set through
 * setToolbarTitle is the only title shown. The navigation icon goes through onBackPressed, while
 * the Up action is handed to the controller of the contactsNavFragment host.
 */
package com.melvevio.ui.contacts

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks

class ContactsActivity : BaseNavigatorActivity(), ActivityCallbacks {

    override fun getLayoutId(): Int = R.layout.activity_contacts

    override fun getScreenName(): String = ""

    override fun initViews() = Unit

    override fun setToolbarTitle(title: String) {
        findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // disable default title
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The icon calls onBackPressed rather than onSupportNavigateUp, so a tap follows the
        // activity's back handling.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.contactsNavFragment)
        return navController.navigateUp()
    }
}
