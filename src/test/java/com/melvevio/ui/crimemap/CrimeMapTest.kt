/*
 * Opens the crime map from the More tab and checks its WebView: the page it was asked to load,
 * JavaScript switched on, and the map shown with the loading spinner gone once the page reports it
 * has finished. Robolectric's WebView loads no pages, so the test calls the app's WebViewClient
 * itself.
 */
package com.melvevio.ui.crimemap

import android.view.View
import android.webkit.WebView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Crime map on the More tab opens the crime map web page, a spinner until it has loaded. */
@RunWith(RobolectricTestRunner::class)
class CrimeMapTest {
    @Test
    fun crimeMapLoadsTheMapPage() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        AppScreens.click(R.id.crimeMapTextView)
        AppScreens.next(CrimeMapActivity::class.java)

        val map = AppScreens.view<WebView>(R.id.crimeMap)
        // lastLoadedUrl records the URL passed to loadUrl.
        assertEquals("https://www.company.example/apps-crimemap", shadowOf(map).lastLoadedUrl)
        assertTrue(map.settings.javaScriptEnabled)
        shadowOf(map).webViewClient.onPageFinished(map, shadowOf(map).lastLoadedUrl) // the page has loaded
        assertEquals(View.VISIBLE, map.visibility)
        // The spinner must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, AppScreens.view<View>(R.id.loading).visibility)
    }
}
