package com.melvevio.ui.alexa

import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.mainscreen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The Alexa Guard screen as written: its button only says so and closes the screen. The More tab hides the
 * Alexa Guard row, so the screen is opened through the navigator from the signed-in home screen.
 */
@RunWith(RobolectricTestRunner::class)
class AlexaGuardTest {
    @Test
    fun enableButtonShowsTheToastAndCloses() {
        TestBackend.start()
        val main = AppScreens.signIn() as MainActivity
        main.navigator.openAlexaGuard(main)
        val alexa = AppScreens.next(AlexaGuardActivity::class.java)
        assertNull(alexa.supportActionBar) // its own toolbar is the only bar

        AppScreens.click(R.id.enableASExaGuard)
        assertEquals("Enable Alexa Guard Flow", ShadowToast.getTextOfLatestToast())
        assertTrue(alexa.isFinishing)
    }
}
