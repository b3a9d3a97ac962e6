package com.melvevio.ui.system

import android.view.View
import android.widget.Spinner
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/** The System tab shows the test-mode label and switches the service location, which its dropdown then shows. */
@RunWith(RobolectricTestRunner::class)
class SystemTabTest {
    @Test
    fun showsTestModeAndSwitchesLocation() {
        TestBackend.start()
        val customer = TestBackend.state.customers.single()
        // the main house's system is on test until tomorrow
        customer.currentSite.systems.first { it.info.systemTestable == true }.testEndsAt = LocalDateTime.now().plusDays(1)
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_system)
        AppScreens.idleUntil(what = "the locations") { AppScreens.find<View>(R.id.locationLayout)?.isShown == true }
        val app = RuntimeEnvironment.getApplication()
        AppScreens.idleUntil(what = "the test-mode label") { AppScreens.text(R.id.systemTest) == app.getString(R.string.system_test_on_test_mode) }

        // pick the other location in the dropdown
        val other = customer.sites.first { it.webAddressId != customer.currentSiteId }
        val spinner = AppScreens.view<Spinner>(R.id.locationDropdown)
        val names = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        spinner.setSelection(names.indexOf(other.locationName))
        AppScreens.idleUntil(what = "the switch") { customer.currentSiteId == other.webAddressId }
        // the other location has no system on test
        AppScreens.idleUntil(what = "the label of the other location") { AppScreens.text(R.id.systemTest) == app.getString(R.string.system_test) }
        assertEquals(other.webAddressId, customer.currentSiteId)

        // back on the tab, the dropdown shows the location now worked on
        AppScreens.click(R.id.menu_main_overview)
        AppScreens.click(R.id.menu_main_system)
        AppScreens.idleUntil(what = "the locations again") { AppScreens.find<View>(R.id.locationLayout)?.isShown == true }
        assertEquals(other.locationName, AppScreens.view<Spinner>(R.id.locationDropdown).selectedItem.toString())
        assertEquals(other.webAddressId, customer.currentSiteId)
    }
}
