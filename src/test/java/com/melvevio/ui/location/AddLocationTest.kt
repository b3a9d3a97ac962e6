/*
 * Walks the add-location flow from the locations list. toStepTwo opens the list, starts the add,
 * passes the first step, fills the phone and verbal password, accepts the agreement and submits
 * the check. The tests then pick an address when several are found, name the location and wait for
 * the list to return, using LocationsTest's helpers. Each checks the TestBackend customer
 * afterwards: the new current site and its name, or that nothing was added.
 */
package com.melvevio.ui.location

import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.location.LocationsTest.Companion.names
import com.melvevio.ui.location.LocationsTest.Companion.openLocations
import com.melvevio.ui.location.LocationsTest.Companion.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a location in three steps (the affiliation check, then its name), which becomes the current one. */
@RunWith(RobolectricTestRunner::class)
class AddLocationTest {
    /**
     * Looked up again on each access; single() fails the test unless there is exactly one
     * customer.
     */
    private val customer get() = TestBackend.state.customers.single()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun addsALocation() {
        // The sample credentials of a site not linked to any login.
        toStepTwo(SampleCustomer.NEW_LOCATION_SITE_PHONE, SampleCustomer.NEW_LOCATION_VERBAL_PASSWORD)
        AppScreens.idleUntil(what = "the name step") { AppScreens.find<View>(R.id.btnDone)?.isShown == true }
        AppScreens.type(R.id.locationName, "Orchard Rental")
        AppScreens.click(R.id.btnDone)
        // Three rows: the two sample locations plus the new one.
        AppScreens.idleUntil(what = "the locations again") { shown() && names().size == 3 }

        // The added site becomes current, with the id 504 the backend gives it, and is listed
        // first.
        assertEquals(504, customer.currentSiteId)
        assertEquals(listOf("Orchard Rental", "Home", "Lake Cabin"), names())
        val added = RuntimeEnvironment.getApplication().getString(R.string.add_location_success_message)
        // The add's success message is shown in a snackbar.
        assertEquals(added, AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun addsAnotherSiteOfTheVerifiedCustomer() {
        // the customer's other site (88 Dock Road) has a phone of its own: the check lists it all the same
        toStepTwo(SampleCustomer.UNREGISTERED_SITE_PHONE, SampleCustomer.UNREGISTERED_VERBAL_PASSWORD)
        // The credentials match two addresses of the same customer, so a picker lists both;
        // childCount counts rows laid out.
        AppScreens.idleUntil(what = "the address picker") { AppScreens.find<RecyclerView>(R.id.addressList)?.childCount == 2 }
        val rows = AppScreens.view<RecyclerView>(R.id.addressList)
        // The second address is picked instead of the first.
        rows.getChildAt(1).findViewById<RadioButton>(R.id.addressSelect).performClick()
        // Waits until the first row's radio button clears, so the pick has taken before the picker
        // closes.
        AppScreens.idleUntil(what = "the list to show the pick") { !rows.getChildAt(0).findViewById<RadioButton>(R.id.addressSelect).isChecked }
        AppScreens.click(R.id.closeButton)
        AppScreens.idleUntil(what = "the name step") { AppScreens.find<View>(R.id.btnDone)?.isShown == true }
        AppScreens.type(R.id.locationName, "Warehouse")
        AppScreens.click(R.id.btnDone)
        AppScreens.idleUntil(what = "the locations again") { shown() && names().size == 3 }

        // The site made current is the one picked, 88 Dock Road with id 505.
        assertEquals(505, customer.currentSiteId)
        assertEquals("88 Dock Road", customer.currentSite.address.line1)
    }

    @Test
    fun aRefusedAddReleasesTheScreen() {
        toStepTwo(SampleCustomer.NEW_LOCATION_SITE_PHONE, SampleCustomer.NEW_LOCATION_VERBAL_PASSWORD)
        AppScreens.idleUntil(what = "the name step") { AppScreens.find<View>(R.id.btnDone)?.isShown == true }
        // meanwhile the site went to another login, so the add is refused
        TestBackend.state.unlinkedSites.clear()
        AppScreens.type(R.id.locationName, "Orchard Rental")
        AppScreens.click(R.id.btnDone)
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<View>(com.google.android.material.R.id.snackbar_text) != null }

        // After the refusal, the window's FLAG_NOT_TOUCHABLE bit is clear and the button is
        // clickable again, so the screen is not left locked.
        assertEquals(0, AppScreens.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        assertTrue(AppScreens.view<View>(R.id.btnDone).isClickable)
        // Still the two sample sites.
        assertEquals(2, customer.sites.size)
    }

    /**
     * The first btnNext leaves the opening step; the second submits the details, after the
     * agreement is ticked.
     */
    private fun toStepTwo(phone: String, verbalPassword: String) {
        openLocations()
        AppScreens.click(R.id.addLocation)
        AppScreens.click(R.id.btnNext)
        AppScreens.type(R.id.primaryPhone, phone)
        AppScreens.type(R.id.securityPassword, verbalPassword)
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
    }
}
