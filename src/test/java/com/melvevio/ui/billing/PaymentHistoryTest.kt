/*
 * Checks the payment history modal of the Billing tab against the backend ledger, sorted newest
 * first. The first row must match the newest entry's date, invoice number, description and amount.
 * The default list must hold the entries of the last three months. Index 4 of the period filter
 * must list them all.
 */
package com.melvevio.ui.billing

import android.view.View
import android.widget.Spinner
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The payment history from the Billing tab, newest first, for the last 3 months and then for 24 months. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun showsChargesAndPaymentsOfThePeriodChosen() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.paymentHistory)?.isShown == true }
        AppScreens.click(R.id.paymentHistory)
        AppScreens.idleUntil(what = "the payments") { BillingModals.find<RecyclerView>(R.id.paymentList)?.childCount ?: 0 > 0 }

        // Sorted newest first to match the list's order, so the first entry can be compared with
        // the first row.
        val ledger = home.billing.ledger.sortedByDescending { it.date }
        val latest = ledger.first()
        val row = list().getChildAt(0)
        assertEquals(latest.date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), row.findViewById<TextView>(R.id.paymentDate).text.toString())
        assertEquals("Invoice: ${latest.invoiceNumber}", row.findViewById<TextView>(R.id.billingType).text.toString())
        assertEquals(latest.description, row.findViewById<TextView>(R.id.billingDetail).text.toString())
        // The amount is expected with a dollar sign, unlike the statements list, which shows the
        // bare figure.
        assertEquals("$54.99", row.findViewById<TextView>(R.id.billingAmount).text.toString())
        // Entries at most 91 days old make up the three-month window: an entry 91 days old is
        // counted, one 92 days old is not.
        assertEquals(ledger.count { ChronoUnit.DAYS.between(it.date, LocalDate.now()) <= 91 }, list().adapter!!.itemCount)

        BillingModals.view<Spinner>(R.id.filter).setSelection(4)
        AppScreens.idle()
        // Index 4 is expected to cover every ledger entry.
        assertEquals(ledger.size, list().adapter!!.itemCount)
    }

    private fun list() = BillingModals.view<RecyclerView>(R.id.paymentList)
}
