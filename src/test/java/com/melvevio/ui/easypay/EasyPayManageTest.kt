/*
 * Exercises the existing EasyPay of the bill, for which the sample customer is enrolled with a
 * card. openManage signs in, opens the Billing tab and EasyPayManageActivity, and waits until the
 * edit control shows. The tests then change the method through the same bank and hosted-card steps
 * as enrollment, and finish waits for the confirmation, ticks the agreement and waits for the
 * success title. Assertions read backend state through home, which is looked up again on each
 * access.
 */
package com.melvevio.ui.easypay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.billing.BillingModals
import com.melvevio.ui.payment.HostedCardForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bill's EasyPay from the Billing tab: the current card, a switch to a bank account or a new card, leaving. */
@RunWith(RobolectricTestRunner::class)
class EasyPayManageTest {
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun showsTheCardThenSwitchesToABankAccount() {
        openManage()
        assertEquals(string(R.string.easy_pay_card_title, "Visa", "1111"), AppScreens.text(R.id.selectPayName))
        // !! fails the test if the sample card has no expiry date.
        assertEquals(string(R.string.expires_date, home.billing.easyPay.ccExpDate!!), AppScreens.text(R.id.selectPayDetail))

        // Editing opens the method choice, with the same add buttons as enrollment.
        AppScreens.click(R.id.editSelectedPayMethod)
        AppScreens.click(R.id.addBankAccount)
        AppScreens.type(R.id.routingNumber, "011000015")
        AppScreens.type(R.id.accountNumber, "5550001234")
        AppScreens.type(R.id.confirmAccountNumber, "5550001234")
        AppScreens.click(R.id.btnNext)
        finish()
        // Here the success title is the updated one, not the enrolled one of EasyPayEnrollTest.
        assertEquals(string(R.string.easypay_success_title_updated), AppScreens.text(R.id.successTitle))
        // The new bank account replaces the card, stored as six asterisks and the last four
        // digits, 1234.
        assertEquals(listOf("ach", "******1234"), listOf(home.billing.easyPay.enrollmentType, home.billing.easyPay.achAccountNumber))
    }

    @Test
    fun switchesToANewCardOfTheHostedForm() {
        openManage()
        AppScreens.click(R.id.editSelectedPayMethod)
        AppScreens.click(R.id.addCreditCard)
        AppScreens.idleUntil(what = "the card form") { AppScreens.find<WebView>(R.id.cardWebView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = AppScreens.view<WebView>(R.id.cardWebView)
        // hpfSessions is keyed by the uID that HostedCardForm reads from the WebView; getValue
        // fails if no session was opened for this page, and the session must carry the switch flow
        // id.
        assertEquals(string(R.string.flow_id_easypay_switch), TestBackend.state.hpfSessions.getValue(HostedCardForm.uID(web)).flowId)
        // pay returns the uID of the session it submitted.
        val uID = HostedCardForm.pay(web)
        finish()
        assertEquals(listOf("cc", "************4242"), listOf(home.billing.easyPay.enrollmentType, home.billing.easyPay.ccNumber))
        // The session is marked used once the change has gone through.
        assertTrue(TestBackend.state.hpfSessions.getValue(uID).used)
    }

    /** Leaving the change of method asks first; Exit closes EasyPay and keeps the method. */
    @Test
    fun leavingAsksForConfirmation() {
        openManage()
        AppScreens.click(R.id.editSelectedPayMethod)
        // closeEasyPay is an options menu item, so it is clicked through the activity's shadow
        // rather than a view.
        shadowOf(AppScreens.activity).clickMenuItem(R.id.closeEasyPay)
        AppScreens.idle()
        // The exit prompt is read through BillingModals, after idle has let it appear.
        assertEquals(string(R.string.prompt_message_easypay_setup_exit), BillingModals.view<TextView>(R.id.PROMPT_MESSAGE).text.toString())
        BillingModals.view<View>(R.id.PROMPT_POSITIVE).performClick()
        AppScreens.idle()
        assertTrue(AppScreens.activity.isFinishing)
        // The card enrollment stays, because the change was never finished.
        assertEquals("cc", home.billing.easyPay.enrollmentType)
    }

    private fun openManage() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.easyPay)?.isShown == true }
        AppScreens.click(R.id.easyPay)
        AppScreens.next(EasyPayManageActivity::class.java)
        AppScreens.idleUntil(what = "the EasyPay method") { AppScreens.find<View>(R.id.editSelectedPayMethod)?.isShown == true }
    }

    /**
     * Unlike EasyPayEnrollTest's finish, this one waits for the confirmation itself before ticking
     * the agreement.
     */
    private fun finish() {
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<View>(R.id.agree_cb) != null }
        AppScreens.click(R.id.agree_cb)
        AppScreens.click(R.id.btnFinish)
        AppScreens.idleUntil(what = "the change") { AppScreens.find<View>(R.id.successTitle) != null }
    }

    /**
     * Formats resource strings with the app's own resources, so expected texts match the screens.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
