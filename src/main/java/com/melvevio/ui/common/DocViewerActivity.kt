/*
 * Shows a document whose URL arrives in the launching intent inside a WebView, by wrapping that
 * URL in the Google Docs viewer embed link. onCreate reads the "webview_url" extra before calling
 * setupWebView, so the URL is always set before the WebView loads. DocWebViewClient drives what is
 * visible: a main-frame error switches to the error text, and a finished page reveals the WebView
 * only if no error was flagged first. showContent and showError set the same three views (progress
 * bar, WebView, error text) to opposite visibilities.
 */
package com.melvevio.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.util.urlEncode
import timber.log.Timber

class DocViewerActivity : BaseNavigatorActivity() {

    // region CLASS VARIABLES
    private var url: String? = null
    // endregion CLASS VARIABLES

    // region INIT
    override fun getLayoutId(): Int {
        return R.layout.activity_doc_viewer
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun initViews() {
    }

    inner class DocWebViewClient : WebViewClient() {

        /**
         * Set once by a main-frame error and never reset, so the finish callback that follows
         * cannot replace the error view with the WebView.
         */
        private var pageErrored = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (!pageErrored) {
                showContent()
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Failures of sub-resources such as images or scripts are ignored; only a failure of
            // the page itself shows the error view.
            if (request?.isForMainFrame == true) {
                pageErrored = true
                showError()
            }
        }
    }
    // endregion INIT

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent; setupWebView then starts no load.
        url = intent?.extras?.getString("webview_url")
        Timber.d("Url: $url")
        setupWebView()
    }
    // endregion LIFECYCLE

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(findViewById<WebView>(ViewIds.webViewContainer)) {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        webViewClient = DocWebViewClient()
        // The activity's url, not the WebView's own url property
        this@DocViewerActivity.url?.let {
            // urlEncode escapes the target's own query characters, so "a.pdf?x=1&y=2" becomes
            // "a.pdf%3Fx%3D1%26y%3D2" and stays inside the viewer's url parameter instead of
            // splitting its query.
            val encodedUrl = "https://docs.google.com/gview?embedded=true&url=${it.urlEncode()}"
            Timber.d("encoded Url: $encodedUrl")
            loadUrl(encodedUrl)
        }
    }

    private fun showContent() = with(findViewById<ProgressBar>(ViewIds.progress)) {
        visibility = View.GONE
        with(findViewById<WebView>(ViewIds.webViewContainer)) {
            visibility = View.VISIBLE
        }

        with(findViewById<TextView>(ViewIds.errorLoadingData)) {
            visibility = View.GONE
        }
    }

    private fun showError() = with(findViewById<ProgressBar>(ViewIds.progress)) {
        visibility = View.GONE
        with(findViewById<WebView>(ViewIds.webViewContainer)) {
            visibility = View.GONE
        }

        with(findViewById<TextView>(ViewIds.errorLoadingData)) {
            visibility = View.VISIBLE
        }
    }
}
