/*
 * Tests the communication preferences: the overview screen, then each edit screen reached from it.
 * Results are checked both on screen and in the backend's preferences record for the current site.
 * Each test starts the backend and opens the overview through openPreferences, taps one edit link,
 * changes fields and saves, then waits for the overview's labelReports before asserting. Backend
 * values are read live through customer and prefs. Several checks poll the screen after the
 * backend has changed, because the overview shows new values only once it reloads.
 */
package com.melvevio.ui.preference

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The communication preferences from the Account tab: the overview and each of its edit screens. */
@RunWith(RobolectricTestRunner::class)
class CommunicationPreferencesTest {
    /**
     * Re-read on every use; prefs follows currentSiteId, so changing the site changes what prefs
     * returns.
     */
    private val customer get() = TestBackend.state.customers.single()
    private val prefs get() = customer.currentSite.preferences

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun showsTheOverview() {
        openPreferences()
        assertEquals(SampleCustomer.EMAIL, AppScreens.text(R.id.primaryEmail))
        // The stored phone number is shown formatted, with the area code in brackets.
        assertEquals("(217) 555-0123", AppScreens.text(R.id.phone))
        assertTrue(checked(R.id.enablePaperlessBilling))
        assertTrue(checked(R.id.billingEmail) && checked(R.id.billingPhone))
        assertTrue(checked(R.id.appointmentsEmail) && checked(R.id.appointmentsPhone))
        assertTrue(checked(R.id.travelsEmail) && checked(R.id.reportsEmail))
        // The label wraps the frequency text, here Monthly.
        assertEquals(string(R.string.monitoring_reports_monthly, "Monthly"), AppScreens.text(R.id.labelReports))
    }

    @Test
    fun turnsPaperlessBillingOff() {
        // the cabin has no EasyPay, so its paperless billing can be changed here
        customer.currentSiteId = SampleCustomer.CABIN_ID
        // A copy with enrolled set to true, so the switch starts on and turning it off is a real
        // change.
        prefs.pmoc = prefs.pmoc.copy(paperlessOption = prefs.pmoc.paperlessOption!!.copy(enrolled = true))
        openPreferences()
        // a look at the billing emails and back: the overview loads the preferences again, which the switch resends once
        AppScreens.click(R.id.editBillingEmail)
        // One row: the sample's primary email is the only billing email.
        AppScreens.idleUntil(what = "the billing emails") { rows(R.id.emailListContainer) == 1 }
        // onBackPressed on the current activity returns to the overview, which the next wait
        // confirms.
        AppScreens.activity.onBackPressed()
        AppScreens.idleUntil(what = "the preferences again") { AppScreens.find<View>(R.id.communicationContainer)?.isShown == true }
        AppScreens.click(R.id.enablePaperlessBilling)
        // Waits on the backend first, since the save is sent before the overview reloads.
        AppScreens.idleUntil(what = "the saved option") { prefs.pmoc.paperlessOption?.enrolled == false }
        // Then waits for the reload's progress view to hide, so the switch read below shows the
        // reloaded value.
        AppScreens.idleUntil(what = "the preferences again") { AppScreens.find<View>(R.id.progress)?.isShown == false }

        assertFalse(checked(R.id.enablePaperlessBilling))
        // The switch leaves the billing emails as they were: only the primary.
        assertEquals(listOf(SampleCustomer.EMAIL), prefs.pmoc.notifications!!.first { it.name == "Billing" }.contacts!!.map { it.email })
    }

    @Test
    fun addsABillingEmailAndStopsBillingTextsEvenWhenTheScreenClosesBeforeTheAnswers() {
        openPreferences()
        AppScreens.click(R.id.editBillingEmail)
        AppScreens.idleUntil(what = "the billing emails") { rows(R.id.emailListContainer) == 1 }
        AppScreens.click(R.id.addEmail)
        // The added row is the last one, so its email field is reached through lastRowField.
        lastRowField<android.widget.TextView>(R.id.emailListContainer, R.id.emailInput).setText("billing.copy@example.com")
        // Turns the primary phone's billing texts off; the loop below waits for that in the
        // backend.
        AppScreens.click(R.id.primaryPhone)
        // both saves reach the server, and the user leaves the screen (the back handled at once, as on a device)
        // before the app has handled their answers
        AppScreens.view<View>(R.id.btnSave).performClick()
        // Polls real time for up to 15 s. The loop only sleeps and never calls AppScreens.idle, so
        // the backend receives both saves while the app's handling of their answers stays queued.
        val until = System.currentTimeMillis() + 15_000
        // Keeps waiting while the billing text consent is still on, or while fewer than two
        // billing contacts are stored; both saves must land before it exits.
        while (prefs.phoneConsents.phone1BillingTextConsent || prefs.pmoc.notifications!!.first { it.name == "Billing" }.contacts!!.size < 2) {
            // check throws with this message once 15 s have passed.
            check(System.currentTimeMillis() < until) { "timed out waiting for the saves" }
            Thread.sleep(10)
        }
        assertEquals(listOf(SampleCustomer.EMAIL, "billing.copy@example.com"),
            prefs.pmoc.notifications!!.first { it.name == "Billing" }.contacts!!.map { it.email })
        // Leaves the edit screen before its answers are handled.
        AppScreens.activity.onBackPressed()
        (AppScreens.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.preferenceNavFragment)!!
            .childFragmentManager.executePendingTransactions()
        // The overview must come back even though the edit screen closed with its answers still
        // pending.
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        // Passes only if the billing text change, saved while the edit screen was open, still
        // reaches the overview after that screen closed.
        AppScreens.idleUntil(what = "the billing text box cleared") { !checked(R.id.billingPhone) }
    }

    @Test
    fun removesAnAppointmentEmailAndStopsAppointmentTexts() {
        openPreferences()
        AppScreens.click(R.id.editAppointmentsEmail)
        // Two rows: the primary email and a second appointment email; the last one is deleted.
        AppScreens.idleUntil(what = "the appointment emails") { rows(R.id.emailContainer) == 2 }
        lastRowField<View>(R.id.emailContainer, R.id.deleteEmail).performClick()
        // Turns the appointment texts off in the same save.
        AppScreens.click(R.id.primaryPhone)
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        // Service is the notification group the appointment screen edits; only the primary email
        // remains in it.
        assertEquals(listOf(SampleCustomer.EMAIL), prefs.pmoc.notifications!!.first { it.name == "Service" }.contacts!!.map { it.email })
        // Polled rather than asserted, so the consent may be saved after the overview is back.
        AppScreens.idleUntil(what = "the text consent") { !prefs.phoneConsents.phone1SrvcApptTextConsent }
    }

    /** A text consent changed alone, with the emails left as they are, is saved too: appointments, then billing. */
    @Test
    fun changesOnlyTheTextConsents() {
        openPreferences()
        AppScreens.click(R.id.editAppointmentsEmail)
        AppScreens.idleUntil(what = "the appointment emails") { rows(R.id.emailContainer) == 2 }
        AppScreens.click(R.id.primaryPhone)
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }
        // The appointment consent must be off before billing is edited, keeping the two saves in
        // order.
        AppScreens.idleUntil(what = "the appointment text consent") { !prefs.phoneConsents.phone1SrvcApptTextConsent }

        AppScreens.click(R.id.editBillingEmail)
        AppScreens.idleUntil(what = "the billing emails") { rows(R.id.emailListContainer) == 1 }
        AppScreens.click(R.id.primaryPhone)
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }
        AppScreens.idleUntil(what = "the billing text consent") { !prefs.phoneConsents.phone1BillingTextConsent }
        // Service still holds both emails, so a save with only a consent change leaves the email
        // list alone.
        assertEquals(2, prefs.pmoc.notifications!!.first { it.name == "Service" }.contacts!!.size)
    }

    @Test
    fun changesTheMonitoringReports() {
        openPreferences()
        AppScreens.click(R.id.editReportsEmail)
        // Waits until the recipient field shows the stored email, so the typing below replaces
        // loaded text.
        AppScreens.idleUntil(what = "the report settings") { AppScreens.find<View>(R.id.recipientEmail)?.let { AppScreens.text(R.id.recipientEmail) } == SampleCustomer.EMAIL }
        AppScreens.type(R.id.recipientEmail, "reports@example.com")
        // Position 3 is stored as intervalInMonths 3 and shown as Every 3 months, as the
        // assertions below check.
        AppScreens.view<Spinner>(R.id.frequencyOptionList).setSelection(3)
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        assertEquals(3, prefs.monitoringReport.intervalInMonths)
        assertEquals("reports@example.com", prefs.monitoringReport.email)
        // Polled, since the label shows the new frequency only after the overview reloads.
        AppScreens.idleUntil(what = "the new frequency") { AppScreens.text(R.id.labelReports) == string(R.string.monitoring_reports_monthly, "Every 3 months") }
    }

    @Test
    fun addsATravelReminder() {
        openTravelReminders()
        AppScreens.click(R.id.addTravelReminder)
        // Sixty days ahead and five days long, so both dates lie in the future.
        val start = LocalDate.now().plusDays(60)
        val end = start.plusDays(5)
        pickDate(lastRowField<View>(R.id.reminderContainer, R.id.travelStartDate), start)
        pickDate(lastRowField<View>(R.id.reminderContainer, R.id.travelEndDate), end)
        lastRowField<android.widget.TextView>(R.id.reminderContainer, R.id.recipientEmail).setText("trip@example.com")
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        val added = prefs.travelReminders.last()
        assertEquals(listOf(start, end, "trip@example.com"), listOf(added.start, added.end, added.email))
        // Two reminders: the sample's scheduled one plus the new one, added last.
        assertEquals(2, prefs.travelReminders.size)
    }

    @Test
    fun deletesAScheduledTravelReminder() {
        openTravelReminders()
        // Deleting saves at once and returns to the overview, with no Save tap.
        lastRowField<View>(R.id.reminderContainer, R.id.deleteSchedule).performClick()
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        assertTrue(prefs.travelReminders.isEmpty())
        // With no reminders left, the overview's travel box turns off.
        AppScreens.idleUntil(what = "the travel box cleared") { !checked(R.id.travelsEmail) }
    }

    @Test
    fun changesThePrimaryContact() {
        openPreferences()
        AppScreens.click(R.id.editPrimaryContactPreference)
        // Waits until phone1 shows the stored number, so the form has loaded before typing.
        AppScreens.idleUntil(what = "the primary contact") { AppScreens.find<View>(R.id.phone1)?.let { AppScreens.text(R.id.phone1) } == "(217) 555-0123" }
        AppScreens.type(R.id.primaryContactEmail, "jordan.new@example.com")
        AppScreens.type(R.id.phone2, "(312) 867-5309")
        // the sample's number has the 555 exchange, which the app refuses as its other phone forms do
        AppScreens.click(R.id.btnSave)
        // The save is refused: phone1 shows the phone error and the screen stays open.
        assertEquals(string(R.string.error_phone), AppScreens.view<TextInputLayout>(R.id.phone1Layout).error)
        // A number with a different exchange passes the check.
        AppScreens.type(R.id.phone1, "(217) 483-0123")
        AppScreens.click(R.id.btnSave)
        AppScreens.idleUntil(what = "the overview") { AppScreens.find<View>(R.id.labelReports)?.isShown == true }

        assertEquals(listOf("jordan.new@example.com"), prefs.pmoc.notifications!!.first { it.name == "Primary" }.contacts!!.map { it.email })
        // phone2 is stored as ten digits, without the brackets, space and dash typed.
        assertEquals("3128675309", prefs.phoneConsents.phone2)
        AppScreens.idleUntil(what = "the new primary email") { AppScreens.text(R.id.primaryEmail) == "jordan.new@example.com" }
    }

    /**
     * Waits for the container and for the phone and email texts, so tests read loaded values
     * rather than blank fields.
     */
    private fun openPreferences() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_preferences)
        AppScreens.next(CommunicationPreferenceActivity::class.java)
        AppScreens.idleUntil(what = "the preferences") {
            AppScreens.find<View>(R.id.communicationContainer)?.isShown == true && AppScreens.text(R.id.phone).isNotEmpty() && AppScreens.text(R.id.primaryEmail).isNotEmpty()
        }
    }

    private fun openTravelReminders() {
        openPreferences()
        AppScreens.click(R.id.editRemindersEmail)
        // One row: the sample has a single scheduled reminder.
        AppScreens.idleUntil(what = "the scheduled reminder") { rows(R.id.reminderContainer) == 1 }
    }

    /**
     * Opens the field's date dialog, sets the date and presses OK. DatePickerDialog months run
     * from 0 to 11, so May (monthValue 5) is passed as 4.
     */
    private fun pickDate(field: View, date: LocalDate) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppScreens.idle()
    }

    /**
     * Returns 0 when the container is absent, so idleUntil can poll before the screen opens.
     */
    private fun rows(container: Int) = AppScreens.find<ViewGroup>(container)?.childCount ?: 0

    /**
     * Needs at least one row. New rows are added at the end, so the last row is the one just added
     * or the last one listed.
     */
    private fun <V : View> lastRowField(container: Int, id: Int): V {
        val rows = AppScreens.view<ViewGroup>(container)
        return rows.getChildAt(rows.childCount - 1).findViewById(id)
    }

    /**
     * CompoundButton covers both the switches and the check boxes read here.
     */
    private fun checked(id: Int) = AppScreens.view<android.widget.CompoundButton>(id).isChecked

    /**
     * Formats the app's resource with the given arguments, so expected texts follow the app's own
     * strings.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
