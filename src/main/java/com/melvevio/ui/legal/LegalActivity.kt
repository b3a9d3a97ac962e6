/*
 * Shows the bundled software license page in a WebView under a toolbar whose navigation icon goes
 * back. onCreate sets up the toolbar first, then starts the load. The WebViewClient callbacks
 * switch between a loading label and the WebView, so only one of them is visible at a time.
 */
package com.melvevio.ui.legal

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity

class LegalActivity : BaseNavigatorActivity() {

    override fun getLayoutId() = R.layout.activity_legal

    override fun getScreenName(): String = "legal_screen"

    override fun initViews() {}

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // The toolbar is used only for its navigation icon, so its title is hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

    }

    private fun loadLicensesPage() {

        findViewById<WebView>(ViewIds.softwareLicenses).apply {
            // The client is set before loadUrl so that it receives the onPageStarted and
            // onPageFinished callbacks for this load.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    showLicenses()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    showLoading()
                    super.onPageStarted(view, url, favicon)
                }


            }

            // The page is read from the app's assets under legal/, not from the network.
            loadUrl("file:///android_asset/legal/sw_licenses.html")

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        loadLicensesPage()
    }

    private fun showLoading() {
        findViewById<TextView>(ViewIds.loading).visibility = View.VISIBLE
        findViewById<WebView>(ViewIds.softwareLicenses).visibility = View.GONE
    }

    private fun showLicenses() {
        findViewById<TextView>(ViewIds.loading).visibility = View.GONE
        findViewById<WebView>(ViewIds.softwareLicenses).visibility = View.VISIBLE
    }

}
