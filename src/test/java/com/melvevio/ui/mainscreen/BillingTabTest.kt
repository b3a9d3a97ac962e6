/*
 * One Robolectric test signs in, opens the Billing tab and waits until the tab's separately loaded
 * parts are all shown. It then checks the balance, the due date and the account id against the
 * backend's state. After that it opens the statement PDF and walks through the tab's links: three
 * open modals on the tab, and the rest start screens through the home screen. Every started screen
 * is checked through its intent.
 */
package com.melvevio.ui.mainscreen

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.easypay.EasyPayManageActivity
import com.melvevio.ui.faq.FaqActivity
import com.melvevio.ui.paymentmethod.PaymentMethodsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.format.DateTimeFormatter

/** The Billing tab: balance, due date, account id, the latest statement's PDF, its links and the FlexFi rows. */
@RunWith(RobolectricTestRunner::class)
class BillingTabTest {
    @Test
    fun showsTheBillAndOpensItsLinks() {
        TestBackend.start()
        // The site is read before sign-in, so the due date shown can be compared with the
        // backend's own value.
        val home = TestBackend.state.customers.single().currentSite
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the billing tab") {
            // The wait covers the bill summary button, a non-empty account id label and the FlexFi
            // container, since each of these may appear at a different moment.
            AppScreens.find<View>(R.id.btnBillSummary)?.isShown == true && AppScreens.text(R.id.accountIdLabel).isNotEmpty() &&
                AppScreens.view<View>(R.id.flexFiContainer).isShown
        }
        assertEquals("$54.99", AppScreens.text(R.id.balanceAmount))
        // The pattern gives a two-digit month and day and a four-digit year, after the word "Due".
        assertEquals("Due " + home.billing.dueDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), AppScreens.text(R.id.dueDate))
        assertEquals(string(R.string.account_id_info, "400012345"), AppScreens.text(R.id.accountIdLabel))

        // the latest statement opens in a PDF viewer
        AppScreens.click(R.id.btnBillSummary)
        val viewer = AppScreens.nextStarted()
        assertEquals("application/pdf", viewer.type)
        // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched as text
        // for its header and the amount line.
        val pdf = String(AppScreens.activity.contentResolver.openInputStream(viewer.data!!)!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Amount due $54.99"))

        // the links: modals on the tab, screens through the home screen
        val tab = (AppScreens.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager
        for ((link, tag) in listOf(R.id.paymentHistory to "billing.bill.paymentHistory", R.id.billingStatement to "billing.bill.statement",
                R.id.billingAddress to "billing.billingAddress")) {
            AppScreens.click(link)
            (tab.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dismiss()
            AppScreens.idle()
        }
        AppScreens.click(R.id.paymentMethods)
        assertStarted(PaymentMethodsActivity::class.java, AppScreens.nextStarted())
        assertEquals(string(R.string.easypay_manage), AppScreens.text(R.id.easyPay)) // the bill is on EasyPay
        AppScreens.click(R.id.easyPay)
        // -1 is the default for a missing extra, so 0 proves that "noteNo" was actually sent.
        assertEquals(0L, assertStarted(EasyPayManageActivity::class.java, AppScreens.nextStarted()).getLongExtra("noteNo", -1))
        AppScreens.click(R.id.billingFaq)
        // The billing FAQ link opens the FAQ pager on page 1.
        assertEquals(1, assertStarted(FaqActivity::class.java, AppScreens.nextStarted()).getIntExtra("PAGER_ITEM", -1))

        // the FlexFi note: its name opens its data
        AppScreens.click(R.id.flexFiName)
        assertEquals("$24.99/month", AppScreens.text(R.id.installmentAmount))
    }

    /**
     * Returns the same intent after checking its target, so its extras can be read in the same
     * expression.
     */
    private fun assertStarted(type: Class<*>, intent: Intent) = intent.also { assertEquals(type.name, it.component?.className) }

    /**
     * Formats a string resource with the given arguments.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
}
