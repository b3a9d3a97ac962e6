/*
 * Checks where the app goes after launch, depending on TestBackend's mobile config and on what the
 * device has stored. Each test sets that state before AppScreens.launch, then expects
 * StartupActivity followed by Welcome, Login, a retry prompt, an upgrade notice or a maintenance
 * notice. The config changes go into TestBackend.state.config, so they take effect on the next
 * fetch, as the retry test shows.
 */
package com.melvevio.ui.launch

import android.content.Intent
import android.view.View
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.mobileconfig.data.MobileConfigRepository
import com.melvevio.security.SecureStorage
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.login.LoginActivity
import com.melvevio.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher, the mobile config and where it sends the user. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun freshInstallGoesFromLauncherThroughStartupToWelcome() {
        AppScreens.launch()
        AppScreens.next(StartupActivity::class.java)
        AppScreens.next(WelcomeActivity::class.java)
        // the config was fetched and kept: the server picker's list
        assertEquals(listOf(TestBackend.server.baseUrl), MobileConfigRepository().savedServers.map { it.serverUrl })
    }

    @Test
    fun storedEmailGoesToLoginWithTheEmailFilledIn() {
        // Storing the email in secure storage before launch makes startup send the user to login
        // instead of Welcome.
        SecureStorage.instance.storage.decryptedSecret = SampleCustomer.EMAIL
        AppScreens.launch()
        AppScreens.next(StartupActivity::class.java)
        AppScreens.next(LoginActivity::class.java)
        assertEquals(SampleCustomer.EMAIL, AppScreens.text(R.id.enterUsername))
        // The back control is invisible on this path.
        assertEquals(View.INVISIBLE, AppScreens.view<View>(R.id.back).visibility)
    }

    @Test
    fun retryDialogWhenTheConfigCantBeHadThenRetryGoesOn() {
        // With captivePortal on, the config can't be fetched and startup offers a retry.
        TestBackend.state.config.captivePortal = true
        AppScreens.launch()
        AppScreens.next(StartupActivity::class.java)
        AppScreens.idleUntil(what = "the retry dialog") { AppScreens.find<View>(R.id.PROMPT_MESSAGE) != null }
        assertEquals(string(R.string.no_internet_msg), AppScreens.text(R.id.PROMPT_MESSAGE))

        // Cleared before Retry, so the second fetch succeeds and startup goes on to Welcome.
        TestBackend.state.config.captivePortal = false
        AppScreens.click(R.id.PROMPT_POSITIVE) // Retry
        AppScreens.next(WelcomeActivity::class.java)
    }

    @Test
    fun olderAppGetsTheForceUpgradeNotice() {
        // The minimum is set above the app's version 3.5.0, checked on the notice below, so
        // startup stops at the upgrade notice.
        TestBackend.state.config.minAndroidVersion = "3.6.0"
        AppScreens.launch()
        AppScreens.next(StartupActivity::class.java)
        AppScreens.idleUntil(what = "the upgrade notice") { AppScreens.find<View>(R.id.upgradeButton) != null }
        assertEquals("Version 3.5.0", AppScreens.text(R.id.appVersion))

        AppScreens.click(R.id.upgradeButton)
        // The upgrade button starts a VIEW intent for the app's store page, caught by the
        // application shadow.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.melvevio.android", store.dataString)
    }

    @Test
    fun maintenanceShowsTheConfigsTitleAndText() {
        // With login not allowed, startup shows the config's title and text as a notice.
        TestBackend.state.config.apply {
            allowLogin = false
            title = "Scheduled maintenance"
            text = "MelveVio is back at 6 AM."
        }
        AppScreens.launch()
        AppScreens.next(StartupActivity::class.java)
        AppScreens.idleUntil(what = "the maintenance notice") { AppScreens.find<View>(R.id.messageTitle) != null }
        // The notice can exist before its title is filled in, hence the second wait for non-empty
        // text.
        AppScreens.idleUntil(what = "the message") { AppScreens.text(R.id.messageTitle).isNotEmpty() }
        assertEquals("Scheduled maintenance", AppScreens.text(R.id.messageTitle))
        assertEquals("MelveVio is back at 6 AM.", AppScreens.text(R.id.messageText))
        // Nothing is started after the notice, so the user can't get past it.
        assertTrue(AppScreens.startedClassName() == null) // no way on into the app
    }

    /**
     * Reads resource strings with the app's own resources.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
