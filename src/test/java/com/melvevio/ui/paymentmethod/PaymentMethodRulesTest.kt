/*
 * Opens the card from the saved payment methods list and types three bad expiry dates into it, one
 * after another. For each one it checks the error shown under the field. The stored expiry is read
 * from the backend before and after, so the test also proves that no refused date reached the
 * backend.
 */
package com.melvevio.ui.paymentmethod

import android.view.View
import android.view.ViewGroup
import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The saved payment methods' rules: a card's new expiry must be a whole MM/yyyy date, a real month, and not earlier than this year or the card's date. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodRulesTest {
    @Test
    fun refusesAnExpiryThatIsShortNotAMonthOrPast() {
        // Started here rather than in a @Before, since the class has a single test.
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.paymentMethods)?.isShown == true }
        AppScreens.click(R.id.paymentMethods)
        AppScreens.next(PaymentMethodsActivity::class.java)
        // Two rows: the sample's card first, then its bank account; row 0 is opened next.
        AppScreens.idleUntil(what = "the saved methods") { AppScreens.find<ViewGroup>(R.id.paymentMethodsContainer)?.childCount == 2 }
        AppScreens.view<ViewGroup>(R.id.paymentMethodsContainer).getChildAt(0).performClick()
        AppScreens.idleUntil(what = "the card") { AppScreens.find<View>(R.id.cardExpiration)?.isShown == true }
        val stored = TestBackend.state.customers.single().savedAccounts.single { it.id == SampleCustomer.CARD_ID }.expiryDate

        // The dates are built from the current year, so each case keeps failing for its own reason
        // as years pass; for example, 13/(year+1) has a valid year but month 13.
        val year = LocalDate.now().year
        // A three-digit year fails the format check, month 13 fails the month check, and last year
        // fails the year check.
        for ((expiry, error) in listOf(
            "12/203" to R.string.pm_error_card_invalid_expiry,
            "13/${year + 1}" to R.string.pm_error_card_month,
            "12/${year - 1}" to R.string.pm_error_card_year
        )) {
            AppScreens.type(R.id.cardExpiration, expiry)
            AppScreens.click(R.id.btnSave)
            // The expiry is the failure message, so a failure names the input that got the wrong
            // error.
            assertEquals(expiry, RuntimeEnvironment.getApplication().getString(error), AppScreens.view<TextInputLayout>(R.id.cardExpirationContainer).error?.toString())
        }
        assertEquals(stored, TestBackend.state.customers.single().savedAccounts.single { it.id == SampleCustomer.CARD_ID }.expiryDate)
    }
}
