/*
 * Hosts the battery order flow in a navigation graph and needs a BatteryPricingReview in the
 * intent extras. onCreate sets up the toolbar first. It then repacks the pricing under the same
 * key as the graph's start arguments, or finishes at once when the pricing is missing. The
 * ActivityCallbacks overrides let callers set the toolbar title and navigation icon, and the icon
 * decides whether back uses the default handling or closes the activity. onDismiss is reached from
 * the battery rows and opens the retailers dialog.
 */
package com.melvevio.ui.order.batteries.review

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.melvevio.android.R
import com.melvevio.model.order.battery.BatteryPricingReview
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersDialogLauncher
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersListener
import kotlinx.android.synthetic.main.activity_batteries_order.*
import timber.log.Timber

class BatteriesOrderActivity : BaseNavigatorActivity(), ActivityCallbacks, BatteriesRetailersListener {

    override fun getLayoutId() = R.layout.activity_batteries_order
    override fun getScreenName() = "battery_order_screen"

    companion object {
        /**
         * The key must match the one onCreate reads from the intent extras.
         */
        fun createArguments(pricing: BatteryPricingReview): Bundle {
            val b = Bundle()
            b.putParcelable("showBatteryOrderReview", pricing)
            return b
        }
    }

    override fun initViews() {}

    private fun showOrderReview(args: Bundle) {
        Timber.d("Battery Order Review Bundle: $args")
        findNavController(R.id.batteriesOrderNavFragment).setGraph(R.navigation.batteries_order_nav_graph, args)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun showTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * With no icon, as after hideNavigationIcon, back finishes the activity instead of using the
     * default back handling.
     */
    override fun onBackPressed() {
        if (toolbar.navigationIcon != null) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        val batteryPricingReview = intent.extras?.getParcelable<BatteryPricingReview>("showBatteryOrderReview")
        if (batteryPricingReview != null) {
            showOrderReview(createArguments(batteryPricingReview))
        } else {
            finish()
        }
    }

    override fun showNavigationIcon(icon: Int, contentDescription: Int) {
        toolbar.navigationIcon = ContextCompat.getDrawable(this, icon)
    }

    /**
     * Shows the retailers dialog through the shared launcher on this activity's fragment manager.
     */
    override fun onDismiss() {
        BatteriesRetailersDialogLauncher.INSTANCE.show(supportFragmentManager)
    }

    override fun hideNavigationIcon() {
        super.hideNavigationIcon()
        toolbar.navigationIcon = null
    }
}
