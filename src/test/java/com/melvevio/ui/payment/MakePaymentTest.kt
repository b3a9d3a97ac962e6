package com.melvevio.ui.payment

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.PaymentArea
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.errors.ErrorMessages
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/**
 * Pay the bill from the Billing tab's "Make a payment": with a saved card, with a new bank account (bank
 * modal), or with a new card through the hosted form. The screen returns the confirmation number to the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MakePaymentTest {
    private val customer get() = TestBackend.state.customers.single()
    private val billing get() = customer.currentSite.billing
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun paysTheBillWithTheSavedCard() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago")) // the user's own zone
        val balance = billing.balance()
        val screen = openMakePayment()
        assertEquals("$54.99", AppScreens.text(R.id.dueAmount))

        pick(0) // the saved Visa
        AppScreens.click(R.id.btnSubmitPayment)
        AppScreens.idleUntil(what = "the payment") { screen.isFinishing }

        val payment = billing.ledger.last()
        assertEquals(-54.99, payment.amount, 0.001)
        assertEquals(SampleCustomer.CARD_ID, payment.methodId)
        assertEquals(balance - 54.99, billing.balance(), 0.001)
        assertConfirmation(screen, payment.confirmationNumber)
        // the payment date is taken in GMT without moving the zone in which the app shows every other time
        assertEquals("America/Chicago", TimeZone.getDefault().id)
    }

    @Test
    fun paysWithANewBankAccountAndSavesIt() {
        val screen = openMakePayment()
        pick(2) // "New bank account", after the two saved methods
        AppScreens.idleUntil(what = "the bank form") { AppScreens.find<View>(R.id.routingNumber) != null }
        assertEquals("54.99", AppScreens.text(R.id.paymentAmount))

        AppScreens.type(R.id.routingNumber, "021000021")
        AppScreens.type(R.id.accountNumber, "99887766")
        AppScreens.type(R.id.confirmAccountNumber, "99887766")
        AppScreens.view<Spinner>(R.id.accountTypeSpinner).setSelection(1)
        AppScreens.click(R.id.saveForFutureUse)
        AppScreens.click(R.id.submitPayment)
        AppScreens.idleUntil(what = "the payment") { screen.isFinishing }

        val payment = billing.ledger.last()
        assertEquals(-54.99, payment.amount, 0.001)
        assertEquals("Savings ending 7766", customer.savedAccounts.single { it.id == payment.methodId }.nickname)
        assertConfirmation(screen, payment.confirmationNumber)
    }

    @Test
    fun paysWithANewCardThroughTheHostedForm() {
        val screen = openMakePayment()
        val (review, webView) = openCardForm()
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/static/content/paymentech/android/webform.html", page.path!!.replace("//", "/"))
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as PaymentJsBridge
        bridge.iFrameFinishedLoading()
        AppScreens.idle()
        assertTrue(AppScreens.view<View>(R.id.saveForFutureUse).isShown)
        val uID = HostedCardForm.pay(webView)
        AppScreens.idleUntil(what = "the payment") { review.isFinishing }

        val payment = billing.ledger.last()
        assertEquals(-54.99, payment.amount, 0.001)
        assertTrue(TestBackend.state.hpfSessions.getValue(uID).used)
        // the card screen answers the make-payment screen, which hands the confirmation on to the tabs
        shadowOf(screen).receiveResult(review.intent, shadowOf(review).resultCode, shadowOf(review).resultIntent)
        AppScreens.idle()
        assertConfirmation(screen, payment.confirmationNumber)
    }

    /** The screen refuses an amount over the $5,000 limit, and one that is not a number, itself; nothing is sent. */
    @Test
    fun refusesAnAmountOverTheLimit() {
        val entries = billing.ledger.size
        val screen = openMakePayment()
        pick(0)
        AppScreens.click(R.id.otherAmountCheckable)
        for (amount in listOf("6000", ".")) {
            AppScreens.type(R.id.otherAmount, amount)
            AppScreens.click(R.id.btnSubmitPayment)
            AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mk_payment_error_other_amount),
                AppScreens.text(com.google.android.material.R.id.snackbar_text))
        }
        assertFalse(screen.isFinishing)
        assertEquals(entries, billing.ledger.size)
    }

    /** A form session's uID pays nothing by itself: one on which the page posted no card is refused. */
    @Test
    fun aCardFormSessionWithoutACardIsRefused() {
        val entries = billing.ledger.size
        openMakePayment()
        val (review, webView) = openCardForm()
        (shadowOf(webView).getJavascriptInterface("Android") as PaymentJsBridge).completePayment_v2("00", HostedCardForm.uID(webView), "Approved", "")
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(ErrorMessages.INSTANCE.getMessage(PaymentArea.CARD_SESSION_EXPIRED), AppScreens.text(com.google.android.material.R.id.snackbar_text))
        assertFalse(review.isFinishing)
        assertEquals(entries, billing.ledger.size)
    }

    /** The "New card" tile, its review and Next: the card screen and the WebView that loaded the hosted form's page. */
    private fun openCardForm(): Pair<Activity, WebView> {
        pick(3) // "New card"
        val review = AppScreens.next(CCPaymentActivity::class.java)
        assertEquals("54.99", AppScreens.text(R.id.paymentAmount))
        AppScreens.click(R.id.btnNext)
        AppScreens.idleUntil(what = "the card form") { AppScreens.find<WebView>(R.id.paymentWebView)?.let { shadowOf(it).lastLoadedUrl } != null }
        return review to AppScreens.view(R.id.paymentWebView)
    }

    private fun assertConfirmation(screen: Activity, confirmationNumber: Long) {
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(confirmationNumber.toString(), shadowOf(screen).resultIntent.getStringExtra("confirmationNumber"))
    }

    companion object {
        /** Signs in, opens the Billing tab and its "Make a payment", and waits for the bill and the saved methods. */
        fun openMakePayment(): Activity {
            AppScreens.signIn()
            AppScreens.click(R.id.menu_main_billing)
            AppScreens.idleUntil(what = "the billing tab") { AppScreens.find<View>(R.id.btnMakePayment)?.isShown == true }
            AppScreens.click(R.id.btnMakePayment)
            val screen = AppScreens.next(MakePaymentActivity::class.java)
            AppScreens.idleUntil(what = "the bill and the saved methods") {
                AppScreens.text(R.id.dueAmount).isNotEmpty() && (AppScreens.find<RecyclerView>(R.id.rvPaymentMethod)?.adapter?.itemCount ?: 0) == 4
            }
            return screen
        }

        /** Taps the tile at [position] of the method list (saved methods, then "New bank account" and "New card"). */
        fun pick(position: Int) {
            val list = AppScreens.view<RecyclerView>(R.id.rvPaymentMethod)
            list.scrollToPosition(position)
            AppScreens.idle()
            val tile = list.findViewHolderForAdapterPosition(position)!!.itemView
            (tile.findViewById<View>(R.id.payWithNewLayout) ?: tile).performClick()
            AppScreens.idle()
        }
    }
}
