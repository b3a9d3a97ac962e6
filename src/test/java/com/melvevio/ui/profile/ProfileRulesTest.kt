/*
 * Drives the profile editors against TestBackend and checks that each editor's rules show the
 * expected field errors and leave the stored customer unchanged. setUp starts the backend, signs
 * in and opens the profile from the Account tab. It then waits for the name summary to have text,
 * so every test starts from a loaded account. Editors shown as dialogs are reached through
 * ShadowDialog's latest dialog, so the helpers act on whichever editor opened last. Each test ends
 * by reading the backend's customer directly, which shows that a refused or invalid change was not
 * stored.
 */
package com.melvevio.ui.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The checks of the profile editors and a change the backend refuses. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    /**
     * A getter rather than a stored value, so each read goes to the backend's state as it is at
     * that moment. first() throws if the backend holds no customer.
     */
    private val customer get() = TestBackend.state.customers.first()

    @Before
    fun setUp() {
        // The backend must be running before sign-in, because signIn and every later screen read
        // from it.
        TestBackend.start()
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_account)
        AppScreens.click(R.id.tv_modify_account)
        AppScreens.next(ProfileActivity::class.java)
        // The name summary has text only once the account has been read, so the editors opened by
        // the tests start from the real values.
        AppScreens.idleUntil(what = "the account") { AppScreens.text(R.id.nameText).isNotEmpty() }
    }

    @Test
    fun nameNeedsAChangeAndTheCurrentPassword() {
        AppScreens.click(R.id.nameRow)
        // The first-name field is prefilled with the current name. Waiting for "Jordan" makes the
        // first save compare against that name rather than against an empty field.
        AppScreens.idleUntil(what = "the current name") { AppScreens.find<TextView>(R.id.nameFragFirstName)?.text.toString() == "Jordan" }
        AppScreens.type(R.id.nameFragPassword, SampleCustomer.PASSWORD)
        // The names are unchanged, so saving reports the no-change error on both name fields even
        // though the password is correct.
        AppScreens.click(R.id.nameFragSaveButton)
        assertEquals(string(R.string.error_no_change), AppScreens.view<TextInputLayout>(R.id.nameFragFirstNameContainer).error)
        assertEquals(string(R.string.error_no_change), AppScreens.view<TextInputLayout>(R.id.nameFragLastNameContainer).error)

        // Changing the first name satisfies the no-change rule, so the wrong password typed next
        // is the only thing left for the backend to refuse.
        AppScreens.type(R.id.nameFragFirstName, "Jordy")
        AppScreens.type(R.id.nameFragPassword, "not-my-password")
        AppScreens.click(R.id.nameFragSaveButton)
        // The refusal appears in a Snackbar, whose text view can be found only while the Snackbar
        // is shown.
        AppScreens.idleUntil(what = "the refusal") { AppScreens.find<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        // the reason the refusal's key stands for, not the generic text
        assertEquals("Your current password is incorrect.", AppScreens.text(com.google.android.material.R.id.snackbar_text))
        // The backend still holds the old first name, so the refused save stored nothing.
        assertEquals("Jordan", customer.firstName)
    }

    @Test
    fun emailMustBeNewAndEnteredTwice() {
        AppScreens.click(R.id.emailRow)
        // The address field still holds the prefilled current address and the confirmation repeats
        // it, so the first error is that the new address equals the old one.
        dialogType(R.id.password, SampleCustomer.PASSWORD)
        dialogType(R.id.reemailAddress, SampleCustomer.EMAIL)
        dialogClick(R.id.btnSave)
        assertEquals(string(R.string.error_emails_cannot_match), dialogView<TextInputLayout>(R.id.emailAddressContainer).error)

        // The new address now differs from the current one, but the confirmation still holds the
        // old address, so the error moves to the confirmation field.
        dialogType(R.id.emailAddress, "jordan.new@example.com")
        dialogClick(R.id.btnSave)
        assertEquals(string(R.string.error_emails_do_not_match), dialogView<TextInputLayout>(R.id.reemailAddressContainer).error)
        assertEquals(SampleCustomer.EMAIL, customer.email)
    }

    @Test
    fun newPasswordMustDifferMatchAndBeStrong() {
        AppScreens.click(R.id.passwordRow)
        dialogType(R.id.password, SampleCustomer.PASSWORD)
        // The new password equals the current one. That case is reported on the new-password
        // field, before any match check.
        dialogType(R.id.newPassword, SampleCustomer.PASSWORD)
        dialogType(R.id.reenterNewPassword, SampleCustomer.PASSWORD)
        dialogClick(R.id.updatePassword)
        assertEquals(string(R.string.error_change_password_same_as_current), dialogView<TextInputLayout>(R.id.newPasswordLayout).error)

        // The two entries differ only in their last character, so the mismatch error appears on
        // the confirmation field.
        dialogType(R.id.newPassword, "Maple2025!")
        dialogType(R.id.reenterNewPassword, "Maple2025?")
        dialogClick(R.id.updatePassword)
        assertEquals(string(R.string.error_change_passwords_do_not_match), dialogView<TextInputLayout>(R.id.reenterNewPasswordLayout).error)

        // a letter-only password leaves the fourth requirement unticked: nothing is sent
        dialogType(R.id.newPassword, "mapleleaves")
        dialogType(R.id.reenterNewPassword, "mapleleaves")
        dialogClick(R.id.updatePassword)
        // The editor is still open, so the save neither succeeded nor closed it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(SampleCustomer.PASSWORD, customer.password)
    }

    @Test
    fun verbalPasswordNeedsThreeCharacters() {
        AppScreens.click(R.id.verbalPasswordRow)
        // Each verbal password is a row in itemContainer. The sample site has exactly one, which
        // the final single() also requires.
        AppScreens.idleUntil(what = "the passwords") { dialogView<ViewGroup>(R.id.itemContainer).childCount == 1 }
        val row = dialogView<ViewGroup>(R.id.itemContainer).getChildAt(0)
        // Two characters, one fewer than the three the test's name requires.
        row.findViewById<TextView>(R.id.securityPassword).text = "ab"
        row.findViewById<View>(R.id.btnSave).performClick()
        // The click is made on the row's own button rather than through dialogClick, so the idle
        // that helper adds is done here.
        AppScreens.idle()

        assertEquals(string(R.string.error_verbal_security_password), row.findViewById<TextInputLayout>(R.id.securityPasswordContainer).error)
        // The stored verbal password is still the sample's original one.
        assertEquals("bluebird", customer.currentSite.verbalPasswords.single().password)
    }

    /**
     * Looks the id up in the latest dialog shown, so it reaches whichever editor dialog opened
     * last.
     */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Sets the text directly, then idles so that work triggered by the change finishes before the
     * next step.
     */
    private fun dialogType(id: Int, text: String) {
        dialogView<TextView>(id).text = text
        AppScreens.idle()
    }

    private fun dialogClick(id: Int) {
        dialogView<View>(id).performClick()
        AppScreens.idle()
    }

    /**
     * Reads the expected messages from the app's resources, so the assertions follow the string
     * values.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
