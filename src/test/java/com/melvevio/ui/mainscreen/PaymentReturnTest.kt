/*
 * One Robolectric test signs in, goes from the Billing tab to the make-payment screen and pays
 * with the saved Visa. It then hands that screen's result back to the home screen by hand. After
 * that, the confirmation number in the home screen's success dialog must match the last ledger
 * entry in the backend. The order matters: the result can only be delivered once the make-payment
 * screen has finished.
 */
package com.melvevio.ui.mainscreen

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.payment.MakePaymentActivity
import com.melvevio.ui.payment.MakePaymentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A payment made on the make-payment screen comes back to the home screen, which shows its confirmation number. */
@RunWith(RobolectricTestRunner::class)
class PaymentReturnTest {
    @Test
    fun showsTheConfirmationNumberOfTheReturnedPayment() {
        TestBackend.start()
        val main = AppScreens.signIn() as FragmentActivity
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the billing tab") { AppScreens.find<View>(R.id.btnMakePayment)?.isShown == true }
        AppScreens.click(R.id.btnMakePayment)
        val screen = AppScreens.next(MakePaymentActivity::class.java)
        // The four saved methods must be loaded before a pick; index 0 is the saved Visa.
        AppScreens.idleUntil(what = "the saved methods") { (AppScreens.find<RecyclerView>(R.id.rvPaymentMethod)?.adapter?.itemCount ?: 0) == 4 }
        MakePaymentTest.pick(0) // the saved Visa
        AppScreens.click(R.id.btnSubmitPayment)
        // isFinishing turning true marks the payment as done and the result as set.
        AppScreens.idleUntil(what = "the payment") { screen.isFinishing }

        // The result is delivered by hand, using the screen's own intent as the request together
        // with the result code and data from its shadow.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppScreens.idle()
        // The cast fails if the success dialog was not added under this tag.
        val success = main.supportFragmentManager.findFragmentByTag("overview.makepayment.success.prompt") as DialogFragment
        // The last ledger entry is the payment just made, so its confirmation number is the one
        // expected in the dialog.
        val confirmation = TestBackend.state.customers.single().currentSite.billing.ledger.last().confirmationNumber.toString()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.mk_payment_success_dialog_message, confirmation),
            success.requireView().findViewById<TextView>(R.id.successMessage).text.toString()
        )
    }
}
