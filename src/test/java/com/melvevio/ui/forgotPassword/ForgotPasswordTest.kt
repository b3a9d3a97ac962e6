/*
 * Covers password recovery started from the login screen, by an emailed link or by the security
 * question. setUp walks the launcher, the startup screen, Welcome and LoginActivity and taps
 * forgotPassword, so each test begins on the choice of method. The tests fill the forms, wait for
 * the dialogs and snackbars that the asynchronous requests bring up, and check TestBackend state:
 * the reset links sent and the stored password.
 */
package com.melvevio.ui.forgotPassword

import android.widget.TextView
import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.login.LoginActivity
import com.melvevio.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** "Forgot password" on the login screen, by email link or by the security question. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.launch()
        // The startup screen is passed without checking its class.
        AppScreens.next() // startup
        AppScreens.next(WelcomeActivity::class.java)
        AppScreens.click(R.id.signIn)
        AppScreens.next(LoginActivity::class.java)
        AppScreens.click(R.id.forgotPassword)
    }

    @Test
    fun sendsAResetLink() {
        AppScreens.click(R.id.forgotPasswordEmailButton)
        AppScreens.type(R.id.email, SampleCustomer.EMAIL)
        AppScreens.click(R.id.btnOk)
        // The request is asynchronous, so the heading is awaited before it is read.
        AppScreens.idleUntil(what = "the success dialog") { AppScreens.find<android.view.View>(R.id.successTextHeading) != null }

        assertEquals(string(R.string.forgot_password_email_success_header), AppScreens.text(R.id.successTextHeading))
        // Exactly one link was sent, to the sample email.
        assertEquals(listOf(SampleCustomer.EMAIL), TestBackend.state.passwordResetLinks)
    }

    @Test
    fun answersTheQuestionAndSignsInWithTheNewPassword() {
        AppScreens.click(R.id.forgotPasswordSecQueButton)
        AppScreens.type(R.id.email, SampleCustomer.EMAIL)
        AppScreens.click(R.id.btnOk)
        AppScreens.idleUntil(what = "the question") { AppScreens.find<android.view.View>(R.id.securityQuestion) != null }
        // The question shown is the one the backend holds for the sample customer.
        assertEquals(SampleCustomer.SECURITY_QUESTION, AppScreens.text(R.id.securityQuestion))

        AppScreens.type(R.id.answer, SampleCustomer.SECURITY_ANSWER)
        AppScreens.type(R.id.newPassword, NEW_PASSWORD)
        AppScreens.type(R.id.reNewPassword, NEW_PASSWORD)
        AppScreens.click(R.id.btnOk)
        AppScreens.idleUntil(what = "the success dialog") { AppScreens.find<android.view.View>(R.id.successTextHeading) != null }
        assertEquals(string(R.string.forgot_password_sq_success_header), AppScreens.text(R.id.successTextHeading))
        // Closing the success dialog leaves the login form, where the new password is tried.
        AppScreens.click(R.id.btnOk)

        AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
        AppScreens.type(R.id.enterPassword, NEW_PASSWORD)
        AppScreens.click(R.id.btnSignin)
        // The easy sign-in offer is declined, so the next started activity is the main screen;
        // component!! fails the test if the intent names no class.
        AppScreens.declineEasySignIn()
        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)
    }

    @Test
    fun refusesABadEmailAnUnknownLoginAndAWrongAnswer() {
        AppScreens.click(R.id.forgotPasswordSecQueButton)
        // An address with nothing after the @ is refused at once on emailContainer, with no wait,
        // before anything reaches the backend.
        AppScreens.type(R.id.email, "jordan@")
        AppScreens.click(R.id.btnOk)
        assertEquals(string(R.string.error_email), AppScreens.view<TextInputLayout>(R.id.emailContainer).error)

        AppScreens.type(R.id.email, "nobody@example.com")
        AppScreens.click(R.id.btnOk)
        // An unknown email is refused by the backend, and the refusal arrives as a snackbar, hence
        // the wait.
        AppScreens.idleUntil(what = "the error") { snackbar() != null }
        assertEquals("We couldn't find a MelveVio login with this email address.", snackbar())

        AppScreens.type(R.id.email, SampleCustomer.EMAIL)
        AppScreens.click(R.id.btnOk)
        AppScreens.idleUntil(what = "the question") { AppScreens.find<android.view.View>(R.id.securityQuestion) != null }
        AppScreens.type(R.id.answer, "Rex")
        AppScreens.type(R.id.newPassword, NEW_PASSWORD)
        // The retyped password differs in one character, so the mismatch is reported on
        // reNewPasswordContainer without waiting.
        AppScreens.type(R.id.reNewPassword, "Lighthouse8!")
        AppScreens.click(R.id.btnOk)
        assertEquals(string(R.string.error_passwords_do_not_match), AppScreens.view<TextInputLayout>(R.id.reNewPasswordContainer).error)

        AppScreens.type(R.id.reNewPassword, NEW_PASSWORD)
        AppScreens.click(R.id.btnOk)
        AppScreens.idleUntil(what = "the error") { snackbar() != null }
        // Wrong answer "Rex": the backend refuses it.
        assertEquals("The answer to your security question is incorrect.", snackbar())
        // The stored password is still the sample one, so none of the refused attempts changed it.
        assertEquals(SampleCustomer.PASSWORD, TestBackend.state.customer(SampleCustomer.EMAIL)!!.password)
    }

    /**
     * Looks for the snackbar text inside the latest dialog; null while there is no dialog or no
     * snackbar, which makes it the condition of the waits.
     */
    private fun snackbar(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private companion object {
        // Shared by the typed password, its retype and the sign-in that proves the change.
        const val NEW_PASSWORD = "Lighthouse9!"
    }
}
