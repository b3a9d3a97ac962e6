package com.melvevio.ui.location

import android.view.View
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.location.LocationsTest.Companion.names
import com.melvevio.ui.location.LocationsTest.Companion.openLocations
import com.melvevio.ui.location.LocationsTest.Companion.shown
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J36: adding a location in three steps (the affiliation check, then its name), which becomes the current one. */
@RunWith(RobolectricTestRunner::class)
class AddLocationTest {
    private val customer get() = TestBackend.state.customers.single()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun addsALocation() {
        openLocations()
        AppScreens.click(R.id.addLocation)
        AppScreens.click(R.id.btnNext)
        AppScreens.type(R.id.primaryPhone, SampleCustomer.NEW_LOCATION_SITE_PHONE)
        AppScreens.type(R.id.securityPassword, SampleCustomer.NEW_LOCATION_VERBAL_PASSWORD)
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
        AppScreens.idleUntil(what = "the name step") { AppScreens.find<View>(R.id.btnDone)?.isShown == true }
        AppScreens.type(R.id.locationName, "Orchard Rental")
        AppScreens.click(R.id.btnDone)
        AppScreens.idleUntil(what = "the locations again") { shown() && names().size == 3 }

        assertEquals(504, customer.currentSiteId)
        assertEquals(listOf("Orchard Rental", "Home", "Lake Cabin"), names())
        val added = RuntimeEnvironment.getApplication().getString(R.string.add_location_success_message)
        assertEquals(added, AppScreens.text(com.google.android.material.R.id.snackbar_text))
    }
}
