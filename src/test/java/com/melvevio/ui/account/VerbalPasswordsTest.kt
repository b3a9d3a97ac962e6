/*
 * Signs in against TestBackend and opens the profile screen from the account tab. It edits the
 * single verbal password in its dialog. It then checks that the new value replaces the old one in
 * the backend state and is shown when the dialog opens again.
 */
package com.melvevio.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The location's verbal password, changed from Account > Profile & Login and read back when opened again. */
@RunWith(RobolectricTestRunner::class)
class VerbalPasswordsTest {
    @Test
    fun changedPasswordIsShownWhenOpenedAgain() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_modify_account)
        AppScreens.next(ProfileActivity::class.java)
        // The row appears only after the profile loads; clicking earlier would fail click's
        // isShown check.
        AppScreens.idleUntil(what = "the profile") { AppScreens.find<View>(R.id.verbalPasswordRow)?.isShown == true }

        val row = openPasswords()
        assertEquals("bluebird", row.findViewById<TextView>(R.id.securityPassword).text.toString())
        row.findViewById<TextView>(R.id.securityPassword).text = "sparrow"
        row.findViewById<View>(R.id.btnSave).performClick()
        // The backend state is read only after the editor has closed.
        AppScreens.idleUntil(what = "the editor to close") { !ShadowDialog.getLatestDialog().isShowing }
        // Exactly one customer and one password are expected, so the old value must be replaced,
        // not kept alongside the new one.
        assertEquals(listOf("sparrow"), TestBackend.state.customers.single().currentSite.verbalPasswords.map { it.password })

        assertEquals("sparrow", openPasswords().findViewById<TextView>(R.id.securityPassword).text.toString())
    }

    /** Opens the verbal passwords and returns its one row. */
    private fun openPasswords(): View {
        AppScreens.click(R.id.verbalPasswordRow)
        // This is a lambda, so the latest dialog is looked up on every check and the wait sees the
        // dialog this click opened.
        val rows = { ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.itemContainer) }
        AppScreens.idleUntil(what = "the passwords") { rows().childCount == 1 }
        return rows().getChildAt(0)
    }
}
