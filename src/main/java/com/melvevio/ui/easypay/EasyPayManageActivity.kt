/*
 * Hosts the EasyPay management navigation graph inside an activity and forwards a note number from
 * the launching intent to the graph's start destination. onCreate reads the extra, sets up the
 * toolbar, then installs the graph with arguments rebuilt by createArgs. Fragments change the
 * toolbar through setTitle, setNavigationIcon and clearNavigationIcon. Whether a navigation icon
 * is set decides how back is handled. Back first asks ApptentiveHelper whether an interaction can
 * be shown.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import timber.log.Timber

class EasyPayManageActivity : BaseNavigatorActivity(), ActivityCallbacks {
    /**
     * Stays 0 when the intent carries no extras or no "noteNo" entry.
     */
    private var noteNo: Long = 0

    companion object {
        /**
         * Uses the same "noteNo" key that onCreate reads from the intent extras.
         */
        fun createArgs(noteNo: Long): Bundle {
            return Bundle().also {
                it.putLong("noteNo", noteNo)
            }
        }
    }


    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(ViewIds.toolbar) // Toolbar
        setSupportActionBar(toolbar)
        // The built-in title is hidden because setTitle writes into a separate toolbar TextView.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // In the branch where the interaction is shown, the screen neither pops nor finishes.
        ApptentiveHelper.canShowInteraction("profile_updated") { show ->
            if (show) {
                ApptentiveHelper.engage(this, "profile_updated")
            } else {
                // With a navigation icon the default back handling applies, otherwise the screen closes.
                if (findViewById<Toolbar>(ViewIds.toolbar).navigationIcon != null) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
        }
    }



    override fun getScreenName(): String {
        return "manage_easypay_screen"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_easypay_manage
    }

    override fun initViews() {
    }

    override fun setTitle(title: String) {
        this.findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            it.extras?.let {
                // A missing key falls back to 0.
                noteNo = it.getLong("noteNo", 0)
            }
        }
        Timber.d("Manage FlexFi EasyPay for Note no: $noteNo")


        setupToolbar()
        val navController = Navigation.findNavController(this, R.id.easyPayManageNavFragment)
        navController.let {
            // Setting the graph with arguments hands the note number to the start destination each
            // time the activity is created.
            it.setGraph(R.navigation.easypay_manage_nav_graph, createArgs(noteNo))
        }
    }

    override fun setNavigationIcon(@DrawableRes iconResId: Int, titleResId: Int) {
        // The icon set here makes later back presses use the default back handling instead of
        // finish().
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(ContextCompat.getDrawable(this, iconResId))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        // Returning true lets the inflated close menu be displayed.
        inflater.inflate(R.menu.easypay_close_menu, menu)
        return true
    }

    override fun clearNavigationIcon() {
        super.clearNavigationIcon()
        // Once the icon is cleared, a back press that shows no interaction finishes the activity.
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(null)
    }
}
