/*
 * Robolectric tests drive the Overview's quick-pay sheet after a sign-in that setUp performs for
 * each test. openSheet waits for the bill, opens the sheet and waits for its four tiles, and each
 * test calls it again whenever a step has closed the sheet. One test opens the new-card screen and
 * the new-bank form, then pays with the saved Visa, and checks the ledger and the reloaded
 * balance. The other test checks the sheet's EasyPay and billing buttons.
 */
package com.melvevio.ui.mainscreen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.SampleCustomer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.easypay.EasyPayManageActivity
import com.melvevio.ui.payment.CCPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quick-pay sheet of the Overview: pay with a saved method, or go on to a new bank account, a new card, EasyPay, billing. */
@RunWith(RobolectricTestRunner::class)
class QuickPayTest {
    /**
     * A getter, so every read returns the backend's current billing, including ledger entries
     * added during the test.
     */
    private val billing get() = TestBackend.state.customers.single().currentSite.billing

    @Before
    fun setUp() {
        TestBackend.start()
        // Signing in here means each test starts on the Overview.
        AppScreens.signIn()
    }

    @Test
    fun paysWithASavedMethodAfterLookingAtTheNewOnes() {
        openSheet()
        assertEquals("$54.99", AppScreens.text(R.id.billAmount))
        // saved card and bank, then "new bank account" and "new card"
        tile(3).performClick()
        AppScreens.idle()
        val card = AppScreens.nextStarted()
        assertEquals(CCPaymentActivity::class.java.name, card.component?.className)
        assertEquals(54.99f, card.getFloatExtra("paymentAmount", 0f), 0.001f)
        assertNull(AppScreens.find<View>(R.id.btnPayNow))

        openSheet()
        // Tile 2 opens the bank form in the sheet's place; its amount field holds "54.99" without
        // the dollar sign.
        tile(2).performClick()
        AppScreens.idleUntil(what = "the bank form") { AppScreens.find<View>(R.id.routingNumber) != null }
        assertEquals("54.99", AppScreens.text(R.id.paymentAmount))
        shown("make.payment.ach.new.bank.account").dismiss()
        // The sheet stays open under the bank form, so its tiles can be tapped again without
        // reopening it.
        AppScreens.idle()

        tile(0).performClick() // the saved Visa
        AppScreens.click(R.id.btnPayNow)
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<View>(R.id.successMessage) != null }
        val payment = billing.ledger.last()
        // The ledger records payments as negative amounts, so paying 54.99 adds -54.99.
        assertEquals(-54.99, payment.amount, 0.001)
        assertEquals(SampleCustomer.CARD_ID, payment.methodId)
        assertEquals(string(R.string.mk_payment_success_dialog_message, payment.confirmationNumber.toString()), AppScreens.text(R.id.successMessage))
        // the Overview reloads the bill: nothing left to pay
        AppScreens.idleUntil(what = "the new balance") { AppScreens.activity.findViewById<TextView>(R.id.amount).text.toString() == "$0.00" }
        assertFalse(AppScreens.activity.findViewById<View>(R.id.makePaymentBtn).isShown)
    }

    @Test
    fun leadsToEasyPayAndToBilling() {
        openSheet()
        // The button reads "manage" because the sample bill is already on EasyPay.
        assertEquals(string(R.string.easypay_manage), AppScreens.text(R.id.btnEasyPay))
        AppScreens.click(R.id.btnEasyPay)
        assertEquals(EasyPayManageActivity::class.java.name, AppScreens.nextStarted().component?.className)

        openSheet()
        AppScreens.click(R.id.btnGoToBilling)
        // The billing button switches the bottom navigation tab and starts no screen.
        assertEquals(R.id.menu_main_billing, AppScreens.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /**
     * Waits for the Overview's bill, opens the sheet and waits until its four method tiles are
     * present.
     */
    private fun openSheet() {
        AppScreens.idleUntil(what = "the bill") { AppScreens.find<View>(R.id.makePaymentBtn)?.isShown == true }
        AppScreens.click(R.id.makePaymentBtn)
        AppScreens.idleUntil(what = "the sheet") { AppScreens.find<ViewGroup>(R.id.paymentMethodsContainer)?.childCount == 4 }
    }

    /**
     * Tiles are indexed in order: saved card, saved bank, new bank account, new card.
     */
    private fun tile(position: Int): View = AppScreens.view<ViewGroup>(R.id.paymentMethodsContainer).getChildAt(position)

    /**
     * Looks up a modal by tag in the child manager of the nav host fragment; the cast fails if it
     * is absent.
     */
    private fun shown(tag: String) = (AppScreens.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        .childFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
