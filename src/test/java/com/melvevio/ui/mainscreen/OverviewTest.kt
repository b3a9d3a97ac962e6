/*
 * One Robolectric test puts the first system of the backend's site into test mode, signs in and
 * waits until all of the Overview's parts are shown. It then checks the bill, the FlexFi note, the
 * appointments and the hidden rows against the backend's values. Next it taps a carousel card, a
 * banner link and the quick links, and reads the intent each one starts. The last step checks that
 * the test-mode banner switches the bottom navigation tab instead of starting a screen.
 */
package com.melvevio.ui.mainscreen

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.contacts.ContactsActivity
import com.melvevio.ui.faq.FaqActivity
import com.melvevio.ui.order.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The Overview after sign-in: bill summary, FlexFi, appointments, the system-on-test banner, carousels, quick links. */
@RunWith(RobolectricTestRunner::class)
class OverviewTest {
    @Test
    fun showsTheAccountAndOpensTheQuickLinks() {
        TestBackend.start()
        val home = TestBackend.state.customers.single().currentSite
        // A test window from now until two hours later makes the system-on-test banner appear.
        home.systems[0].apply { testStartedAt = LocalDateTime.now(); testEndsAt = LocalDateTime.now().plusHours(2) }
        AppScreens.signIn()
        AppScreens.idleUntil(what = "the overview") {
            // The Overview fills in its sections separately, so the wait needs all four, including
            // both appointments.
            AppScreens.find<View>(R.id.makePaymentBtn)?.isShown == true && AppScreens.view<ViewGroup>(R.id.appointmentsList).childCount == 2 &&
                AppScreens.view<View>(R.id.systemOnTestModeLayout).isShown && AppScreens.view<View>(R.id.flexFiContainer).isShown
        }

        assertEquals("$54.99", AppScreens.text(R.id.amount))
        // The Overview shows the due date as an abbreviated month and a day, in the US locale,
        // unlike the Billing tab's numeric form.
        assertEquals("Due " + home.billing.dueDate.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)), AppScreens.text(R.id.paymentDate))
        assertEquals(string(R.string.mk_btn_make_additional_payment), AppScreens.text(R.id.makePaymentBtn)) // on EasyPay
        val note = AppScreens.view<ViewGroup>(R.id.flexFiList).getChildAt(0)
        assertEquals("$24.99", note.findViewById<TextView>(R.id.amount).text.toString())
        // The last-payment line and the alarm system row stay hidden for this sample account.
        assertFalse(AppScreens.view<View>(R.id.lastPaymentInfo).isShown)
        assertEquals(string(R.string.tech_visit), AppScreens.view<ViewGroup>(R.id.appointmentsList).getChildAt(0).findViewById<TextView>(R.id.appointmentTitle).text.toString())
        assertFalse(AppScreens.view<View>(R.id.alarmSystem).isShown)

        // carousels: three cards each; a card and a banner's link open their pages
        val info = AppScreens.view<RecyclerView>(R.id.infoCarousel)
        // The adapter's item count is used, so cards that are laid out off screen are counted too.
        assertEquals(3, info.adapter!!.itemCount)
        // Only the first card is laid out and tapped; its page comes from a string resource URL.
        info.getChildAt(0).findViewById<View>(R.id.infoCard).performClick()
        assertEquals(string(R.string.info_carousel_url_moving), started().dataString)
        val banner = AppScreens.view<RecyclerView>(R.id.whatsNewBanners).getChildAt(0).findViewById<TextView>(R.id.bannerInfo)
        (banner.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(banner) }
        assertEquals(string(R.string.wn_moving_url), started().dataString)

        AppScreens.click(R.id.emergencyContactsLink)
        assertEquals(ContactsActivity::class.java.name, started().component?.className)
        AppScreens.click(R.id.supportLink)
        // Support opens FAQ page 0, while the billing FAQ link opens page 1.
        assertEquals(0, started().also { assertEquals(FaqActivity::class.java.name, it.component?.className) }.getIntExtra("PAGER_ITEM", -1))
        AppScreens.click(R.id.orderLink)
        assertEquals(OrderActivity::class.java.name, started().component?.className)
        AppScreens.click(R.id.systemOnTestModeLayout)
        // The test-mode banner selects the System tab instead of starting an activity.
        assertEquals(R.id.menu_main_system, AppScreens.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /**
     * Each call takes the next started intent, so the calls must follow the order of the clicks.
     */
    private fun started(): Intent = AppScreens.nextStarted()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
