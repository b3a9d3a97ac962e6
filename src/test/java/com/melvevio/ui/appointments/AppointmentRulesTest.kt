/*
 * Checks two appointment rules in the signed-in app under Robolectric, with TestBackend serving
 * the data. Both tests use the same path: sign in, wait for the Overview list, open the first
 * appointment of the single customer's current site and wait for its details. The first test moves
 * that appointment to start three hours from now before opening it. The second marks it cancelled
 * on the backend between the cancel tap and the confirmation. The `home` getter reads the backend
 * state on each use, so changes made to it are seen by the app's later requests.
 */
package com.melvevio.ui.appointments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

/** An appointment's rules: no changes in the app within 24 hours of the visit; a cancel the server refuses shows an error. */
@RunWith(RobolectricTestRunner::class)
class AppointmentRulesTest {
    /**
     * Read anew on every access, so it follows the state TestBackend.start set up; single() throws
     * unless the state holds exactly one customer.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun withinADayOnlyACallIsOffered() {
        // Changed before sign-in, so the list loaded afterwards already carries the near start:
        // three hours ahead, two hours long, well inside the 24-hour window.
        home.appointments.first().apply {
            start = LocalDateTime.now().plusHours(3)
            end = start.plusHours(2)
        }
        openFirstAppointment()

        // isShown is false when the view or any ancestor is not visible, so the reschedule and
        // cancel actions must be hidden, not just disabled.
        assertTrue(AppScreens.view<View>(R.id.btnCallToReschedule).isShown)
        assertFalse(AppScreens.view<View>(R.id.btnReschedule).isShown)
        assertFalse(AppScreens.view<View>(R.id.btnCancel).isShown)
    }

    /** Back on the Overview, a refused cancel is not reported as done. */
    @Test
    fun aRefusedCancelShowsAnErrorAndKeepsTheActions() {
        val overview = openFirstAppointment()
        // The confirm prompt opens for an appointment that can still be cancelled; the backend is
        // changed only after this tap.
        AppScreens.click(R.id.btnCancel)
        home.appointments.first().cancelled = true // cancelled elsewhere meanwhile: the server refuses
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.PROMPT_POSITIVE).performClick()
        // Polls for any snackbar text instead of idling once, since the cancel's reply is awaited
        // rather than assumed to be in.
        AppScreens.idleUntil(what = "the error") { AppScreens.find<View>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cancel_appointment_error),
            AppScreens.text(com.google.android.material.R.id.snackbar_text))
        // The details screen stays open with its cancel action visible, unlike a successful
        // cancel, which finishes the activity.
        assertTrue(AppScreens.view<View>(R.id.btnCancel).isShown)
        assertFalse(AppScreens.activity.isFinishing)

        // Goes back to the Overview activity captured before the details opened; the success text
        // must not show there, and no snackbar at all gives null, which also passes.
        AppScreens.backTo(overview)
        assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.cancel_appointment_success),
            AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }

    /**
     * The elvis binds tighter than the comparison, so a list not yet inflated counts as zero rows;
     * returns the Overview activity so a test can go back to it later.
     */
    private fun openFirstAppointment(): Activity {
        val overview = AppScreens.signIn()
        AppScreens.idleUntil(what = "the appointments") { AppScreens.find<ViewGroup>(R.id.appointmentsList)?.childCount ?: 0 > 0 }
        AppScreens.view<ViewGroup>(R.id.appointmentsList).getChildAt(0).findViewById<View>(R.id.appointmentItem).performClick()
        AppScreens.next(AppointmentsActivity::class.java)
        AppScreens.idleUntil(what = "the details") { AppScreens.find<TextView>(R.id.jobNumber)?.text?.isNotEmpty() == true }
        return overview
    }
}
