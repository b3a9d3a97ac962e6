/*
 * Walks one battery order from start to end: the battery tab of the order screen, the retailers
 * dialog, then the review screen with its shipping choice and terms box, and finally the
 * confirmation. It then checks the single order the backend stored. Rows are found by their text
 * through row, which only sees rows the RecyclerView has laid out. For that reason each step waits
 * with idleUntil before touching views.
 */
package com.melvevio.ui.order.batteries

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.OrderArea
import com.google.android.material.tabs.TabLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.order.OrderActivity
import com.melvevio.ui.order.batteries.review.BatteriesOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Find a battery at retailers, get its price, review and place the order. */
@RunWith(RobolectricTestRunner::class)
class BatteryOrderTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun ordersABatteryWithExpeditedShipping() {
        AppScreens.signIn()
        AppScreens.click(R.id.orderLink)
        AppScreens.next(OrderActivity::class.java)
        // Index 1 is the tab whose list holds the batteries.
        AppScreens.view<TabLayout>(R.id.orderTabs).getTabAt(1)!!.select()
        // Waits until the named row is laid out, not merely until the list exists.
        AppScreens.idleUntil(what = "the batteries") { row("Panel backup battery") != null }

        // the retailers dialog
        row("Panel backup battery")!!.findViewById<View>(R.id.findRetailers).performClick()
        // Runs the queued work so the dialog is showing before its retailer entry is checked.
        AppScreens.idle()
        assertTrue(AppScreens.view<View>(R.id.amazon).isShown)
        // Closes the dialog so the row's order button can be tapped next.
        AppScreens.click(R.id.cancelTextView)

        row("Panel backup battery")!!.findViewById<View>(R.id.batteryOrderNow).performClick()
        AppScreens.next(BatteriesOrderActivity::class.java)
        AppScreens.idleUntil(what = "the review") { AppScreens.find<View>(R.id.btnPlaceOrder) != null }
        assertEquals("Replacement Panel backup battery", AppScreens.text(R.id.batteryName))
        assertEquals("Jordan Sample", AppScreens.text(R.id.name))
        assertEquals("12 Maple Street\nSpringfield, IL 62704", AppScreens.text(R.id.address))
        // The total with standard shipping, before the expedited choice below changes it.
        assertEquals("$31.86", AppScreens.text(R.id.totalCost))

        AppScreens.click(R.id.expeditedShipping)
        // Choosing expedited shipping updates both the shipping line and the total on the review
        // screen.
        assertEquals("$9.99", AppScreens.text(R.id.shippingCost))
        assertEquals("$42.48", AppScreens.text(R.id.totalCost))
        // Place order stays disabled until the terms box is ticked.
        assertFalse(AppScreens.view<View>(R.id.btnPlaceOrder).isEnabled)
        AppScreens.click(R.id.termsChecked)
        AppScreens.click(R.id.btnPlaceOrder)
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<View>(R.id.confirmationNumber) != null }

        // single() also proves that exactly one order was placed.
        val order = TestBackend.state.customers.single().currentSite.orders.single()
        assertEquals(order.number, AppScreens.text(R.id.confirmationNumber))
        assertEquals("$42.48", AppScreens.text(R.id.totalCost))
        // Comparing one list shows every mismatched field in a single failure message.
        assertEquals(listOf(OrderArea.BATTERY, 11L, "A1002345", OrderArea.EXPEDITED, 42.48),
            listOf(order.kind, order.batteryId, order.csNo, order.shipping, order.total))
    }

    /** The list row showing the battery of this name, once the list has laid it out. */
    private fun row(name: String): View? {
        // Returns null until the list exists, so idleUntil can poll this before the tab has
        // loaded.
        val list = AppScreens.find<RecyclerView>(R.id.batteriesList) ?: return null
        // Only attached children are searched, so a row scrolled off screen reads as null.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.batteryName)?.text?.toString() == name }
    }
}
