/*
 * Registers the sample's unregistered customer from the welcome screen through all four steps,
 * then signs in with the new login. Step one picks the second of the customer's two sites. The
 * checks after the success dialog read the backend's state to show that only that site was linked
 * to the new login, while the other stays unlinked. The final sign-in goes through the login
 * screen and declines the easy sign-in offer. The backend then holds one session, for the new
 * email.
 */
package com.melvevio.ui.registration

import android.widget.RadioButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.SampleCustomer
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

/** Register from the welcome screen's "Register", in four steps, then sign in with the new login. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun setUp() {
        TestBackend.start()
        AppScreens.launch()
        AppScreens.next() // startup
        AppScreens.next(WelcomeActivity::class.java)
        AppScreens.click(R.id.register)
        AppScreens.next(RegistrationActivity::class.java)
    }

    @Test
    fun registersThePickedAddressAndSignsIn() {
        // step 1: verify the account; the customer has two sites, so the app asks which one
        AppScreens.type(R.id.primaryNumber, SampleCustomer.UNREGISTERED_SITE_PHONE)
        AppScreens.type(R.id.verbalPassword, SampleCustomer.UNREGISTERED_VERBAL_PASSWORD)
        AppScreens.type(R.id.customerNumber, SampleCustomer.UNREGISTERED_CUSTOMER_NUMBER)
        AppScreens.click(R.id.userAgreement)
        AppScreens.click(R.id.btnNext)
        AppScreens.idleUntil(what = "the address picker") { AppScreens.find<RecyclerView>(R.id.addressList)?.childCount == 2 }
        val rows = AppScreens.view<RecyclerView>(R.id.addressList)
        // Picks the second row's radio button.
        rows.getChildAt(1).findViewById<RadioButton>(R.id.addressSelect).performClick()
        // The first row losing its check shows that the list allows only one choice.
        AppScreens.idleUntil(what = "the list to show the pick") { !rows.getChildAt(0).findViewById<RadioButton>(R.id.addressSelect).isChecked }
        AppScreens.click(R.id.closeButton)

        // step 2: name and email
        AppScreens.idleUntil(what = "step two") { AppScreens.find<android.view.View>(R.id.enterFirstName) != null }
        AppScreens.type(R.id.enterFirstName, "Taylor")
        AppScreens.type(R.id.enterLastName, "Newcomer")
        AppScreens.type(R.id.enterEmailAddress, EMAIL)
        AppScreens.click(R.id.btn_continue)

        // step 3: password, with its four requirements met
        AppScreens.type(R.id.password, PASSWORD)
        AppScreens.type(R.id.confirmPassword, PASSWORD)
        AppScreens.click(R.id.btn_continue)

        // step 4: a question from the backend's list and its answer
        AppScreens.idleUntil(what = "the security questions") { AppScreens.find<Spinner>(R.id.questionOneDropdown)?.count == 4 }
        // Index 1 of the backend's questions; the check below confirms it is stored as the
        // city-of-birth question.
        AppScreens.view<Spinner>(R.id.questionOneDropdown).setSelection(1)
        AppScreens.idle()
        AppScreens.type(R.id.enterAnswerOne, "Springfield")
        AppScreens.click(R.id.btnDone)
        // The success dialog's continue button appears only after the backend accepted the
        // registration.
        AppScreens.idleUntil(what = "the success dialog") { AppScreens.find<android.view.View>(R.id.btn_continue_register) != null }
        AppScreens.click(R.id.btn_continue_register)

        val login = TestBackend.state.customer(EMAIL)!!
        // Only the picked site, Warehouse, belongs to the new login.
        assertEquals(listOf("Warehouse"), login.sites.map { it.locationName })
        assertEquals("In what city were you born?", login.securityQuestion)
        // The customer's other site, Office, stays unlinked.
        assertEquals(listOf("Office"), TestBackend.state.unlinkedSites.filter { it.site.accountId == SampleCustomer.UNREGISTERED_CUSTOMER_NUMBER }.map { it.site.locationName })

        // the success dialog leads to the login screen, where the new login signs in
        AppScreens.next(LoginActivity::class.java)
        AppScreens.type(R.id.enterUsername, EMAIL)
        AppScreens.type(R.id.enterPassword, PASSWORD)
        AppScreens.click(R.id.btnSignin)
        // The easy sign-in offer is declined so that the sign-in goes on to the main screen.
        AppScreens.declineEasySignIn()
        // The main screen's class is compared by name.
        assertEquals("com.melvevio.ui.mainscreen.MainActivity", AppScreens.nextStarted().component!!.className)
        // Exactly one session exists, and it belongs to the new login.
        assertEquals(listOf(EMAIL), TestBackend.state.sessions.values.map { it.customer.email })
    }

    private companion object {
        /**
         * Used both to register and to find the stored login and session afterwards.
         */
        const val EMAIL = "taylor.newcomer@example.com"
        const val PASSWORD = "Harbor2024!"
    }
}
