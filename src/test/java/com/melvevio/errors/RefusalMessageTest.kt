package com.melvevio.errors

import android.view.View
import android.widget.TextView
import backend.SampleCustomer
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J8: a change the backend refuses shows the reason its error key stands for, not the generic text. */
@RunWith(RobolectricTestRunner::class)
class RefusalMessageTest {
    @Test
    fun aWrongCurrentPasswordIsShownAsSuch() {
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_modify_account)
        AppScreens.next(ProfileActivity::class.java)
        AppScreens.idleUntil(what = "the account") { AppScreens.text(R.id.nameText).isNotEmpty() }

        AppScreens.click(R.id.passwordRow)
        dialogType(R.id.password, "not-my-password")
        dialogType(R.id.newPassword, "Maple2025!")
        dialogType(R.id.reenterNewPassword, "Maple2025!")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.updatePassword).performClick()
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals("Your current password is incorrect.", AppScreens.text(com.google.android.material.R.id.snackbar_text))
        assertEquals(SampleCustomer.PASSWORD, TestBackend.state.customers.first().password)
    }

    private fun dialogType(id: Int, text: String) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).text = text
        AppScreens.idle()
    }
}
