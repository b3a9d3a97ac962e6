/*
 * Robolectric tests of the system-test screen against TestBackend's in-memory state. The setup
 * gives the first testable system a test end four hours ahead, opens the screen and waits for the
 * end button. Each refusal test then changes that state behind the screen before it clicks, so the
 * server refuses the request. The test then reads the server's reason from the Material Snackbar's
 * text view.
 */
package com.melvevio.ui.system

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/** The system test's rules: only a testable system offers a test; a start or an end the server refuses shows its reason. */
@RunWith(RobolectricTestRunner::class)
class SystemTestRulesTest {
    /**
     * A getter, so each use reads TestBackend.state anew; single() fails unless the state holds
     * exactly one customer.
     */
    private val systems get() = TestBackend.state.customers.single().currentSite.systems

    @Before
    fun openSystemTest() {
        TestBackend.start()
        // the main house's system is on test for four more hours
        systems.first { it.info.systemTestable == true }.testEndsAt = LocalDateTime.now().plusHours(4)
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_system)
        AppScreens.click(R.id.systemTest)
        // Waiting for the end button confirms that the screen has read the running test set above
        // before any test acts.
        AppScreens.idleUntil(what = "the end button") { AppScreens.find<View>(R.id.btnEndTestMode)?.isShown == true }
    }

    @Test
    fun aSystemThatCannotBeTestedOffersNoTest() {
        // The dropdown is indexed in the backend list's order, and `!= true` counts a null flag as
        // not testable, so the test needs at least one such system.
        AppScreens.view<Spinner>(R.id.testManageSystemDropdown).setSelection(systems.indexOfFirst { it.info.systemTestable != true })
        AppScreens.idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_not_eligible_for_test), AppScreens.text(R.id.setTestTitle))
        assertFalse(AppScreens.view<View>(R.id.btnStartTestMode).isShown || AppScreens.view<View>(R.id.btnEndTestMode).isShown)
    }

    @Test
    fun aRefusedEndShowsTheServersReason() {
        // meanwhile the test was ended elsewhere
        systems.first { it.info.systemTestable == true }.testEndsAt = null
        AppScreens.click(R.id.btnEndTestMode)
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("This system is not on test.", AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun aRefusedStartShowsTheServersReason() {
        // Ends the test through the screen first, so the start button is shown; only then is a
        // running test put back on the server.
        AppScreens.click(R.id.btnEndTestMode)
        AppScreens.idleUntil(what = "the start button") { AppScreens.find<View>(R.id.btnStartTestMode)?.isShown == true }
        // meanwhile a test was started elsewhere
        systems.first { it.info.systemTestable == true }.testEndsAt = LocalDateTime.now().plusHours(1)
        AppScreens.click(R.id.btnStartTestMode)
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("This system is already on test.", AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }
}
