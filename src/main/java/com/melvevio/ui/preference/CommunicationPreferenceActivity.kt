/*
 * Hosts the communication preference screens and sets up a toolbar whose title lives in a separate
 * TextView that screens fill through setTitle. The toolbar's navigation icon triggers back
 * handling, while up navigation is handed to the nav controller of preferenceNavFragment.
 */
package com.melvevio.ui.preference

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks

class CommunicationPreferenceActivity : BaseNavigatorActivity(), ActivityCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        // The built-in action bar title is hidden so it does not duplicate the text that setTitle
        // writes into the toolbarTitle view.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initViews() {}

    override fun getLayoutId(): Int = R.layout.activity_communication_preference

    override fun getScreenName() = ""

    override fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the nav graph has no earlier destination to go up to.
        return findNavController(R.id.preferenceNavFragment).navigateUp()
    }
}
