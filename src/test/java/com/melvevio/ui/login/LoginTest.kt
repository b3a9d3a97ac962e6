package com.melvevio.ui.login

import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J5: sign in with email and password, from the welcome screen's "Sign in". */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.launch()
        AppScreens.next() // startup
        AppScreens.next(WelcomeActivity::class.java)
        AppScreens.click(R.id.signIn)
        AppScreens.next(LoginActivity::class.java)
    }

    @Test
    fun signsInIntoTheHomeScreen() {
        AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
        AppScreens.type(R.id.enterPassword, SampleCustomer.PASSWORD)
        AppScreens.click(R.id.btnSignin)
        AppScreens.declineEasySignIn()

        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)
        assertEquals(listOf(SampleCustomer.EMAIL), TestBackend.state.sessions.values.map { it.customer.email })
        // the email is kept, so the next start goes to the login screen
        assertEquals(SampleCustomer.EMAIL, SecureStorage.instance.storage.decryptedSecret)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowErrors() {
        AppScreens.click(R.id.btnSignin)
        assertEquals(string(R.string.error_email), error(R.id.enterUsernameContainer))
        assertEquals(string(R.string.error_login_password_length), error(R.id.enterPasswordContainer))

        AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
        AppScreens.type(R.id.enterPassword, "Wrong-password1")
        AppScreens.click(R.id.btnSignin)
        AppScreens.idleUntil(what = "the sign-in error") { error(R.id.enterPasswordContainer) != null }
        assertEquals(string(R.string.acs_login_error_4xx), error(R.id.enterUsernameContainer))
        assertEquals(string(R.string.acs_login_error_4xx), error(R.id.enterPasswordContainer))
        assertTrue(TestBackend.state.sessions.isEmpty())
        assertNull(AppScreens.startedClassName())
    }

    private fun error(id: Int) = AppScreens.view<TextInputLayout>(id).error?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
