/*
 * Shows a tabbed FAQ screen. onCreate sets up the toolbar, puts a FaqPagerAdapter on the pager,
 * opens the page given in the "PAGER_ITEM" extra, links the tab bar to the pager, records a
 * "view_support" engagement and sets content descriptions on the tabs.
 */
package com.melvevio.ui.faq

import android.os.Bundle
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.apptentive.AccessibilityUtils
import com.melvevio.ui.base.BaseNavigatorActivity
import kotlinx.android.synthetic.main.activity_faq.*

class FaqActivity : BaseNavigatorActivity() {

    override fun getScreenName(): String = "faq_screen"

    companion object {
        /**
         * Builds the extras that onCreate reads back under the same "PAGER_ITEM" key.
         */
        fun createArguments(pagerItem: Int) = Bundle().apply {
            putInt("PAGER_ITEM", pagerItem)
        }
    }

    override fun initViews() {
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        // If the intent is null or has no extra, the first page (0) opens.
        val pagerItem = intent?.getIntExtra("PAGER_ITEM", 0) ?: 0

        faqPager.adapter = FaqPagerAdapter(supportFragmentManager, this)
        faqPager.currentItem = pagerItem
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        faqTabs.setupWithViewPager(faqPager)
        ApptentiveHelper.engage(this, "view_support")

        // Runs last, so the tabs it labels already exist.
        AccessibilityUtils.setTabContentDescriptions(faqTabs)
    }

    override fun getLayoutId(): Int = R.layout.activity_faq

}
