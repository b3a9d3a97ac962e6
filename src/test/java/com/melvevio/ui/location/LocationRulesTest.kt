/*
 * Checks what adding a location refuses, on the device and from the backend, and that a blank name
 * is refused when renaming. Both tests start from LocationsTest's openLocations and read the
 * errors from the layouts, errorText or a snackbar. They also confirm that the backend's sites
 * stay as they were.
 */
package com.melvevio.ui.location

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.location.LocationsTest.Companion.openLocations
import com.melvevio.ui.location.LocationsTest.Companion.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What adding a location checks (phone, verbal password, the site found) and a location's name. */
@RunWith(RobolectricTestRunner::class)
class LocationRulesTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun checksTheNewLocationsDetails() {
        openLocations()
        AppScreens.click(R.id.addLocation)
        AppScreens.click(R.id.btnNext)
        // A six-digit phone and a two-letter password each fail the local checks, and each error
        // is shown on its own layout.
        AppScreens.type(R.id.primaryPhone, "217555")
        AppScreens.type(R.id.securityPassword, "ab")
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
        assertEquals(string(R.string.add_location_phone_number_error_text), error(R.id.primaryPhoneLayout))
        assertEquals(string(R.string.add_location_verbal_security_error_text), error(R.id.securityPasswordContainer))

        // Ten digits and a longer password pass the local checks, so the request goes out and the
        // backend refuses the wrong password.
        AppScreens.type(R.id.primaryPhone, "2175550131")
        AppScreens.type(R.id.securityPassword, "wrongword")
        AppScreens.click(R.id.btnNext)
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<View>(R.id.errorText)?.isShown == true }
        assertTrue(AppScreens.text(R.id.errorText).isNotBlank())
        // The refusal added no site.
        assertEquals(2, TestBackend.state.customers.single().sites.size)
    }

    @Test
    fun refusesABlankName() {
        openLocations()
        row(1).findViewById<View>(R.id.locationMenuButton).performClick()
        // The row's menu is a popup; the latest popup's item is fired through the shadow's
        // listener.
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.editName))
        // A name of only a space counts as empty.
        row(1).findViewById<TextView>(R.id.editTextLocationName).text = " "
        row(1).findViewById<View>(R.id.saveEditButton).performClick()
        AppScreens.idle()

        assertEquals("Location name can't be empty. Please enter a valid name.", AppScreens.text(com.google.android.material.R.id.snackbar_text))
        // The stored name stays "Lake Cabin".
        assertEquals("Lake Cabin", TestBackend.state.customers.single().sites[1].locationName)
    }

    /**
     * The error text of a TextInputLayout, or null when there is none.
     */
    private fun error(id: Int) = AppScreens.view<TextInputLayout>(id).error?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
