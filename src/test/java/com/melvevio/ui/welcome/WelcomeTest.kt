/*
 * A Robolectric test that launches the app, steps past the startup screen to WelcomeActivity and
 * pages its ViewPager through four pages, checking the dot indicators and feature texts, then
 * follows sign-in to LoginActivity.
 */
package com.melvevio.ui.welcome

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The four welcome pages, then sign in or register. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.launch()
        AppScreens.next() // startup
        AppScreens.next(WelcomeActivity::class.java)
    }

    @Test
    fun pagesThroughTheFourPagesThenSignsIn() {
        val pager = AppScreens.view<ViewPager>(R.id.viewPager)
        val dots = AppScreens.view<LinearLayout>(R.id.indicatorsContainer)
        val features = mutableSetOf<String>()
        assertEquals(4, pager.adapter!!.count)
        for (page in 0 until 4) {
            pager.currentItem = page
            AppScreens.idle()
            assertTrue(dots.getChildAt(page).isSelected)
            // Exactly one of the four dots is selected, the one for the current page.
            assertEquals(1, (0 until 4).count { dots.getChildAt(it).isSelected })
            (0 until pager.childCount).forEach { features += pager.getChildAt(it).findViewById<TextView>(R.id.feature).text.toString() }
        }
        // Texts are gathered from every page the pager holds as a child, not just the current one;
        // the set drops repeats, so four non-blank entries mean each page shows its own text.
        assertEquals(4, features.filter { it.isNotBlank() }.size)

        AppScreens.click(R.id.signIn)
        AppScreens.next(LoginActivity::class.java)
        // opened from the welcome screen, the login screen offers the way back
        assertEquals(View.VISIBLE, AppScreens.view<View>(R.id.back).visibility)
    }
}
