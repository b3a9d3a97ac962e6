/*
 * Checks the contacts screen opened from the Account tab, and holds in its companion the helpers
 * the other contact tests import. openContacts signs in, opens the screen and waits for eight
 * rows. row scrolls a position into view before reading its view holder, and names reads the label
 * of each row that has one. menu picks a popup item by calling the popup's listener through the
 * shadow. The tests check the sample list, the dispatch-info prompt, deleting a contact and
 * clearing the secondary number.
 */
package com.melvevio.ui.contacts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The emergency contacts from the Account tab: the list, the dispatch info, deleting a contact and the secondary number. */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {
    /**
     * Read live, so the checks after each change see the backend's state.
     */
    private val site get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun showsTheNumbersAndContactsWithTheDispatchInfo() {
        openContacts()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emergency_contacts), AppScreens.text(R.id.toolbarTitle))
        // Header rows have no type label, so eight rows give five names.
        assertEquals(listOf("Primary", "Secondary", "Jordan Sample", "Casey Sample", "Riley Neighbor"), names())
        // Row 2 is the secondary location number, shown formatted.
        assertEquals("(217) 555-0177", row(2).findViewById<TextView>(R.id.number).text.toString())

        row(3).findViewById<View>(R.id.btnMoreInfo).performClick()
        AppScreens.idle()
        // The more-info control shows the pre-dispatch text in a prompt.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pre_dispatch_info), AppScreens.text(R.id.PROMPT_MESSAGE))
    }

    @Test
    fun deletesADispatchContact() {
        openContacts()
        // Deleting a contact asks for confirmation, given by the positive button.
        menu(7, R.id.deleteContact)
        AppScreens.click(R.id.PROMPT_POSITIVE)
        AppScreens.idleUntil(what = "the list without Riley") { count() == 7 }

        // The backend keeps the two other contacts, in order.
        assertEquals(listOf("Jordan", "Casey"), site.contacts.map { it.firstName })
        assertEquals(listOf("Primary", "Secondary", "Jordan Sample", "Casey Sample"), names())
    }

    @Test
    fun removesTheSecondaryNumber() {
        openContacts()
        // The secondary number goes without a confirm tap; the wait alone sees the row removed.
        menu(2, R.id.deleteContact)
        AppScreens.idleUntil(what = "the list without the secondary number") { count() == 7 }

        // The secondary number is stored as an empty string, and the primary stays.
        assertEquals(listOf("2175550123", ""), site.siteNumbers.let { listOf(it.primaryContactNumber, it.secondaryContactNumber) })
        assertEquals("Primary", names().first())
    }

    companion object {
        fun openContacts() {
            AppScreens.signIn()
            AppScreens.click(R.id.menu_main_account)
            AppScreens.click(R.id.tv_emergency_contacts)
            AppScreens.next(ContactsActivity::class.java)
            // Eight rows: the five named rows plus three without a label.
            AppScreens.idleUntil(what = "the contacts") { count() == 8 }
        }

        /**
         * Zero while the list is missing or hidden, so a wait does not pass on a list hidden
         * behind a form.
         */
        fun count() = AppScreens.find<RecyclerView>(R.id.contactsList)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0

        /** The row at [position], scrolled into view. */
        fun row(position: Int): View {
            val list = AppScreens.view<RecyclerView>(R.id.contactsList)
            // A RecyclerView has no view holder for positions off screen, so the list scrolls and
            // idles first; the !! fails the test if the row is still unbound.
            list.scrollToPosition(position)
            AppScreens.idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The names of the number and contact rows, in order (headers left out). */
        fun names() = (0 until count()).mapNotNull { row(it).findViewById<TextView>(R.id.type)?.text?.toString() }

        /** Opens the row's menu and picks [item]. */
        fun menu(position: Int, item: Int) {
            row(position).findViewById<View>(R.id.contactMenu).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // Calls the listener the app set on the popup, with the item found by its id, instead
            // of clicking a menu view.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            AppScreens.idle()
        }
    }
}
