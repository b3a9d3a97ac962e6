/*
 * Checks the dispatch-contact form's validation and a refused delete on the contacts screen. It
 * uses the helpers in EmergencyContactsTest's companion to open the list, reach rows by position
 * and pick items from a row's menu. The form test saves with empty fields, then with names and a
 * number the app rejects, and checks that the backend still holds three contacts. The delete test
 * removes the contact on the backend between choosing delete and confirming it.
 */
package com.melvevio.ui.contacts

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.count
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.menu
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.openContacts
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.row
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The checks of the dispatch-contact form: names required, and a phone number the app accepts; a refused delete. */
@RunWith(RobolectricTestRunner::class)
class ContactRulesTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun refusesAContactWithoutNamesOrWithAnInvalidNumber() {
        openContacts()
        // The row at position 3 carries an add control; tapping it opens an empty contact form.
        row(3).findViewById<View>(R.id.addContact).performClick()
        AppScreens.idle()
        // Saving with every field empty marks each required field with its own error.
        AppScreens.click(R.id.saveContact)
        assertEquals(string(R.string.error_first_name), error(R.id.firstNameContainer))
        assertEquals(string(R.string.error_last_name), error(R.id.lastNameContainer))
        assertEquals(string(R.string.error_phone), error(R.id.phoneNumberContainer))

        AppScreens.type(R.id.enterFirstName, "Morgan")
        AppScreens.type(R.id.enterLastName, "Friend")
        AppScreens.type(R.id.primaryPhoneNumber, "3125550111") // the 555 exchange is refused
        AppScreens.click(R.id.saveContact)
        assertEquals(null, error(R.id.firstNameContainer))
        // The names now pass while the number still fails, and a snackbar gives the reason.
        assertEquals(string(R.string.error_phone), error(R.id.phoneNumberContainer))
        assertEquals(string(R.string.err_invalid_phone), AppScreens.text(com.google.android.material.R.id.snackbar_text))
        // The looper runs once more before counting, so any save the click had started would have
        // reached the backend.
        AppScreens.idle()
        // Still the three sample contacts, so nothing was saved.
        assertEquals(3, TestBackend.state.customers.single().currentSite.contacts.size)
    }

    /** A delete the server refuses (the contact is gone already) leaves the list on the screen. */
    @Test
    fun aRefusedDeleteShowsTheListAgain() {
        openContacts()
        menu(7, R.id.deleteContact)
        // Contact 3103 is the one at position 7, as the edit test reads it back by that number.
        TestBackend.state.customers.single().currentSite.contacts.removeIf { it.contactNo == 3103L } // deleted elsewhere meanwhile
        AppScreens.click(R.id.PROMPT_POSITIVE)
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<View>(com.google.android.material.R.id.snackbar_text) != null }
        // Waits until the list shows its eight rows again; the test ends once that holds.
        AppScreens.idleUntil(what = "the list") { count() == 8 }
    }

    /**
     * Null when the field carries no error, which the second save checks for the first name.
     */
    private fun error(id: Int) = AppScreens.view<TextInputLayout>(id).error?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
