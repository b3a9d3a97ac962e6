/*
 * Walks the profile screen's successful edits end to end against TestBackend: the primary number,
 * the name, the email, the password and the security question. setUp signs in, keeps the returned
 * home activity and opens the profile from the Account tab. The kept activity lets one test return
 * to that tab after leaving the profile. Edits go through the screen or its dialog editors, which
 * are reached through ShadowDialog's latest dialog. Each test then checks the backend's stored
 * customer, and in some tests also the shown text, secure storage or a new sign-in, to show that
 * the change reached the backend.
 */
package com.melvevio.ui.profile

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.contacts.ContactsActivity
import com.melvevio.ui.contacts.EmergencyContactsTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The profile screen, opened from the Account tab's "Profile & Login", and its editors. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Looks the customer up by the sample email first. It falls back to the first customer because
     * the email test changes that address, after which the lookup by the old address no longer
     * matches.
     */
    private val customer get() = TestBackend.state.customer(SampleCustomer.EMAIL) ?: TestBackend.state.customers.first()

    /**
     * Kept so the primary-number test can return to the Account tab and reopen the profile from
     * there.
     */
    private lateinit var home: Activity

    @Before
    fun setUp() {
        TestBackend.start()
        home = AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_modify_account)
        AppScreens.next(ProfileActivity::class.java)
        AppScreens.idleUntil(what = "the account") { AppScreens.text(R.id.nameText).isNotEmpty() }
    }

    @Test
    fun showsTheNewPrimaryNumber() {
        // The sample's number as the summary shows it, formatted.
        assertEquals("(217) 555-0123", AppScreens.text(R.id.phoneNumberText))
        AppScreens.click(R.id.primaryNumberRow)
        AppScreens.next(ContactsActivity::class.java)
        // EmergencyContactsTest's helpers read the contacts list. The test waits for all eight
        // rows and then edits the one at index 1.
        AppScreens.idleUntil(what = "the contacts") { EmergencyContactsTest.count() == 8 }
        EmergencyContactsTest.row(1).findViewById<View>(R.id.contactMenu).performClick()
        // The edit form's location number must have loaded before the new numbers are typed.
        AppScreens.idleUntil(what = "the location numbers") { AppScreens.find<TextView>(R.id.locationNumber)?.text?.isNotEmpty() == true }
        // The digits are typed bare; the list and the profile show them formatted as (217)
        // 483-0100.
        AppScreens.type(R.id.primaryContact, "2174830100")
        AppScreens.type(R.id.locationNumber, "2174830177")
        AppScreens.click(R.id.saveContact)
        AppScreens.idleUntil(what = "the contacts again") {
            EmergencyContactsTest.count() == 8 && EmergencyContactsTest.row(1).findViewById<TextView>(R.id.number).text.toString() == "(217) 483-0100"
        }

        // back on the Account tab, the profile opened again
        AppScreens.backTo(home)
        // The click goes to the kept home activity, where the Account tab's row lives.
        home.findViewById<View>(R.id.tv_modify_account).performClick()
        AppScreens.next(ProfileActivity::class.java)
        AppScreens.idleUntil(what = "the account") { AppScreens.text(R.id.phoneNumberText).isNotEmpty() }
        // The reopened profile shows the new number, so it was read again rather than kept from
        // the first visit.
        assertEquals("(217) 483-0100", AppScreens.text(R.id.phoneNumberText))
    }

    @Test
    fun changesTheName() {
        // The summary shows the first and last names joined by a space.
        assertEquals("Jordan Sample", AppScreens.text(R.id.nameText))
        AppScreens.click(R.id.nameRow)
        AppScreens.idleUntil(what = "the current name") { AppScreens.find<TextView>(R.id.nameFragFirstName)?.text.toString() == "Jordan" }
        AppScreens.type(R.id.nameFragFirstName, "Jordy")
        AppScreens.type(R.id.nameFragPassword, SampleCustomer.PASSWORD)
        AppScreens.click(R.id.nameFragSaveButton)

        // back on the summary, which reads the account again
        AppScreens.idleUntil(what = "the new name") { AppScreens.find<TextView>(R.id.nameText)?.text.toString() == "Jordy Sample" }
        assertEquals("Jordy", customer.firstName)
    }

    @Test
    fun changesTheEmail() {
        AppScreens.click(R.id.emailRow)
        // The email editor opens prefilled with the current address.
        assertEquals(SampleCustomer.EMAIL, dialogText(R.id.emailAddress))
        dialogType(R.id.password, SampleCustomer.PASSWORD)
        dialogType(R.id.emailAddress, NEW_EMAIL)
        dialogType(R.id.reemailAddress, NEW_EMAIL)
        dialogClick(R.id.btnSave)
        // The dialog closing is what marks the save as done.
        AppScreens.idleUntil(what = "the editor to close") { !ShadowDialog.getLatestDialog().isShowing }

        assertEquals(NEW_EMAIL, customer.email)
        // Secure storage holds the new address as well, not only the backend.
        assertEquals(NEW_EMAIL, SecureStorage.instance.storage.decryptedSecret)
    }

    @Test
    fun changesThePasswordAndSignsInWithIt() {
        AppScreens.click(R.id.passwordRow)
        dialogType(R.id.password, SampleCustomer.PASSWORD)
        dialogType(R.id.newPassword, NEW_PASSWORD)
        dialogType(R.id.reenterNewPassword, NEW_PASSWORD)
        dialogClick(R.id.updatePassword)
        AppScreens.idleUntil(what = "the editor to close") { !ShadowDialog.getLatestDialog().isShowing }
        // The backend stores the new password before the sign-in below tries it.
        assertEquals(NEW_PASSWORD, customer.password)

        // the next start signs in with the new password
        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.signIn(password = NEW_PASSWORD).javaClass.name)
    }

    @Test
    fun changesTheSecurityQuestion() {
        AppScreens.click(R.id.securityQuestionsRow)
        // The dropdown fills from the backend's four questions, so the test waits for all of them.
        AppScreens.idleUntil(what = "the questions") { dialogView<Spinner>(R.id.questionDropdown).count == 4 }
        assertEquals(SampleCustomer.SECURITY_QUESTION, dialogView<Spinner>(R.id.questionDropdown).selectedItem)
        // Index 2 is the favorite-book question in the backend's order, as the assertion below
        // confirms.
        dialogView<Spinner>(R.id.questionDropdown).setSelection(2)
        dialogType(R.id.securityQuestionAnswer, "Moby Dick")
        dialogClick(R.id.btnSave)
        AppScreens.idleUntil(what = "the editor to close") { !ShadowDialog.getLatestDialog().isShowing }

        assertEquals("What is your favorite book?", customer.securityQuestion)
        assertEquals("Moby Dick", customer.securityAnswer)
    }

    /**
     * Looks the id up in the latest dialog shown.
     */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

    private fun dialogText(id: Int) = dialogView<TextView>(id).text.toString()

    /**
     * Sets the text, then idles so that work triggered by the change finishes.
     */
    private fun dialogType(id: Int, text: String) {
        dialogView<TextView>(id).text = text
        AppScreens.idle()
    }

    /**
     * Clicks, then idles so the click's effects finish before the next check.
     */
    private fun dialogClick(id: Int) {
        dialogView<View>(id).performClick()
        AppScreens.idle()
    }

    private companion object {
        /**
         * Used both for typing and for checking the stored and decrypted values.
         */
        const val NEW_EMAIL = "jordan.new@example.com"
        const val NEW_PASSWORD = "Maple2025!"
    }
}
