/*
 * Drives EasyPay enrollment through AppScreens clicks and typing against TestBackend's in-memory
 * state, then checks both what the screens show and what the backend stored. Each test starts the
 * backend in setUp and signs in through openBillingTab, which waits until the Billing tab shows
 * before any tap. finish ticks the agreement, submits and waits for the success screen, so it may
 * only be called once the confirmation with agree_cb is up. home looks up the single customer's
 * current site again on each access, so reads after an action see the app's changes.
 */
package com.melvevio.ui.easypay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.billing.BillingModals
import com.melvevio.ui.payment.HostedCardForm
import com.melvevio.ui.payment.MakePaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** EasyPay enrollment from the Billing tab, of the bill with a bank account, of a FlexFi note with a card. */
@RunWith(RobolectricTestRunner::class)
class EasyPayEnrollTest {
    /**
     * single() fails the test unless the backend holds exactly one customer.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun enrollsTheBillWithABankAccount() {
        // Replacing the bill's details with an empty model before sign-in makes easyPay lead to
        // EasyPayEnrollActivity; EasyPayManageTest keeps the sample details and lands on
        // EasyPayManageActivity instead.
        home.billing.easyPay = EasyPayDetailsModel()
        openBillingTab()
        AppScreens.click(R.id.easyPay)
        AppScreens.next(EasyPayEnrollActivity::class.java)
        AppScreens.click(R.id.btnEasyPay)
        AppScreens.click(R.id.addBankAccount)
        AppScreens.type(R.id.routingNumber, "011000015")
        AppScreens.type(R.id.accountNumber, "4401239876")
        // The stored record keeps only the last four digits of this number, 9876, as checked
        // below.
        AppScreens.type(R.id.confirmAccountNumber, "4401239876")
        AppScreens.click(R.id.btnNext)
        // Submitting the bank details is asynchronous, so the summary is read only once the
        // confirmation's agreement checkbox exists.
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<View>(R.id.agree_cb) != null }
        assertEquals("First Community Bank", AppScreens.text(R.id.selectPayName))
        // The detail line formats the last four digits of the typed account: 4401239876 gives
        // 9876.
        assertEquals(string(R.string.easy_pay_bank_name, "9876"), AppScreens.text(R.id.selectPayDetail))

        finish()
        assertEquals(string(R.string.easypay_success_title_enrolled), AppScreens.text(R.id.successTitle))
        // Read after finish, so the backend has recorded the enrollment: six asterisks before
        // 9876, and Checking as the account type, which the steps never pick.
        val easyPay = home.billing.easyPay
        assertEquals(listOf("ach", "Checking", "011000015", "******9876"),
            listOf(easyPay.enrollmentType, easyPay.achAccountType, easyPay.achRoutingNumber, easyPay.achAccountNumber))
    }

    /**
     * A FlexFi installment can't be paid before its EasyPay: the prompt leads to the enrollment, here with a card.
     * Back on the Billing tab, the note is enrolled and its installment can be paid.
     */
    @Test
    fun enrollsAFlexFiNoteWithACardFromTheEnrollmentPrompt() {
        // The note is taken before the enrollment and read again at the end; single() requires the
        // sample site to have exactly one FlexFi note.
        val note = home.billing.flexFi.single()
        openBillingTab()
        // Kept so backTo can return to this very activity once EasyPay closes.
        val billingTab = AppScreens.activity
        val row = AppScreens.view<View>(R.id.flexFiContainer)
        // Both views are looked up inside flexFiContainer, so the ids resolve to this note's row.
        row.findViewById<View>(R.id.flexFiName).performClick()
        row.findViewById<View>(R.id.btnMakeFlexFiPayment).performClick()
        // The prompt is looked up through BillingModals rather than AppScreens, and the test waits
        // for it because it appears only after the tap is handled.
        AppScreens.idleUntil(what = "the prompt") { BillingModals.find<TextView>(R.id.PROMPT_MESSAGE) != null }
        assertEquals(string(R.string.flex_fi_easy_pay_enrollment_required), BillingModals.view<TextView>(R.id.PROMPT_MESSAGE).text.toString())
        BillingModals.view<View>(R.id.PROMPT_POSITIVE).performClick()
        AppScreens.next(EasyPayEnrollActivity::class.java)
        // The note's enrollment shows its own FlexFi title, not the bill's.
        assertEquals(string(R.string.flex_fi_enroll_title), AppScreens.text(R.id.easyPayEnrollTitle))

        AppScreens.click(R.id.btnEasyPay)
        AppScreens.click(R.id.addCreditCard)
        // The card form is a WebView; it counts as ready once its shadow records a loaded URL, and
        // only then does HostedCardForm.pay act on it.
        AppScreens.idleUntil(what = "the card form") { AppScreens.find<WebView>(R.id.cardWebView)?.let { shadowOf(it).lastLoadedUrl } != null }
        HostedCardForm.pay(AppScreens.view(R.id.cardWebView))
        AppScreens.idleUntil(what = "the confirmation") { AppScreens.find<View>(R.id.agree_cb) != null }
        // The confirmation shows the note's installment, 24.99.
        assertEquals(string(R.string.flex_fi_installment_amount, "24.99"), AppScreens.text(R.id.paymentAmount))

        finish()
        assertEquals(string(R.string.flex_fi_easypay_success_message_enrolled), AppScreens.text(R.id.successMessage))
        // Twelve asterisks and the last four digits, 4242, of the card paid in the hosted form.
        assertEquals(listOf("cc", "************4242"), listOf(note.autoPay.enrollmentType, note.autoPay.ccNumber))

        // Done closes EasyPay and the Billing tab below comes back, as the system shows it
        AppScreens.click(R.id.successButton)
        // Robolectric does not bring the activity below back by itself, so isFinishing is checked
        // here and backTo resumes the Billing tab.
        assertTrue(AppScreens.activity.isFinishing)
        AppScreens.backTo(billingTab)
        // The button's text turns to easypay_manage only once the Billing tab has shown the note's
        // new state.
        AppScreens.idleUntil(what = "the note enrolled") { AppScreens.find<TextView>(R.id.btnAutoPay)?.text == string(R.string.easypay_manage) }
        AppScreens.view<View>(R.id.btnMakeFlexFiPayment).performClick()
        // With EasyPay in place, the same button now starts MakePaymentActivity instead of the
        // enrollment prompt.
        assertEquals(MakePaymentActivity::class.java.name, AppScreens.startedClassName())
    }

    private fun openBillingTab() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        // isShown, not mere presence, so the tab is on screen before easyPay is clicked.
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.easyPay)?.isShown == true }
    }

    private fun finish() {
        AppScreens.click(R.id.agree_cb)
        AppScreens.click(R.id.btnFinish)
        // successTitle exists only on the success screen, so this wait ends once the enrollment
        // has gone through.
        AppScreens.idleUntil(what = "the enrollment") { AppScreens.find<View>(R.id.successTitle) != null }
    }

    /**
     * Formats resource strings with the app's own resources, so expected texts match what the
     * screens format.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
