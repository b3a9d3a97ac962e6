/*
 * Robolectric tests sign in and open the More tab, with the backend started and biometrics made
 * available before each test. The easy sign-in test turns the switch on through a fingerprint
 * prompt and then off again, and follows the flag in secure storage. The other tests check the
 * feedback toast, the hidden log-capture group and the bell, which is absent on More and shown
 * again on the Overview.
 */
package com.melvevio.ui.mainscreen.more

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/**
 * The More tab: the easy sign-in switch, app feedback, in the default prod flavor no QA log capture rows, and the tabs and
 * the toolbar's bell after it.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    @Before
    fun setUp() {
        TestBackend.start()
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // With biometrics available, the switch is shown and the login screen offers easy sign-in
        // during signIn.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
    }

    @Test
    fun easySignInSwitchEnrollsWithTheFingerprintAndTurnsOff() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        val fingerprint = AppScreens.view<SwitchCompat>(R.id.fingerprint)
        assertTrue(fingerprint.isShown)
        // The offer made during sign-in was declined, so the switch starts off.
        assertFalse(fingerprint.isChecked)

        // Clearing the earlier prompt lets the wait below detect the prompt that the switch opens.
        ShadowBiometricPrompt.reset() // the login screen's offer, declined
        AppScreens.click(R.id.fingerprint)
        AppScreens.idleUntil(what = "the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The stored flag turning true marks the enrolment; the switch is checked only after that.
        AppScreens.idleUntil(what = "easy sign-in on") { SecureStorage.instance.storage.flag == true }
        assertTrue(fingerprint.isChecked)

        AppScreens.click(R.id.fingerprint)
        assertFalse(fingerprint.isChecked)
        // Turning the switch off needs no prompt and stores false, which this check tells apart
        // from null.
        assertEquals(false, SecureStorage.instance.storage.flag)
    }

    /** App feedback asks the feedback SDK, which has no survey to show here. */
    @Test
    fun feedbackWithoutASurveySaysSo() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        AppScreens.click(R.id.feedback)
        // The latest toast must carry the no-survey message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_app_feedback_survey), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun prodFlavorHidesTheLogCapture() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        // GONE, so the group takes no space, rather than only being hidden.
        assertEquals(View.GONE, AppScreens.view<View>(R.id.developmentLoggingGrp).visibility)
    }

    @Test
    fun tabsStayAndTheBellComesBackAfterMore() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_more)
        assertTrue(AppScreens.view<View>(R.id.bottomNavigation).isShown)
        // find returns null, so the bell is not in the toolbar on the More tab.
        assertNull(AppScreens.find<View>(R.id.menu_notifications))
        AppScreens.click(R.id.menu_main_overview)
        assertTrue(AppScreens.view<View>(R.id.bottomNavigation).isShown)
        assertTrue(AppScreens.view<View>(R.id.menu_notifications).isShown)
    }
}
