/*
 * Opens the alarm system details from the System tab and chooses the location's second system in
 * the picker. It then checks that system's shown name, keypad sequences and quick guide link
 * against the backend's data. Every expected value is read from TestBackend's current site, so the
 * test follows whatever the sample holds.
 */
package com.melvevio.ui.system

import android.view.View
import android.widget.Spinner
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alarm system details: the picker of the location's systems, keypad sequences and a help link. */
@RunWith(RobolectricTestRunner::class)
class AlarmSystemTest {
    @Test
    fun showsTheChosenSystemsDetails() {
        TestBackend.start()
        val systems = TestBackend.state.customers.single().currentSite.systems
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_system)
        AppScreens.click(R.id.alarmSystem)
        AppScreens.idleUntil(what = "the system picker") { AppScreens.find<View>(R.id.manageSystem)?.isShown == true }

        // the picker lists both systems; pick the second one
        val picker = AppScreens.view<Spinner>(R.id.manageSystemDropdown)
        // The picker's items are the systems' aliases in the backend's order, so position 1 is
        // systems[1].
        assertEquals(systems.map { it.info.csNoAlias }, (0 until picker.adapter.count).map { picker.adapter.getItem(it) })
        picker.setSelection(1)
        AppScreens.idle()
        val garage = systems[1]
        assertEquals(garage.info.csNoAlias, AppScreens.text(R.id.systemName))
        // The screen shows each sequence with " + " in place of the backend's ", " separators.
        assertEquals(garage.identification.armingSequence!!.replace(", ", " + "), AppScreens.text(R.id.armAwayCode))
        assertEquals(garage.identification.disarmingSequence!!.replace(", ", " + "), AppScreens.text(R.id.disarmCode))

        // its quick guide opens in the browser
        AppScreens.click(R.id.textQuickGuide)
        // The quick guide opens as a started activity whose data ends with the system's guide
        // link.
        val opened = shadowOf(AppScreens.activity).nextStartedActivity
        assertTrue(opened.dataString!!.endsWith(garage.identification.quickGuideLink!!))
    }
}
