/*
 * Robolectric tests show that signing out removes the backend's session and returns to the login
 * screen. It is checked twice: once from the More tab's button, and once from the Overview's back
 * press after its confirmation dialog. The backend is started before each test. Sessions are
 * counted in the backend's state before and after each step.
 */
package com.melvevio.ui.mainscreen.more

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.melvevio.android.R
import com.melvevio.auth.login.LoginRepository
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Signing out from the More tab, and back on the Overview with its confirmation; both end the session. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun signOutOnTheMoreTabEndsTheSessionAndOpensLogin() {
        AppScreens.signIn()
        // One session exists after sign-in, so an empty map later shows that sign-out ended it.
        assertEquals(1, TestBackend.state.sessions.size)
        AppScreens.click(R.id.menu_main_more)
        AppScreens.click(R.id.signOutButton)

        AppScreens.next(LoginActivity::class.java)
        assertTrue(TestBackend.state.sessions.isEmpty())
        // A newly made repository also reports that no one is logged in.
        assertFalse(LoginRepository().isLoggedIn)
    }

    @Test
    fun backOnTheOverviewAsksFirstThenSignsOut() {
        val home = AppScreens.signIn()
        // Back on the Overview shows a confirmation dialog instead of leaving at once.
        home.onBackPressed()
        AppScreens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // Cancel: stays
        AppScreens.idle()
        assertFalse(home.isFinishing)
        // Cancelling keeps the screen open and leaves the session in place.
        assertEquals(1, TestBackend.state.sessions.size)

        home.onBackPressed()
        AppScreens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppScreens.next(LoginActivity::class.java)
        assertTrue(TestBackend.state.sessions.isEmpty())
    }
}
