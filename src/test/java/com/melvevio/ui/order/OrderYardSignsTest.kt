/*
 * Drives the order screen through AppScreens against the in-process TestBackend, and checks both
 * what the screen shows and what the backend recorded. Each test starts the backend, then signs in
 * and opens the order screen through openOrderScreen, which waits for the allowances before any
 * text is read. The second test uses up the decals allowance in backend state before opening, so
 * the screen loads it already at its limit.
 */
package com.melvevio.ui.order

import android.view.View
import android.widget.TextView
import backend.Formats
import backend.OrderArea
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
import java.time.LocalDate

/** Order yard signs (and the rules of the allowance) from the Overview's "Order" link. */
@RunWith(RobolectricTestRunner::class)
class OrderYardSignsTest {
    /**
     * Read afresh from backend state on each use, so assertions see orders placed during the test;
     * single() fails unless exactly one customer exists.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun ordersYardSignsAndShowsTheConfirmation() {
        openOrderScreen()
        // The two numbers are remaining, then limit: after one sign is ordered, the same text
        // reads 1 of 2.
        assertEquals(string(R.string.yardsign_remaining_order, 2, 2), AppScreens.text(R.id.yardSignDescription))
        assertEquals(string(R.string.decals_remaining_order, 4, 6), AppScreens.text(R.id.decalsDescription))

        AppScreens.type(R.id.yardSignQuantity, "1")
        AppScreens.click(R.id.yardSignOrderNow)
        // The address text is empty until the order's answer arrives, so a non-empty address means
        // the confirmation is showing.
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<TextView>(R.id.deliveryAddress)?.text?.isNotEmpty() == true }

        // Delivery is expected five days after today, in the app's long date format.
        assertEquals(string(R.string.order_delivered_on, Formats.longDate(LocalDate.now().plusDays(5))), AppScreens.text(R.id.deliveryDuration))
        assertEquals("12 Maple Street\nSpringfield, IL 62704", AppScreens.text(R.id.deliveryAddress))
        assertEquals(1, home.yardSigns.ordered)
        assertEquals(listOf(OrderArea.YARD_SIGNS to 1), home.orders.map { it.kind to it.quantity })

        // Going back to the order screen must show the allowance reloaded, with one sign fewer
        // remaining.
        AppScreens.click(R.id.shopButton)
        assertEquals(string(R.string.yardsign_remaining_order, 1, 2), AppScreens.text(R.id.yardSignDescription))
    }

    @Test
    fun aBlankQuantityIsRefusedAndAFullAllowanceCannotBeOrdered() {
        // Set before the screen opens, so the decals row loads with nothing left to order.
        home.decals.ordered = home.decals.limit
        openOrderScreen()
        assertEquals(string(R.string.decals_order_max_reached), AppScreens.text(R.id.decalsDescription))
        assertFalse(AppScreens.view<View>(R.id.decalsOrderNow).isEnabled)

        // more than the allowance can't be typed; a blank quantity is refused before any order is sent
        AppScreens.type(R.id.yardSignQuantity, "5")
        // The yard sign allowance is 2, so the field drops the 5 and stays empty; the click below
        // therefore sends a blank quantity.
        assertEquals("", AppScreens.text(R.id.yardSignQuantity))
        AppScreens.click(R.id.yardSignOrderNow)
        assertEquals(string(R.string.error_yard_sign_quantity), AppScreens.text(com.google.android.material.R.id.snackbar_text))
        assertTrue(home.orders.isEmpty())
    }

    private fun openOrderScreen() {
        AppScreens.signIn()
        AppScreens.click(R.id.orderLink)
        AppScreens.next(OrderActivity::class.java)
        AppScreens.idleUntil(what = "the allowances") { AppScreens.find<View>(R.id.mainContainer)?.isShown == true }
    }

    /**
     * Formats the app's resource with the given arguments, so expected texts follow the app's own
     * strings.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
