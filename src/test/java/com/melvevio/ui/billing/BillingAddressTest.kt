/*
 * Checks the billing address modal of the Billing tab, typing into its fields through
 * BillingModals and checking what reaches TestBackend. The first test expects the sample address
 * to be shown and an update with no change to be refused by a prompt. It then expects a changed
 * street to be stored, with the state saved as a code rather than the spinner's name. The second
 * test checks the form's own validation, which marks blank fields and sends nothing.
 */
package com.melvevio.ui.billing

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.testing.AppScreens
import com.melvevio.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The billing address from the Billing tab: shown, refused unchanged, updated. */
@RunWith(RobolectricTestRunner::class)
class BillingAddressTest {
    /**
     * Read live, so after the update the assertions see the backend's stored address.
     */
    private val home get() = TestBackend.state.customers.single().currentSite

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun refusesTheUnchangedAddressThenStoresTheNewOne() {
        openAddress()
        assertEquals("12 Maple Street", text(R.id.billingAddressLine1))
        assertEquals("Springfield", text(R.id.billingCity))
        assertEquals("62704", text(R.id.billingZip))
        // The spinner shows the state's full name, while the stored value checked later is its
        // two-letter code.
        assertEquals("Illinois", BillingModals.view<Spinner>(R.id.billingStateSpinner).selectedItem.toString())

        update()
        AppScreens.idleUntil(what = "the refusal") { BillingModals.find<TextView>(R.id.PROMPT_MESSAGE) != null }
        // The refusal text is compared as a literal, not through a resource.
        assertEquals("There is no changes in address.", BillingModals.view<TextView>(R.id.PROMPT_MESSAGE).text.toString())
        // BillingModals picks the last showing dialog fragment, so the prompt is dismissed to make
        // later lookups reach the address modal again.
        BillingModals.shown()!!.dismiss()
        AppScreens.idle()

        type(R.id.billingAddressLine1, "40 Oak Avenue")
        type(R.id.billingAddressLine2, "Unit 2")
        update()
        AppScreens.idleUntil(what = "the update") { ShadowToast.getTextOfLatestToast() == string(R.string.msg_billing_address_update_success) }
        val stored = home.billing.address
        assertEquals(listOf("40 Oak Avenue", "Unit 2", "Springfield", "IL", "62704"),
            listOf(stored.addressLine1, stored.addressLine2, stored.city, stored.state, stored.zipCode))
    }

    /** The form's checks: a blank street, city or ZIP is marked and nothing is sent; a ZIP takes 5 digits at most. */
    @Test
    fun marksBlankFieldsAndKeepsTheZipToFiveDigits() {
        openAddress()
        type(R.id.billingCity, "")
        // Nine digits are typed but only the first five remain, so the field caps the length
        // rather than rejecting the text.
        type(R.id.billingZip, "627041234")
        assertEquals("62704", text(R.id.billingZip))
        // A single space must count as blank for the street check.
        type(R.id.billingAddressLine1, " ")
        update()
        assertEquals(string(R.string.error_billing_address), BillingModals.view<TextInputLayout>(R.id.addressLine1Container).error.toString())
        assertEquals(string(R.string.error_billing_city), BillingModals.view<TextInputLayout>(R.id.cityContainer).error.toString())
        // The ZIP holds five valid digits, so its container shows no error.
        assertEquals(null, BillingModals.view<TextInputLayout>(R.id.zipCodeContainer).error)
        // The stored street is unchanged, which shows nothing was sent.
        assertEquals("12 Maple Street", home.billing.address.addressLine1)
    }

    private fun openAddress() {
        AppScreens.signIn()
        AppScreens.click(R.id.menu_main_billing)
        AppScreens.idleUntil(what = "the Billing tab") { AppScreens.find<View>(R.id.billingAddress)?.isShown == true }
        AppScreens.click(R.id.billingAddress)
        // A filled city shows that the address has loaded into the form.
        AppScreens.idleUntil(what = "the address") { BillingModals.find<TextView>(R.id.billingCity)?.text?.isNotEmpty() == true }
    }

    private fun text(id: Int) = BillingModals.view<TextView>(id).text.toString()

    private fun type(id: Int, text: String) {
        // InputFilters apply to setText as well as to typing, which is how the ZIP cap shows up
        // here; the looper then runs the form's reaction.
        BillingModals.view<TextView>(id).text = text
        AppScreens.idle()
    }

    private fun update() {
        BillingModals.view<View>(R.id.updateBillingAddress).performClick()
        AppScreens.idle()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
