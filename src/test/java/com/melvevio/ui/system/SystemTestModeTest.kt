/*
 * Starts a two-hour test on the current site's first testable system, extends it by one hour and
 * then ends it. After each step it checks both the end time the backend stores and the one the
 * screen shows. The shown end is compared with the system model's testExpiresAtStr at the current
 * time, so the label and the backend must agree.
 */
package com.melvevio.ui.system

import android.view.View
import android.widget.Spinner
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDateTime

/** The system test: start it for two hours, extend it by one, end it. */
@RunWith(RobolectricTestRunner::class)
class SystemTestModeTest {
    @Test
    fun startsExtendsAndEndsATest() {
        TestBackend.start()
        // first throws if the current site has no testable system.
        val system = TestBackend.state.customers.single().currentSite.systems.first { it.info.systemTestable == true }
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_system)
        AppScreens.click(R.id.systemTest)
        // the start button shows once the chosen system is known
        AppScreens.idleUntil(what = "the start button") { AppScreens.find<View>(R.id.btnStartTestMode)?.isShown == true }
        assertEquals(system.info.csNoAlias, AppScreens.text(R.id.systemName))

        // Taken before the start to bound the stored end: it must be at least two hours after this
        // instant and at most two hours after the check.
        val before = LocalDateTime.now()
        AppScreens.view<Spinner>(R.id.testDurationDropdown).setSelection(1) // 2 hours
        AppScreens.idle()
        AppScreens.click(R.id.btnStartTestMode)
        AppScreens.idleUntil(what = "the test in progress") { AppScreens.find<View>(R.id.btnExtendTime)?.isShown == true }
        val ends = system.testEndsAt!!
        assertTrue(!ends.isBefore(before.plusHours(2)) && !ends.isAfter(LocalDateTime.now().plusHours(2)))
        assertEquals(system.model(LocalDateTime.now()).testExpiresAtStr, AppScreens.text(R.id.timeWhenSystemTestEnds))

        AppScreens.view<Spinner>(R.id.testDurationDropdown).setSelection(0) // 1 hour more
        AppScreens.idle()
        AppScreens.click(R.id.btnExtendTime)
        // Waits for both the stored end to change and the label to show the new end, since the two
        // update separately.
        AppScreens.idleUntil(what = "the extended end") { system.testEndsAt != ends && AppScreens.text(R.id.timeWhenSystemTestEnds) == system.model(LocalDateTime.now()).testExpiresAtStr }
        // Extending adds exactly one hour to the previous end, not one hour from now.
        assertEquals(Duration.ofHours(1), Duration.between(ends, system.testEndsAt))

        AppScreens.click(R.id.btnEndTestMode)
        AppScreens.idleUntil(what = "the test to end") { AppScreens.find<View>(R.id.btnStartTestMode)?.isShown == true }
        // Ending the test clears the stored end.
        assertNull(system.testEndsAt)
    }
}
