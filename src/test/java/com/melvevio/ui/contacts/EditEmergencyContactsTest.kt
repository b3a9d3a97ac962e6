/*
 * Changes the contacts screen through its forms and checks both the redrawn list and the site on
 * TestBackend. It relies on the list layout the companion helpers of EmergencyContactsTest see:
 * eight rows at the start, the location numbers at positions 1 and 2, and contacts at fixed
 * positions. Each change is awaited until the list shows again with the expected count. Numbers
 * are typed as bare digits, and the list shows them formatted.
 */
package com.melvevio.ui.contacts

import android.view.View
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.count
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.menu
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.names
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.openContacts
import com.melvevio.ui.contacts.EmergencyContactsTest.Companion.row
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding and editing a dispatch contact, and editing the location numbers. */
@RunWith(RobolectricTestRunner::class)
class EditEmergencyContactsTest {
    private val site get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun addsAPostDispatchContact() {
        openContacts()
        // Position 6 carries the add control for post-dispatch contacts; the new contact is stored
        // with ecv false.
        row(6).findViewById<View>(R.id.addContact).performClick()
        AppScreens.idle()
        AppScreens.type(R.id.enterFirstName, "Morgan")
        AppScreens.type(R.id.enterLastName, "Friend")
        AppScreens.type(R.id.primaryPhoneNumber, "3124830111")
        AppScreens.click(R.id.saveContact)
        // Nine rows means the list was redrawn with one more contact.
        AppScreens.idleUntil(what = "the list with the new contact") { count() == 9 }

        // The backend appends the contact last, and it is also listed last on screen.
        val added = site.contacts.last()
        assertEquals(listOf("Morgan", "Friend", false), listOf(added.firstName, added.lastName, added.ecv))
        // Stored as the typed digits, as the only phone number.
        assertEquals("3124830111", added.phoneNumbers!!.single().number)
        assertEquals("Morgan Friend", names().last())
    }

    @Test
    fun editsADispatchContact() {
        openContacts()
        // Position 7 holds contact 3103, which is read back below by that number.
        menu(7, R.id.editContact)
        // The form is filled from the stored contact, and its first name is kept as it was.
        AppScreens.idleUntil(what = "the contact's form") { AppScreens.find<TextView>(R.id.enterFirstName)?.text?.toString() == "Riley" }
        AppScreens.type(R.id.enterLastName, "Nextdoor")
        // the app refuses numbers with the 555 exchange, as the sample's, so a new one is given
        AppScreens.type(R.id.primaryPhoneNumber, "2174830142")
        AppScreens.click(R.id.saveContact)
        // The count stays at eight because the edit is in place, and the last row shows the new
        // last name.
        AppScreens.idleUntil(what = "the list again") { count() == 8 && names().last() == "Riley Nextdoor" }

        val edited = site.contacts.single { it.contactNo == 3103L }
        assertEquals(listOf("Riley", "Nextdoor", "2174830142"), listOf(edited.firstName, edited.lastName, edited.phoneNumbers!!.single().number))
    }

    @Test
    fun editsTheLocationNumbers() {
        openContacts()
        // On row 1 the menu control opens the location-numbers form itself, not a popup as the
        // contact rows do.
        row(1).findViewById<View>(R.id.contactMenu).performClick()
        AppScreens.idleUntil(what = "the location numbers") { AppScreens.find<TextView>(R.id.locationNumber)?.text?.isNotEmpty() == true }
        AppScreens.type(R.id.primaryContact, "2174830100")
        AppScreens.type(R.id.locationNumber, "2174830177")
        AppScreens.click(R.id.saveContact)
        // Ten digits show as (217) 483-0100, so the primary number typed here appears that way in
        // row 1.
        AppScreens.idleUntil(what = "the list with the new number") { count() == 8 && number(1) == "(217) 483-0100" }

        // The primary and location numbers are stored as the site's primary and secondary contact
        // numbers.
        assertEquals(listOf("2174830100", "2174830177"), site.siteNumbers.let { listOf(it.primaryContactNumber, it.secondaryContactNumber) })
        assertEquals("(217) 483-0177", number(2))
    }

    /**
     * Reads the formatted number of the row, scrolled into view.
     */
    private fun number(position: Int) = row(position).findViewById<TextView>(R.id.number).text.toString()
}
