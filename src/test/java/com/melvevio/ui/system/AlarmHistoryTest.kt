package com.melvevio.ui.system

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The alarm history of the current location, filtered by 1 to 90 days. */
@RunWith(RobolectricTestRunner::class)
class AlarmHistoryTest {
    @Test
    fun filtersTheHistoryByDays() {
        TestBackend.start()
        val events = TestBackend.state.customers.single().currentSite.alarmEvents
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_system)
        AppScreens.click(R.id.alarmHistory)
        AppScreens.idleUntil(what = "the history") { AppScreens.find<View>(R.id.loadingDataProgress)?.isShown == false }

        // the events of the last N days (by date), each under its day's header
        fun expected(days: Int) = events.filter { ChronoUnit.DAYS.between(it.at.toLocalDate(), LocalDate.now()) <= days }
            .let { shown -> shown.size + shown.map { it.at.toLocalDate() }.distinct().size }
        val list = AppScreens.view<RecyclerView>(R.id.eventsHistoryListView)
        assertEquals(expected(1), list.adapter!!.itemCount)

        val filter = AppScreens.view<Spinner>(R.id.filter)
        filter.setSelection(4) // last 90 days
        AppScreens.idle()
        assertEquals(expected(90), list.adapter!!.itemCount)
        // newest first: the first row is the latest day's header, then its latest event
        val latest = events.maxByOrNull { it.at }!!
        assertEquals(latest.text, list.getChildAt(1).findViewById<TextView>(R.id.event).text.toString())
        assertEquals(latest.csNo, list.getChildAt(1).findViewById<TextView>(R.id.csNumber).text.toString())
    }
}
