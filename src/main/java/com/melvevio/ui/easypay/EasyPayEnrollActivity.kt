/*
 * Hosts the enrollment navigation graph and serves as the toolbar controller for its fragments.
 * onCreate reads noteNo from the intent, sets up the toolbar, and starts the graph with noteNo as
 * the start destination's arguments. setNavigationIcon and clearNavigationIcon drive the toolbar
 * icon. onBackPressed uses that icon to decide between popping back within the flow and closing
 * the activity.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import kotlinx.android.synthetic.main.activity_easypay_enroll.*
import timber.log.Timber

class EasyPayEnrollActivity : BaseNavigatorActivity(), ActivityCallbacks {

    companion object EnrollArgs {
        /**
         * The key "noteNo" is also the one onCreate reads from the intent extras.
         */
        fun createArgs(noteNo: Long) = Bundle().apply { putLong("noteNo", noteNo) }
    }

    override fun getLayoutId() = R.layout.activity_easypay_enroll

    override fun getScreenName() = "enroll_easypay_screen"

    override fun initViews() {
    }

    private var noteNo = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or intent gives 0.
        noteNo = intent?.extras?.getLong("noteNo") ?: 0L
        Timber.d("Enroll in FlexFi EasyPay for Note no: $noteNo")

        setupToolbar()

        val args = createArgs(noteNo)
        // The args become the start destination's arguments.
        findNavController(R.id.easyPayEnrollNavFragment).setGraph(R.navigation.easypay_enroll_nav_graph, args)
    }

    override fun onBackPressed() {
        // With no navigation icon, for example after clearNavigationIcon, back closes the activity
        // instead of going through the default back handling.
        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener {
            // If the interaction can be shown, engage is called and back is not pressed. Otherwise
            // the tap goes back as usual.
            ApptentiveHelper.canShowInteraction("leave_easy_pay_screen") { canShow: Boolean ->
                if (canShow) {
                    ApptentiveHelper.engage(
                        this@EasyPayEnrollActivity,
                        "leave_easy_pay_screen"
                    )
                } else {
                    onBackPressed()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.easypay_close_menu, menu)
        // Returning true displays the menu. Its items are handled by the fragments'
        // onOptionsItemSelected.
        return true
    }

    override fun setTitleResId(resId: Int) {
        super<ActivityCallbacks>.setTitleResId(resId)
    }

    override fun setHomeVisible(visible: Boolean) {
        super<ActivityCallbacks>.setHomeVisible(visible)
    }

    override fun setBackVisible(visible: Boolean) {
        super<ActivityCallbacks>.setBackVisible(visible)
    }

    override fun setNavigationIcon(resId: Int, contentDescription: Int) {
        // The icon and its content description are set together, so screen readers announce back
        // or close to match the icon.
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, resId)
        toolbar.navigationContentDescription = resources.getString(contentDescription)
    }

    override fun clearNavigationIcon() {
        super<ActivityCallbacks>.clearNavigationIcon()
        toolbar.navigationIcon = null
    }

    override fun setToolbarTitle(title: String) {
        toolbarTitle.text = title
    }
}
