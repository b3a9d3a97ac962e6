/*
 * Robolectric tests check two refusals of the quick-pay sheet against a backend that is started
 * before each test. The state of the backend's site is changed before sign-in, so the app loads
 * the changed values. One test turns payments off in the config and expects a notice in place of
 * the sheet. The other lowers the remaining balance of the FlexFi note below its installment and
 * pays it through payTheInstallment. That call returns the sheet so its snackbar can be read.
 */
package com.melvevio.ui.mainscreen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvevio.android.R
import com.melvevio.networklibrary.melvevio.model.flexfi.PaymentDetailsModel
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quick-pay sheet's rules: payments turned off by the config, and a FlexFi installment never more than what remains. */
@RunWith(RobolectricTestRunner::class)
class QuickPayRulesTest {
    /**
     * A getter, so each read reaches the backend's current state rather than a copy taken at
     * construction.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun paymentsTurnedOffShowANoticeInsteadOfTheSheet() {
        // Set before sign-in, so the app reads the config with payments turned off.
        TestBackend.state.config.disablePayments = true
        AppScreens.signIn()
        AppScreens.idleUntil(what = "the bill") { AppScreens.find<View>(R.id.makePaymentBtn)?.isShown == true }
        AppScreens.click(R.id.makePaymentBtn)
        assertEquals(string(R.string.error_payments_disabled), AppScreens.text(R.id.PROMPT_MESSAGE))
        // The notice replaces the sheet, so the sheet's pay button never appears.
        assertNull(AppScreens.find<View>(R.id.btnPayNow))
    }

    @Test
    fun anInstallmentOverTheRemainingBalanceIsRefused() {
        // The single note gets card autopay and 10.0 remaining, which is below its 24.99
        // installment.
        home.billing.flexFi.single().apply { autoPay = PaymentDetailsModel(enrollmentType = "cc"); remainingBalance = 10.0 }
        val sheet = payTheInstallment()
        // The refusal appears as a snackbar inside the sheet's dialog, found by Material's
        // snackbar text id.
        assertEquals(string(R.string.flex_fi_payment_more_than_remaining_error_with_instruction),
            sheet.dialog!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // The remaining balance stays at 10.0, within 0.001, so no payment was applied.
        assertEquals(10.0, home.billing.flexFi.single().remainingBalance, 0.001)
    }

    /** From the Overview's FlexFi row: the sheet for the installment, the saved card picked, "Pay now". */
    private fun payTheInstallment(): DialogFragment {
        AppScreens.signIn()
        // The list must hold the single note before its button can be tapped.
        AppScreens.idleUntil(what = "the installment") { AppScreens.find<ViewGroup>(R.id.flexFiList)?.childCount == 1 }
        AppScreens.view<ViewGroup>(R.id.flexFiList).getChildAt(0).findViewById<View>(R.id.btnMakePayment).performClick()
        // Four payment method tiles mean the sheet has finished loading.
        AppScreens.idleUntil(what = "the sheet") { AppScreens.find<ViewGroup>(R.id.paymentMethodsContainer)?.childCount == 4 }
        assertEquals("$24.99", AppScreens.text(R.id.billAmount))
        // "%.2f" formats the remaining balance with two decimals, so 10.0 becomes "10.00".
        assertEquals(string(R.string.flex_fi_remaining_balance, "%.2f".format(home.billing.flexFi.single().remainingBalance)), AppScreens.text(R.id.dueDate))
        // The sheet is looked up by tag before the clicks, so the caller can read its dialog after
        // "Pay now".
        val sheet = (AppScreens.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
            .childFragmentManager.findFragmentByTag("overview.makepayment.prompt") as DialogFragment
        // The first tile is the saved card.
        AppScreens.view<ViewGroup>(R.id.paymentMethodsContainer).getChildAt(0).performClick()
        AppScreens.click(R.id.btnPayNow)
        return sheet
    }

    /**
     * Formats a string resource with the given arguments.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
