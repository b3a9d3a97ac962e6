/*
 * Hosts the location flow's navigation in locationNavFragment and sets up a toolbar whose
 * navigation icon acts as Back. Incoming intents are passed to that navigation controller as deep
 * links.
 */
package com.melvevio.ui.location

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity

class LocationActivity : BaseNavigatorActivity() {

	override fun getLayoutId(): Int = R.layout.activity_location

	override fun getScreenName(): String = "locations_screen"

	override fun initViews() {
	}

	private fun setupToolbar() {
		val toolBar = findViewById<Toolbar>(ViewIds.toolbar)
		setSupportActionBar(toolBar)
		// Hides the action bar's own title.
		supportActionBar?.setDisplayShowTitleEnabled(false)

		toolBar.setNavigationOnClickListener {
			onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupToolbar()
	}

	override fun handleIntent() {
		// Lets an incoming intent open the matching destination in the location graph.
		findNavController(R.id.locationNavFragment).handleDeepLink(intent)
	}
}
