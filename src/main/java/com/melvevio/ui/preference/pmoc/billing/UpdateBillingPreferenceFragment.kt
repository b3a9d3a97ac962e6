/*
 * Screen that loads a user's billing email contacts and primary phone numbers, lets them edit
 * billing email rows and text-consent checkboxes, and hands saving to SaveClickListener.
 * onViewCreated asks the presenter to load both data sets. initialize subscribes to four presenter
 * streams: two bind loaded data into the internal fields that SaveClickListener later reads, and
 * two handle save results. emailRows must mirror the rows in the email container, so adding,
 * deleting and clearing rows always update both together. Each save result stops the button
 * progress; on success the screen calls a presenter clear method and navigates up, and on error it
 * shows a snackbar.
 */
package com.melvevio.ui.preference.pmoc.billing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocPaperlessOption
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import timber.log.Timber

class UpdateBillingPreferenceFragment : BaseMelveVioFragment() {

    /**
     * Created on first use and given this fragment.
     */
    internal val presenter by lazy { BillingPreferencePresenter(this) }

    /**
     * Must stay in step with the children of emailListContainer, because SaveClickListener
     * validates and submits only these rows.
     */
    internal val emailRows = mutableListOf<View>()
    internal var paperlessOption : PmocPaperlessOption = PmocPaperlessOption()
    internal var primaryContacts: MutableList<PmocContact> = mutableListOf()
    internal var serviceContacts: MutableList<PmocContact> = mutableListOf()
    /**
     * Holds only the non-pending billing contacts from the last load and serves as the baseline
     * for change detection. SaveClickListener may append the primary email to it.
     */
    internal var billingContacts: MutableList<PmocContact> = mutableListOf()
    /**
     * Kept so SaveClickListener can compare the checkboxes with the stored consent and resend the
     * phone details.
     */
    internal var primaryPhone: PrimaryPhoneNumber = PrimaryPhoneNumber()

    override fun getLayoutId(): Int {
        return R.layout.fragment_update_billing_preference
    }

    override fun getTitleRes(): Int {
        return R.string.update_billing_title
    }

    override fun getScreenName(): String {
        return "billing_contacts_screen"
    }

    /**
     * Called with no argument from the add link, which gives an empty row. The delete button
     * removes the row from both the container and emailRows, so a deleted row is neither validated
     * nor sent.
     */
    private fun addEmailRow(secondaryEmail: String ?= null) {
        val emailRow = inflate2(R.layout.deletable_email_input_layout)
        requireView().findViewById<LinearLayout>(ViewIds.emailListContainer).addView(emailRow)
        emailRow.findViewById<TextInputEditText>(R.id.emailInput)?.setText(secondaryEmail)
        emailRows.add(emailRow)

        val button = emailRow.findViewById<ImageButton>(R.id.deleteEmail)
        button?.setOnClickListener {
            AnalyticsDispatcher.sendEvent("account_pref_billing", "user_select", "delete")
            requireView().findViewById<LinearLayout>(ViewIds.emailListContainer).removeView(emailRow)
            emailRows.remove(emailRow)
        }
    }

    /**
     * Compares the two lists by email string, ignoring order. Different sizes count as a change at
     * once. Otherwise every edited email must appear in the old list, and every old email in the
     * edited one. For example, [b, a] against [a, b] gives false, and so does [a, a, b] against
     * [a, b, b], because only membership is checked in each direction.
     */
    internal fun hasContactChanges(updatedData: List<PmocContact>, oldData: List<PmocContact>): Boolean {
        var emailFound = false

        if ( updatedData.size != oldData.size) {
            Timber.i("saveChanges: true")
            return true
        } else {
            updatedData.forEach { data ->
                // Check if the email is in old email list
                emailFound = false
                oldData.forEach { anotherResult ->
                    if (data.email == anotherResult.email) {
                        emailFound = true
                    }
                }
                if (!emailFound) {
                    Timber.i("saveChanges: $emailFound")
                    return true
                }
            }
            // Each saved email must also be in the edited list, so [a, a] against [a, b] is a change.
            oldData.forEach { old ->
                if (updatedData.none { it.email == old.email }) {
                    Timber.i("saveChanges: true")
                    return true
                }
            }
            Timber.i("saveChanges: false")
            return false
        }
    }

    private fun setupSaveButton() {
        val saveButton = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        // The listener is attached once, holding this button; the response handlers below stop the
        // progress it starts.
        saveButton.setOnClickListener(SaveClickListener(saveButton, this))
    }

    private fun clearEmailRows() {
        requireView().findViewById<LinearLayout>(ViewIds.emailListContainer).removeAllViews()
        emailRows.clear()
    }

    private fun getBillingContactList(resultState: ResultState<CommunicationPrefs>) {
        when (resultState) {
            is ResultState.Success -> {
                // Existing rows are cleared before binding, so a repeated load replaces the rows
                // instead of appending duplicates.
                clearEmailRows()
                bindCommunicationPrefs(resultState.data)
                Timber.i("getCommunicationPrefs success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getCommunicationPrefs error: ${resultState.data}")
                // The API error message is preferred, with the generic string used when it is
                // null.
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun getPrimaryPhoneNumber(resultState: ResultState<PrimaryPhoneNumber>) {
        when (resultState) {
            is ResultState.Success -> {
                bindPrimaryPhone(resultState.data)
                Timber.i("getPrimaryPhoneNumber success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getPrimaryPhoneNumber error: ${resultState.data}")
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun doBillingContacts(resultState: ResultState<GenericResponse>) {
        val saveButton = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        // Progress is stopped before branching, so the button is released on both success and
        // error.
        saveButton.stopBlockingProgressForFragment(this)

        when(resultState) {
            is ResultState.Success -> {
                Timber.i("doBillingContacts success: ${resultState.data}")
                presenter.clearCommunicationPrefs()
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                Timber.i("doBillingContacts error: ${resultState.data}")
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun doBillingTextConsent(resultState: ResultState<GenericResponse>) {
        val saveButton = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        saveButton.stopBlockingProgressForFragment(this)

        when(resultState) {
            is ResultState.Success -> {
                // On success the screen leaves even if the contact save from the same click is
                // still pending.
                presenter.clearPrimaryNumber()
                findNavController().navigateUp()
                Timber.i("doBillingTextConsent success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.e("doBillingTextConsent error: ${resultState.data}")
                showErrorSnackbar(requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * Binding the Primary telephone data
     */
    private fun bindPrimaryPhone(data: PrimaryPhoneNumber) {
        // Stored even when the phone section ends up hidden, because SaveClickListener reads it on
        // every save.
        primaryPhone = data
        // The whole section shows only when at least one number is Mobile, and each group shows
        // only for its own Mobile number. For example, phone1 Landline and phone2 Mobile shows the
        // container, hides the primary group and fills the alternate group.
        if ((data.data.phone1Type != "Mobile") && (data.data.phone2Type != "Mobile")) {
            requireView().findViewById<FrameLayout>(ViewIds.phoneContainer).visibility = View.GONE
            return
        } else {
            requireView().findViewById<FrameLayout>(ViewIds.phoneContainer).visibility = View.VISIBLE
            if ((data.data.phone1Type != "Mobile")) {
                requireView().findViewById<Group>(ViewIds.primaryPhoneGroup).visibility = View.GONE
            } else {
                requireView().findViewById<Group>(ViewIds.primaryPhoneGroup).visibility = View.VISIBLE
                // The box is seeded with the stored consent, so SaveClickListener sees no change
                // unless the user toggles it.
                requireView().findViewById<CheckBox>(ViewIds.primaryPhone).isChecked = data.data.phone1BillingTextConsent
                requireView().findViewById<TextView>(ViewIds.primaryPhoneNumber).text = (formatPhoneNumber(data.data.phone1))
            }

            if ((data.data.phone2Type != "Mobile")) {
                requireView().findViewById<Group>(ViewIds.alternatePhoneGroup).visibility = View.GONE
            } else {
                requireView().findViewById<Group>(ViewIds.alternatePhoneGroup).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(ViewIds.alternatePhone).isChecked = data.data.phone2BillingTextConsent
                requireView().findViewById<TextView>(ViewIds.alternatePhoneNumber).text = (formatPhoneNumber(data.data.phone2))
            }
        }
    }

    private fun bindCommunicationPrefs(data: CommunicationPrefs) {
        // map is used only for its side effects. Notifications are matched by name, and any other
        // name is ignored.
        data.pmoc.notifications.map {
            if (it.name == "Billing") {
                // The list and the pending text are reset before rebuilding, so a reload does not
                // repeat earlier entries.
                billingContacts.clear()
                requireView().findViewById<TextView>(ViewIds.pendingContacts).text = ""
                requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.GONE
                it.contacts.forEach{ billingContact ->
                    if(billingContact.pending == "A") {
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).text = getString(R.string.pending_adding_email_next_line, requireView().findViewById<TextView>(ViewIds.pendingContacts).text, billingContact.email)
                    }
                    else if (billingContact.pending == "D") {
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).text = getString(R.string.pending_deleting_email_next_line, requireView().findViewById<TextView>(ViewIds.pendingContacts).text, billingContact.email)
                    } else {
                        // Only these entries become editable rows and part of the comparison
                        // baseline.
                        addEmailRow(billingContact.email)
                        billingContacts.add(billingContact)
                    }
                }
            }

            if (it.name == "Primary") {
                primaryContacts.clear()
                // Only the first primary contact is kept; SaveClickListener reads index 0 when it
                // falls back to it.
                if (!it.contacts.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(ViewIds.primaryEmail).text = it.contacts[0].email
                    primaryContacts.add(it.contacts[0])
                }
            }

            if (it.name == "Service") {
                serviceContacts.clear()
                // Service contacts are copied unchanged so a contact save can resend them.
                it.contacts.forEach{ serviceContact ->
                    serviceContacts.add(serviceContact)
                }
            }
        }
        // Kept so it can be sent with any contact save.
        paperlessOption = data.pmoc.paperlessOption
    }

    override fun initialize() {
        // Each stream goes to one handler, which binds the data or reacts to the save result.
        observeNonNull(presenter.preferences) { preference ->
            getBillingContactList(preference)
        }
        observeNonNull(presenter.primaryPhone) { primaryNumber ->
            getPrimaryPhoneNumber(primaryNumber)
        }
        observeNonNull(presenter.saveResponse) { contactRes ->
            doBillingContacts(contactRes)
        }
        observeNonNull(presenter.consentResponse) { consentRes ->
            doBillingTextConsent(consentRes)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the email list
        requireView().findViewById<TextView>(ViewIds.addEmail).setOnClickListener { addEmailRow() }

        // Fetch user data
        presenter.loadPreferences()
        // The two loads are requested separately, and their results arrive through the observers
        // set up in initialize.
        presenter.refreshPrimaryPhoneNumber()

        setupSaveButton()

        // Touching empty space hides the keyboard, and returning true consumes the touch.
        requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout)
            .setOnTouchListener { _, _ ->
                this@UpdateBillingPreferenceFragment.hideKeyboardFromFragment()
                true
            }
    }
}
