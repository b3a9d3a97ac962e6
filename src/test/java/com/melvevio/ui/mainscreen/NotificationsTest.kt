package com.melvevio.ui.mainscreen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The toolbar's bell opens the in-app notifications, merged from the account's state. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun theBellShowsTheAccountsNotifications() {
        TestBackend.start()
        val home = AppScreens.signIn()
        shadowOf(home).clickMenuItem(R.id.menu_notifications)
        // the list shows once six of its seven sources have answered, and grows with the last
        AppScreens.idleUntil(what = "the notifications") { (AppScreens.find<RecyclerView>(R.id.notificationList)?.childCount ?: 0) >= 2 }
        assertFalse(AppScreens.view<View>(R.id.loadingDataProgress).isShown)

        val list = AppScreens.view<RecyclerView>(R.id.notificationList)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.notificationItemTitleId).text.toString() }
        // the sample's EasyPay card expires next month and a trip is scheduled; nothing is past due
        val app = RuntimeEnvironment.getApplication()
        assertEquals(2, titles.size)
        assertEquals(app.getString(R.string.notif_easy_pay_cc_expires_soon), titles[0])
        assertTrue(titles[1].startsWith(app.getString(R.string.notif_travel_reminder, "", "").substringBefore(" ")))
    }

    /** A billing address whose mail came back adds the "Mail returned" notice. */
    @Test
    fun returnedMailShowsANotice() {
        TestBackend.start()
        val billing = TestBackend.state.customers.single().currentSite.billing
        billing.address = billing.address.copy(returnMailFlag = true)
        val home = AppScreens.signIn()
        shadowOf(home).clickMenuItem(R.id.menu_notifications)
        val title = RuntimeEnvironment.getApplication().getString(R.string.notif_mail_returned_title)
        AppScreens.idleUntil(what = "the returned-mail notice") {
            val list = AppScreens.find<RecyclerView>(R.id.notificationList)
            (0 until (list?.childCount ?: 0)).any { list!!.getChildAt(it).findViewById<TextView>(R.id.notificationItemTitleId).text.toString() == title }
        }
    }
}
