/*
 * Checks two edits on the saved methods screen against the backend's customer record: a new card
 * expiry and a deleted bank account. setUp signs in, opens the list and waits for both saved rows.
 * The test edits row 0 and waits for the list to return. It then deletes row 1 after confirming
 * the prompt.
 */
package com.melvevio.ui.paymentmethod

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The saved payment methods from the Billing tab: the list, a card's new expiry, a bank account deleted. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {
    /**
     * Re-read from the backend on each use, so it reflects saves made through the screen.
     */
    private val customer get() = TestBackend.state.customers.single()

    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.paymentMethods)?.isShown == true }
        AppScreens.click(R.id.paymentMethods)
        AppScreens.next(PaymentMethodsActivity::class.java)
        // The two rows are the sample's card and its bank account.
        AppScreens.idleUntil(what = "the saved methods") { rows().childCount == 2 }
    }

    @Test
    fun changesACardsExpiryAndDeletesABankAccount() {
        // Only the last four characters of each label are compared: 1111 for the card, 6789 for
        // the bank account.
        assertEquals(listOf("1111", "6789"), (0 until 2).map { rows().getChildAt(it).findViewById<TextView>(R.id.itemType).text.takeLast(4).toString() })

        // the card: a new expiry date
        val expiry = "11/${LocalDate.now().year + 3}"
        rows().getChildAt(0).performClick()
        AppScreens.idleUntil(what = "the card") { AppScreens.find<View>(R.id.cardExpiration)?.isShown == true }
        // The expiry is three years ahead, so it stays valid whenever the test runs.
        AppScreens.type(R.id.cardExpiration, expiry)
        AppScreens.click(R.id.btnSave)
        // Saving returns to the list; a count of two means it came back with both methods.
        AppScreens.idleUntil(what = "the list again") { AppScreens.find<ViewGroup>(R.id.paymentMethodsContainer)?.childCount == 2 }
        assertEquals(expiry, customer.savedAccounts.single { it.id == SampleCustomer.CARD_ID }.expiryDate)

        // the bank account: deleted once confirmed
        rows().getChildAt(1).performClick()
        AppScreens.idleUntil(what = "the bank account") { AppScreens.find<View>(R.id.deleteButton)?.isShown == true }
        AppScreens.click(R.id.deleteButton)
        // Delete only asks first; the prompt's positive button confirms it.
        AppScreens.click(R.id.PROMPT_POSITIVE)
        AppScreens.idleUntil(what = "the shorter list") { AppScreens.find<ViewGroup>(R.id.paymentMethodsContainer)?.childCount == 1 }
        // Only the card's id is left in the saved accounts.
        assertEquals(listOf(SampleCustomer.CARD_ID), customer.savedAccounts.map { it.id })
    }

    /**
     * Looked up again on each call rather than kept, so it always reads the screen now showing.
     */
    private fun rows() = AppScreens.view<ViewGroup>(R.id.paymentMethodsContainer)
}
