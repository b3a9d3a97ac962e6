/*
 * Signs in, opens Legal from the More tab and checks that the licences WebView loads the bundled
 * asset page and replaces the loading view once the page has finished.
 */
package com.melvevio.ui.legal

import android.view.View
import android.webkit.WebView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Legal on the More tab shows the bundled software licences page. */
@RunWith(RobolectricTestRunner::class)
class LegalTest {
    @Test
    fun legalShowsTheSoftwareLicensesPage() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        AppScreens.click(R.id.legalTextView)
        AppScreens.next(LegalActivity::class.java)

        val page = AppScreens.view<WebView>(R.id.softwareLicenses)
        assertEquals("file:///android_asset/legal/sw_licenses.html", shadowOf(page).lastLoadedUrl)
        // The shadow WebView records the URL but does not load the page, so the screen's own
        // WebViewClient is told by hand that it finished.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl) // the page has loaded
        // Only after that callback is the page visible and the loading view gone.
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.GONE, AppScreens.view<View>(R.id.loading).visibility)
    }
}
