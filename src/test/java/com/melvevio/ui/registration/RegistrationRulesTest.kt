/*
 * Checks the registration flow's field rules and two backend refusals, with each test starting on
 * RegistrationActivity, reached from the welcome screen's register button. Step one is checked
 * with empty fields and then with an account the backend cannot match. verifyAccount and fillName
 * carry the sample's unregistered account through steps one and two, so later tests can start at
 * step three. Field errors are read from each TextInputLayout and prompts from the latest dialog.
 * The last test also reads the backend's customers and unlinked sites to show that a refused
 * registration stored nothing.
 */
package com.melvevio.ui.registration

import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.SampleCustomer
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import com.melvevio.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Registration's rules: each step's checks, an account the backend can't verify, a refused registration. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.launch()
        // The no-argument next() moves past the startup screen before the welcome screen is
        // required by class.
        AppScreens.next() // startup
        AppScreens.next(WelcomeActivity::class.java)
        AppScreens.click(R.id.register)
        AppScreens.next(RegistrationActivity::class.java)
    }

    @Test
    fun stepOneChecksTheFieldsAndTheAccount() {
        // Only the agreement is ticked, so each of the three empty fields shows its own error.
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
        assertEquals(string(R.string.error_phone), error(R.id.primaryNumberContainer))
        assertEquals(string(R.string.err_reg_step1_verbal_security_password), error(R.id.verbalPasswordContainer))
        assertEquals(string(R.string.registration_error_customer_number), error(R.id.customerNumberContainer))

        // A known site phone and customer number with a verbal password that does not belong to
        // them. The fields pass the local checks, and only the backend's lookup fails.
        AppScreens.type(R.id.primaryNumber, SampleCustomer.UNREGISTERED_SITE_PHONE)
        AppScreens.type(R.id.verbalPassword, "seagull")
        AppScreens.type(R.id.customerNumber, SampleCustomer.UNREGISTERED_CUSTOMER_NUMBER)
        AppScreens.click(R.id.btnNext)
        // The refusal comes as a dialog prompt, not as a field error.
        AppScreens.idleUntil(what = "the error prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("We couldn't find an account with this customer number, site phone number and verbal password.", prompt(R.id.PROMPT_MESSAGE))
        // Step two's first-name field never appears, so the flow stayed on step one.
        assertNull(AppScreens.find<View>(R.id.enterFirstName))
    }

    @Test
    fun stepsTwoAndThreeCheckTheirFields() {
        verifyAccount()
        // Only an incomplete email is typed, so the name fields and the email field all fail on
        // the same click.
        AppScreens.type(R.id.enterEmailAddress, "taylor@")
        AppScreens.click(R.id.btn_continue)
        assertEquals(string(R.string.registration_error_first_name), error(R.id.firstNameContainer))
        assertEquals(string(R.string.registration_error_last_name), error(R.id.lastNameContainer))
        assertEquals(string(R.string.error_email), error(R.id.emailAddressContainer))

        fillName("taylor.newcomer@example.com")
        AppScreens.type(R.id.password, "Harbor2024!")
        // The confirmation differs only in its last character, so the error appears on the
        // confirmation field.
        AppScreens.type(R.id.confirmPassword, "Harbor2024?")
        AppScreens.click(R.id.btn_continue)
        assertEquals(string(R.string.error_password), error(R.id.confirmPasswordContainer))
        // matching, but without a number or special character
        AppScreens.type(R.id.password, "harborlights")
        AppScreens.type(R.id.confirmPassword, "harborlights")
        AppScreens.click(R.id.btn_continue)
        assertEquals(string(R.string.error_password), error(R.id.confirmPasswordContainer))
        // Step four's answer field is absent, so the letter-only password kept the flow on step
        // three.
        assertNull(AppScreens.find<View>(R.id.enterAnswerOne))
        // a hyphen counts as a special character like any other
        AppScreens.type(R.id.password, "harbor-lights")
        AppScreens.type(R.id.confirmPassword, "harbor-lights")
        AppScreens.click(R.id.btn_continue)
        // The hyphenated password passes, and step four appears.
        AppScreens.idleUntil(what = "the security questions") { AppScreens.find<View>(R.id.enterAnswerOne) != null }
    }

    @Test
    fun aRefusedRegistrationStartsOver() {
        verifyAccount()
        fillName(SampleCustomer.EMAIL) // already a login
        AppScreens.type(R.id.password, "Harbor2024!")
        AppScreens.type(R.id.confirmPassword, "Harbor2024!")
        AppScreens.click(R.id.btn_continue)
        // Step four's four questions appear only after a successful step three.
        AppScreens.idleUntil(what = "the security questions") { AppScreens.find<Spinner>(R.id.questionOneDropdown)?.count == 4 }
        AppScreens.type(R.id.enterAnswerOne, "Springfield")
        // The email is already a login, so the backend refuses the final submit.
        AppScreens.click(R.id.btnDone)
        AppScreens.idleUntil(what = "the error prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("This email address is already registered with MelveVio.", prompt(R.id.PROMPT_MESSAGE))

        // Confirming the prompt returns the flow to step one, with its fields emptied.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.PROMPT_POSITIVE).performClick()
        AppScreens.idleUntil(what = "step one") { AppScreens.find<View>(R.id.primaryNumber) != null }
        assertEquals("", AppScreens.text(R.id.primaryNumber))
        // The backend still has only its original customer and all of its unlinked sites, so the
        // refused registration linked nothing.
        assertEquals(1, TestBackend.state.customers.size)
        assertEquals(3, TestBackend.state.unlinkedSites.size)
    }

    /** Step 1 passed with the sample's unregistered customer; the first of its two addresses is kept. */
    private fun verifyAccount() {
        AppScreens.type(R.id.primaryNumber, SampleCustomer.UNREGISTERED_SITE_PHONE)
        AppScreens.type(R.id.verbalPassword, SampleCustomer.UNREGISTERED_VERBAL_PASSWORD)
        AppScreens.type(R.id.customerNumber, SampleCustomer.UNREGISTERED_CUSTOMER_NUMBER)
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
        // The unregistered customer has two sites, so the address picker shows two rows.
        AppScreens.idleUntil(what = "the address picker") { AppScreens.find<RecyclerView>(R.id.addressList)?.childCount == 2 }
        // The first address is preselected, and closing the picker keeps that choice.
        assertEquals(true, AppScreens.view<RecyclerView>(R.id.addressList).getChildAt(0).findViewById<RadioButton>(R.id.addressSelect).isChecked)
        AppScreens.click(R.id.closeButton)
        AppScreens.idleUntil(what = "step two") { AppScreens.find<View>(R.id.enterFirstName) != null }
    }

    /**
     * Fills step two and continues. The caller types step three's fields.
     */
    private fun fillName(email: String) {
        AppScreens.type(R.id.enterFirstName, "Taylor")
        AppScreens.type(R.id.enterLastName, "Newcomer")
        AppScreens.type(R.id.enterEmailAddress, email)
        AppScreens.click(R.id.btn_continue)
    }

    /**
     * Returns null when the layout shows no error. toString makes the error comparable to the
     * resource strings.
     */
    private fun error(id: Int) = AppScreens.view<TextInputLayout>(id).error?.toString()

    /**
     * Reads the message from the latest dialog, which is the error prompt.
     */
    private fun prompt(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /**
     * Reads the expected messages from the app's resources.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
