/*
 * Shows account documents as tabs. onCreate sets the toolbar as the action bar with its title
 * hidden and back navigation, then gives the pager its adapter and links the tab strip to the
 * pager.
 */
package com.melvevio.ui.account.accountdocs

import android.os.Bundle
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import kotlinx.android.synthetic.main.account_documents.*

class AccountDocsActivity : BaseNavigatorActivity() {

    override fun getLayoutId(): Int = R.layout.account_documents

    override fun getScreenName(): String = "account_documents_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        bindData()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initViews() {
    }

    private fun bindData() {
        accountDocsPager.adapter = AccountDocsPagerAdapter(supportFragmentManager, this)
        // The tab strip takes its tabs from the adapter set just above and follows the pager's
        // current page.
        tabsAccountDocs.setupWithViewPager(accountDocsPager)
    }
}
