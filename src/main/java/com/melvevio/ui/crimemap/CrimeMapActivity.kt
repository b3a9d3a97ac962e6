/*
 * Shows a single web page in a WebView and swaps a loading view for the page while it loads.
 * onCreate sets up the toolbar and then the WebView, which starts the load last. The WebView
 * client's page-start and page-finish callbacks toggle the loading view and the WebView between
 * visible and gone, so only one of them shows at a time.
 */
package com.melvevio.ui.crimemap

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import kotlinx.android.synthetic.main.activity_crime_map.*

class CrimeMapActivity : BaseNavigatorActivity() {
    override fun getLayoutId() = R.layout.activity_crime_map

    override fun getScreenName() = "crime_map_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupWebView()
    }

    override fun initViews() {
    }

    private fun showMap() {
        loading.visibility = View.GONE
        crimeMap.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The client is attached before loadUrl so the first load's callbacks reach showLoading
        // and showMap. Any later navigation inside the page hides the map again until that page
        // finishes.
        crimeMap.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // page load started
                showLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // page load finished
                showMap()
                super.onPageFinished(view, url)
            }
        }

        // JavaScript is turned on for the loaded page. Images load without any extra request.
        crimeMap.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        with(crimeMap) {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            loadUrl("https://www.company.example/apps-crimemap")
        }
    }

    private fun setupToolbar() {
        with(toolbar) {
            setSupportActionBar(toolbar)
            // The built-in action bar title is hidden. The toolbar only supplies the navigation
            // button here.
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // The toolbar's navigation button takes the same path as the system back key.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun showLoading() {
        loading.visibility = View.VISIBLE
        crimeMap.visibility = View.GONE
    }
}
