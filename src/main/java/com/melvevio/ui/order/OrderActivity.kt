/*
 * Hosts the order screen: a toolbar plus a ViewPager of tabs backed by OrderPagerAdapter, which is
 * given this activity. The activity also answers two listener callbacks. A reviewed battery
 * pricing opens the batteries order, and onDismiss reopens the retailers dialog. It also reports
 * an engagement event whenever its window gains focus.
 */
package com.melvevio.ui.order

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.model.order.battery.BatteryPricingReview
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersDialogLauncher
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersListener
import com.melvevio.ui.order.batteries.review.BatteryOrderReviewListener

class OrderActivity : BaseNavigatorActivity(), BatteriesRetailersListener,
    BatteryOrderReviewListener {
    override fun getLayoutId(): Int = R.layout.activity_order

    override fun getScreenName(): String = "order_screen"

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // The title is hidden, and the back arrow goes through onBackPressed, so the usual back
        // handling applies.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Views are set up in onCreate instead.
     */
    override fun initViews() {}

    override fun onOrderReviewed(pricing: BatteryPricingReview) {
        navigator.openBatteriesOrder(this, pricing)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        val pager = findViewById<ViewPager>(ViewIds.orderPager)
        // The adapter is set before the tabs are linked, so setupWithViewPager builds the tabs
        // from its pages.
        pager.adapter = OrderPagerAdapter(supportFragmentManager, this)

        val tabLayout = findViewById<TabLayout>(ViewIds.orderTabs)
        tabLayout.setupWithViewPager(findViewById(ViewIds.orderPager))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // This runs on every focus gain, for example after a dialog closes, so the event can
            // fire many times per visit.
            ApptentiveHelper.engage(
                this,
                "view_order_screen"
            )
        }
    }

    /**
     * Shows the retailers dialog again each time this callback fires.
     */
    override fun onDismiss() {
        BatteriesRetailersDialogLauncher.INSTANCE.show(supportFragmentManager)
    }
}
