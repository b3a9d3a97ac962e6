/*
 * Robolectric tests drive the app from launch, through the startup and welcome screens, into the
 * login screen, all against an in-process test backend. The results of each sign-in are read from
 * three places: the backend's session map, the secure storage and the next started activity. setUp
 * must run before each test, because it starts the backend before the launch and leaves the login
 * activity as the current screen. Field errors are read off the TextInputLayout containers. The
 * links are checked through the intents that Robolectric records for the application.
 */
package com.melvevio.ui.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import backend.SampleCustomer
import com.google.gson.JsonParser
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Sign in with email and password, from the welcome screen's "Sign in"; then with the fingerprint; the links. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        // The backend is started before the launch, so the app's first requests reach it.
        TestBackend.start()
        AppScreens.launch()
        // The untyped next() moves past the startup screen without naming its class; the typed
        // calls below name the screen that is expected at each step.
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
        // Turning down the easy sign-in offer lets the flow go on to the home screen without a
        // fingerprint enrolment.
        AppScreens.declineEasySignIn()

        // The main screen is matched by its class name string against the component of the next
        // started intent.
        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)
        // Comparing whole lists also checks the count, so exactly one session must exist, and it
        // must belong to the sample customer.
        assertEquals(listOf(SampleCustomer.EMAIL), TestBackend.state.sessions.values.map { it.customer.email })
        // the email is kept, so the next start goes to the login screen
        assertEquals(SampleCustomer.EMAIL, SecureStorage.instance.storage.decryptedSecret)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowErrors() {
        // With both fields empty, the errors appear without any wait, so this check runs on the
        // device before any request is sent.
        AppScreens.click(R.id.btnSignin)
        assertEquals(string(R.string.error_email), error(R.id.enterUsernameContainer))
        assertEquals(string(R.string.error_login_password_length), error(R.id.enterPasswordContainer))

        AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
        AppScreens.type(R.id.enterPassword, "Wrong-password1")
        AppScreens.click(R.id.btnSignin)
        // The backend's rejection arrives after the request, so the test idles until the password
        // container has an error; error returns null until then.
        AppScreens.idleUntil(what = "the sign-in error") { error(R.id.enterPasswordContainer) != null }
        // The same rejection message is put on both fields.
        assertEquals(string(R.string.acs_login_error_4xx), error(R.id.enterUsernameContainer))
        assertEquals(string(R.string.acs_login_error_4xx), error(R.id.enterPasswordContainer))
        assertTrue(TestBackend.state.sessions.isEmpty())
        // A failed sign-in must leave no session and start no activity.
        assertNull(AppScreens.startedClassName())
    }

    /** Easy sign-in accepted after a sign-in; the next start signs in with the fingerprint, refreshing the expired stored token. */
    @Test
    fun fingerprintSignsInOnTheNextStart() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // Biometrics are made available through the shadow; otherwise the easy sign-in offer would
        // not be shown after the password sign-in.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
        AppScreens.type(R.id.enterUsername, SampleCustomer.EMAIL)
        AppScreens.type(R.id.enterPassword, SampleCustomer.PASSWORD)
        AppScreens.click(R.id.btnSignin)
        AppScreens.idleUntil(what = "the easy sign-in offer") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Accepting the fingerprint leads to an enrolment notice, and its positive button
        // continues to the home screen.
        AppScreens.idleUntil(what = "the enrolment notice") { AppScreens.find<View>(R.id.PROMPT_POSITIVE) != null }
        AppScreens.click(R.id.PROMPT_POSITIVE)
        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)

        // meanwhile the stored token expired
        val storage = SecureStorage.instance.storage
        // The stored value is JSON holding "token" and "expires-at"; only the expiry is moved into
        // the past, and the token is left as it was.
        val expired = JsonParser.parseString(storage.decryptedValue).asJsonObject.apply { addProperty("expires-at", "2000-01-01T00:00:00") }
        storage.decryptedValue = expired.toString()
        // Clearing the enrolment prompt lets the wait below detect the new fingerprint prompt
        // instead of matching the old one.
        ShadowBiometricPrompt.reset()
        AppScreens.launch()
        AppScreens.next() // startup
        // With the email kept in storage, the relaunch goes from startup straight to login and
        // skips the welcome screen.
        AppScreens.next(LoginActivity::class.java)
        AppScreens.idleUntil(what = "the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)
        // A stored token that differs from the expired one shows that the fingerprint sign-in
        // refreshed it.
        assertNotEquals(expired.get("token").asString, JsonParser.parseString(storage.decryptedValue).asJsonObject.get("token").asString)
        // Two sessions: the one from the password sign-in plus one made on this start.
        assertEquals(2, TestBackend.state.sessions.size)
    }

    /** The terms of use (on the chosen server) and the privacy policy open in the browser. */
    @Test
    fun termsAndPrivacyOpenTheirPages() {
        AppScreens.click(R.id.termsOfUse)
        // The terms page is built from the test server's base URL; the privacy page is a fixed
        // address.
        assertEquals(TestBackend.server.baseUrl + "/static/content/terms-of-use.html", openedPage())
        AppScreens.click(R.id.privacyPolicy)
        assertEquals("https://www.company.example/privacy-policy", openedPage())
    }

    /**
     * Each call takes the next recorded activity intent off the application's shadow, so calls
     * must follow the order of the clicks; the intent must be ACTION_VIEW, and its data URI is
     * returned as a string.
     */
    private fun openedPage() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        it.data.toString()
    }

    /**
     * Returns null when the container shows no error; idleUntil relies on this.
     */
    private fun error(id: Int) = AppScreens.view<TextInputLayout>(id).error?.toString()

    /**
     * Reads an unformatted string resource from the application.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
