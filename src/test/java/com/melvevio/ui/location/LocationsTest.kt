/*
 * Tests the locations screen reached from the More tab and provides the companion helpers that
 * AddLocationTest and LocationRulesTest import. openLocations signs in and waits for a non-empty
 * list. row scrolls a position into view and returns its item view; names reads every row in
 * adapter order through row; menu opens a row's popup and fires one item through the shadow's
 * listener. Each action is checked both on screen and on the TestBackend customer.
 */
package com.melvevio.ui.location

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The locations from the More tab: the list, switching, renaming, the default one and deleting. */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    private val customer get() = TestBackend.state.customers.single()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Undoes the io scheduler handler that deletesTheCurrentLocationAndBillingShowsTheNextOne
        // installs, so it does not reach other tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun listsAndSwitchesTheCurrentLocation() {
        openLocations()
        assertEquals(listOf("Home", "Lake Cabin"), names())
        // The current location is first and carries the currently-viewing marker.
        assertTrue(row(0).findViewById<View>(R.id.currentlyViewing).isShown)

        row(1).findViewById<View>(R.id.switchLocationText).performClick()
        // The location switched to moves to the top of the list.
        AppScreens.idleUntil(what = "the cabin first") { shown() && names() == listOf("Lake Cabin", "Home") }
        assertEquals(SampleCustomer.CABIN_ID, customer.currentSiteId)
    }

    @Test
    fun renamesALocation() {
        openLocations()
        menu(1, R.id.editName)
        // the name goes in the request's path: "#" must not end it, "/" must not split it
        row(1).findViewById<TextView>(R.id.editTextLocationName).text = "Cabin #2 A/B"
        row(1).findViewById<View>(R.id.saveEditButton).performClick()
        AppScreens.idleUntil(what = "the new name") { shown() && names() == listOf("Home", "Cabin #2 A/B") }
        // The backend stores the name exactly as typed, so it arrived whole.
        assertEquals("Cabin #2 A/B", customer.site(SampleCustomer.CABIN_ID)!!.locationName)
    }

    @Test
    fun setsTheDefaultLocation() {
        openLocations()
        menu(1, R.id.setAsDefault)
        AppScreens.idleUntil(what = "the cabin as default") { shown() && row(1).findViewById<View>(R.id.locationDefault).isShown }
        // isDefault in site order: only the cabin is the default now.
        assertEquals(listOf(false, true), customer.sites.map { it.isDefault })
    }

    @Test
    fun deletesALocation() {
        openLocations()
        menu(1, R.id.delete)
        AppScreens.idleUntil(what = "the list without the cabin") { shown() && names() == listOf("Home") }
        // Only the home site is left.
        assertEquals(listOf(SampleCustomer.HOME_ID), customer.sites.map { it.webAddressId })
    }

    @Test
    fun deletesTheCurrentLocationAndBillingShowsTheNextOne() {
        val home = openLocations()
        // each call runs while the looper idles, so the switch's own fetches of the cabin's data end before the delete
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        row(1).findViewById<View>(R.id.switchLocationText).performClick()
        AppScreens.idleUntil(what = "the cabin first") { shown() && names() == listOf("Lake Cabin", "Home") }
        // After the switch the cabin is row 0, so this deletes the current location.
        menu(0, R.id.delete)
        AppScreens.idleUntil(what = "the list without the cabin") { shown() && names() == listOf("Home") }

        // back on the home screen, the Billing tab shows the location the server moved to
        AppScreens.backTo(home)
        home.findViewById<View>(R.id.menu_main_billing).performClick()
        // Text of a view only while it is shown, else empty, so hidden or missing views don't end
        // the wait.
        fun shownText(id: Int) = home.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString().orEmpty()
        AppScreens.idleUntil(what = "the billing tab") { shownText(R.id.balanceAmount).isNotEmpty() && shownText(R.id.accountIdLabel).isNotEmpty() }
        // The account id and balance of the home site, where the backend moved after the delete.
        assertEquals(listOf("Account ID: 400012345", "$54.99"), listOf(shownText(R.id.accountIdLabel), shownText(R.id.balanceAmount)))
    }

    companion object {
        /** Opens the locations from the More tab; returns the home screen below them. */
        fun openLocations(): Activity {
            // signIn returns the home screen, kept for tests that go back to it.
            val home = AppScreens.signIn()
            AppScreens.click(R.id.menu_main_more)
            AppScreens.click(R.id.locationUsersTextView)
            AppScreens.next(LocationActivity::class.java)
            AppScreens.idleUntil(what = "the locations") { shown() }
            return home
        }


        private fun list() = AppScreens.view<RecyclerView>(R.id.locationListView)

        /**
         * True only when the list is shown and has at least one item; a missing adapter counts as
         * empty.
         */
        fun shown() = AppScreens.find<RecyclerView>(R.id.locationListView)?.let { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } == true

        fun row(position: Int): View {
            // Scrolling and idling lay the row out, so its holder can be found; !! fails the test
            // if the position is not bound.
            list().scrollToPosition(position)
            AppScreens.idle()
            return list().findViewHolderForAdapterPosition(position)!!.itemView
        }

        /**
         * Reading each row through row scrolls to it, so rows beyond the screen are read too.
         */
        fun names() = (0 until list().adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.locationName).text.toString() }

        private fun menu(position: Int, item: Int) {
            row(position).findViewById<View>(R.id.locationMenuButton).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // The item is fired through the popup's listener rather than by tapping a view, and
            // idling lets its handler run.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            AppScreens.idle()
        }
    }
}
