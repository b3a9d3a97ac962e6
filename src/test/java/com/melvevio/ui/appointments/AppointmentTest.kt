/*
 * Checks the details of an appointment reached from the Overview, then its reschedule and cancel
 * flows, against both the screen and the appointment TestBackend stores. The reschedule test takes
 * two weekdays that are not the appointment's own day and chooses a time on the first. It then
 * switches to the second day and expects booking to do nothing until a time of that day is chosen.
 * For that part, IO work runs on the calling thread, so any booking would already have reached the
 * backend. The RxJava hook is reset after each test.
 */
package com.melvevio.ui.appointments

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** An appointment's details from the Overview, then reschedule it on the calendar of free days, or cancel it. */
@RunWith(RobolectricTestRunner::class)
class AppointmentTest {
    /**
     * Read live from the backend's only customer, so later assertions see what the app's requests
     * stored.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Undoes the trampoline IO scheduler set in the reschedule test, so later tests in the
        // same run get the default schedulers.
        RxJavaPlugins.reset()
    }

    @Test
    fun reschedulesToAFreeTimeOnAnotherDay() {
        openFirstAppointment()
        // The expected job number is built from the same format resource the screen uses, so only
        // the number itself is compared.
        assertEquals(string(R.string.appt_job_no, "5501201"), AppScreens.text(R.id.jobNumber))
        assertEquals("Sam Rivera", AppScreens.text(R.id.technicianName))

        AppScreens.click(R.id.btnReschedule)
        AppScreens.idleUntil(what = "the free times") { AppScreens.find<View>(R.id.dataContainer)?.isShown == true }
        val appointmentDay = home.appointments.first().start.toLocalDate()
        // Starts two days ahead and skips weekends and the appointment's current day, keeping the
        // first two left. For example, on a Thursday with the appointment on the next Monday,
        // Saturday, Sunday and that Monday are skipped, which gives Tuesday and then Wednesday.
        val (firstDay, day) = generateSequence(LocalDate.now().plusDays(2)) { it.plusDays(1) }
            .filter { it != appointmentDay && it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }.take(2).toList()
        val calendar = AppScreens.view<MaterialCalendarView>(R.id.calendar)
        fun pick(day: LocalDate) {
            // The cell is found by its CalendarDay tag among the views built for the month on
            // display, so the month is set first.
            calendar.currentDate = CalendarDay.from(day.year, day.monthValue, day.dayOfMonth) // the picked day's month
            calendar.findViewWithTag<View>(CalendarDay.from(day.year, day.monthValue, day.dayOfMonth)).performClick()
            AppScreens.idle()
        }
        val slots = AppScreens.view<LinearLayout>(R.id.timeSlotsContainer)
        // a time picked on one day is dropped when another day is picked: booking then waits for a time of that day
        // (the calls run while the looper idles, so a booking would have been made by the assertion)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        pick(firstDay)
        (slots.getChildAt(0) as ViewGroup).findViewById<View>(R.id.availableTimeSlot).performClick()
        pick(day)
        AppScreens.click(R.id.bookAppointment)
        // Compared by date only, so the original time of day does not matter; the same day means
        // the earlier tap booked nothing.
        assertEquals(appointmentDay, home.appointments.first().start.toLocalDate())
        // The second day is expected to offer four time slots; the first of them is booked next.
        assertEquals(4, slots.childCount)
        (slots.getChildAt(0) as ViewGroup).findViewById<View>(R.id.availableTimeSlot).performClick()
        AppScreens.click(R.id.bookAppointment)
        // Waits for the details to come back showing the new day in long form, built by the app's
        // own DateUtils so the formats match.
        AppScreens.idleUntil(what = "the rescheduled appointment") {
            AppScreens.find<View>(R.id.jobNumber)?.isShown == true && AppScreens.text(R.id.appointmentDate) == longDate(day)
        }

        // The first slot books 08:00 on the chosen day, shown as an arrival window from 08:00AM to
        // 10:00AM, and a success snackbar follows.
        assertEquals(day.atTime(LocalTime.of(8, 0)), home.appointments.first().start)
        assertEquals(string(R.string.appt_arrival_time, "08:00AM", "10:00AM"), AppScreens.text(R.id.appointmentArrival))
        assertEquals(string(R.string.reschedule_success), AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun cancelsAfterConfirming() {
        openFirstAppointment()
        AppScreens.click(R.id.btnCancel)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.PROMPT_POSITIVE).performClick()
        // A confirmed cancel closes the details screen; the test waits for that before it checks
        // the backend flag.
        AppScreens.idleUntil(what = "the screen to close") { AppScreens.activity.isFinishing }

        assertTrue(home.appointments.first().cancelled)
    }

    /**
     * The elvis binds tighter than the comparison, so a list not yet inflated counts as zero rows;
     * unlike the rules test's helper, this one returns nothing.
     */
    private fun openFirstAppointment() {
        AppScreens.signIn()
        AppScreens.idleUntil(what = "the appointments") { AppScreens.find<ViewGroup>(R.id.appointmentsList)?.childCount ?: 0 > 0 }
        AppScreens.view<ViewGroup>(R.id.appointmentsList).getChildAt(0).findViewById<View>(R.id.appointmentItem).performClick()
        AppScreens.next(AppointmentsActivity::class.java)
        AppScreens.idleUntil(what = "the details") { AppScreens.find<android.widget.TextView>(R.id.jobNumber)?.text?.isNotEmpty() == true }
    }

    /**
     * The day is passed as an MM/dd/yyyy string, and the long date that comes back is compared
     * with the date on screen.
     */
    private fun longDate(day: LocalDate) = DateUtils.getLongDateWithDay(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))

    /**
     * Resolves and formats a string resource through the test application, so expected texts
     * follow the same resources the screens use.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
