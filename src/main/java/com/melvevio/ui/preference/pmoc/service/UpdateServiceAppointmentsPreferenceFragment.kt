/*
 * A screen for editing the email addresses that receive service appointment notices and the
 * text-message consent for mobile phones. initialize registers handlers for four presenter
 * results, and onViewCreated wires the add-email link and the save button before asking the
 * presenter to load the preferences and the primary phone number. A preferences result fills the
 * billing, primary and service contact lists and adds one editable row for each non-pending
 * service email. A phone result stores the phone data and shows a consent checkbox for each mobile
 * number. SaveClickListener reads these fields and rows, and the two save-result handlers stop the
 * button progress, then leave the screen on success or show the API message on error.
 */
package com.melvevio.ui.preference.pmoc.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocNotification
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

class UpdateServiceAppointmentsPreferenceFragment : BaseMelveVioFragment() {
    /**
     * Created on first use, which is the observer setup in initialize.
     */
    internal val presenter by lazy { ServiceAppointmentsPresenter(this) }

    /**
     * These fields are internal so SaveClickListener can read them; only the load handlers refill
     * them.
     */
    internal var paperlessOption = PmocPaperlessOption()
    internal var billingContacts = mutableListOf<PmocContact>()
    internal var primaryContacts = mutableListOf<PmocContact>()
    internal var serviceContacts = mutableListOf<PmocContact>()
    /**
     * Mirrors the rows inside emailContainer; addEmailInput, the delete button and
     * clearEmailInputs keep the two in step.
     */
    internal var emailViews = mutableListOf<View>()
    /**
     * Holds default data until the phone result arrives, and each result replaces it whole.
     */
    internal var primaryPhoneNumber = PrimaryPhoneNumber()

    override fun getLayoutId() = R.layout.fragment_update_service_appointment_preference

    override fun getScreenName() = "appointment_reminder_screen"

    override fun getTitleRes() = R.string.update_appointments_title

    /**
     * Each presenter result goes to its own handler; the two save results share the same button
     * and navigation handling.
     */
    override fun initialize() {
        observeNonNull(presenter.preferences, ::handleServiceDataResult)
        observeNonNull(presenter.primaryPhone, ::handlePrimaryPhoneResult)
        observeNonNull(presenter.saveResponse, ::handleDoServiceResult)
        observeNonNull(presenter.serviceResponse, ::handleTextConsentResult)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows added by the user start empty.
        requireView().findViewById<TextView>(ViewIds.addEmail)
            .setOnClickListener { addEmailInput("") }
        setupSaveButton()
        // The two loads are started together, and their results arrive independently through the
        // handlers registered in initialize.
        presenter.loadPreferences()
        presenter.refreshPrimaryPhoneNumber()
        // Tapping outside the fields hides the keyboard; returning true consumes the touch.
        requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout)
            .setOnTouchListener { _, _ ->
                hideKeyboardFromFragment(this)
                true
            }
    }

    /**
     * Inflates one deletable row, appends it to the container and fills it with the given email.
     */
    private fun addEmailInput(secondaryEmail: String) {
        val v =
            inflate2(this, R.layout.deletable_email_input_layout)
        val parent = requireView().findViewById<LinearLayout>(ViewIds.emailContainer)
        parent.addView(v)
        val emailInput = v.findViewById<TextInputEditText>(R.id.emailInput)
        emailInput?.setText(secondaryEmail)
        emailViews.add(v)
        // The listener keeps a reference to this row, so delete removes exactly this row from both
        // the container and emailViews.
        v.findViewById<ImageButton>(R.id.deleteEmail)?.setOnClickListener {
            AnalyticsDispatcher.trackEvent(
                "account_pref_service_appointment",
                "user_select",
                "delete"
            )
            requireView().findViewById<LinearLayout>(ViewIds.emailContainer).removeView(v)
            emailViews.remove(v)
        }
    }

    /**
     * Called before rebinding so that a repeat load does not add duplicate rows.
     */
    private fun clearEmailInputs() {
        requireView().findViewById<LinearLayout>(ViewIds.emailContainer).removeAllViews()
        emailViews.clear()
    }

    /**
     * On success the rows are rebuilt from the loaded data; on error the API message is shown, or
     * a generic one when it is null.
     */
    private fun handleServiceDataResult(resultState: ResultState<CommunicationPrefs>) {
        when (resultState) {
            is ResultState.Success -> {
                clearEmailInputs()
                bindCommunicationPrefs(resultState.data)
                Timber.i("getServiceData success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getServiceData error: ${resultState.apiError}")
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun handlePrimaryPhoneResult(resultState: ResultState<PrimaryPhoneNumber>) {
        when (resultState) {
            is ResultState.Success -> {
                bindPrimaryPhoneNumber(resultState.data)
                Timber.i("getPrimaryPhoneNumber success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getPrimaryPhoneNumber error: ${resultState.apiError}")
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * Progress is stopped before either outcome so the button is usable again after an error.
     */
    private fun handleDoServiceResult(resultState: ResultState<GenericResponse>) {
        val button = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        button.stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("doServiceData success: ${resultState.data}")
                // Runs before navigateUp on a successful contact save.
                presenter.clearCommunicationPrefs()
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                Timber.i("doServiceData error: ${resultState.apiError}")
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * Mirrors handleDoServiceResult for the consent save, but logs errors at error level.
     */
    private fun handleTextConsentResult(resultState: ResultState<GenericResponse>) {
        val button = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        button.stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                presenter.clearPrimaryNumber()
                findNavController().navigateUp()
                Timber.i("updateServiceTextConsent success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.e("updateServiceTextConsent error: ${resultState.apiError}")
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun setupSaveButton() {
        val button = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        // The same button instance is handed over so the listener can start progress on it.
        button.setOnClickListener(SaveClickListener(button, this))
    }

    private fun bindPrimaryPhoneNumber(data: PrimaryPhoneNumber) {
        // Stored before any view update so the consent comparison in SaveClickListener uses this
        // data.
        primaryPhoneNumber = data
        // The card shows if at least one phone is a mobile, and each row inside it shows only for
        // a mobile. Example: phone1 "Landline" and phone2 "Mobile" give a visible card with only
        // the alternate row, checked from phone2SrvcApptTextConsent.
        if (data.data.phone1Type == "Mobile" || data.data.phone2Type == "Mobile") {
            requireView().findViewById<MaterialCardView>(ViewIds.phoneContainer).visibility = View.VISIBLE
            if (data.data.phone1Type == "Mobile") {
                requireView().findViewById<Group>(ViewIds.primaryPhoneGroup).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(ViewIds.primaryPhone).isChecked =
                    data.data.phone1SrvcApptTextConsent
                requireView().findViewById<TextView>(ViewIds.primaryPhoneNumber).text =
                    data.data.phone1.formatPhoneNumber()
            } else {
                requireView().findViewById<Group>(ViewIds.primaryPhoneGroup).visibility = View.GONE
            }
            if (data.data.phone2Type == "Mobile") {
                requireView().findViewById<Group>(ViewIds.alternatePhoneGroup).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(ViewIds.alternatePhone).isChecked =
                    data.data.phone2SrvcApptTextConsent
                requireView().findViewById<TextView>(ViewIds.alternatePhoneNumber).text =
                    data.data.phone2.formatPhoneNumber()
            } else {
                requireView().findViewById<Group>(ViewIds.alternatePhoneGroup).visibility = View.GONE
            }
        } else {
            // With no mobile phone the checkboxes are left as they are.
            requireView().findViewById<MaterialCardView>(ViewIds.phoneContainer).visibility = View.GONE
        }
    }

    private fun bindCommunicationPrefs(data: CommunicationPrefs) {
        // Notifications are matched by exact name; any other name is skipped.
        for (notification in data.pmoc.notifications) {
            if ("Billing" == notification.name) {
                // Each group is cleared before refilling, so a repeat load replaces it instead of
                // appending.
                billingContacts.clear()
                for (contact in notification.contacts) {
                    billingContacts.add(contact)
                }
            } else if ("Primary" == notification.name) {
                primaryContacts.clear()
                // Only the first primary contact is kept and shown.
                if (!notification.contacts.isNullOrEmpty()) {
                    val primaryEmail = notification.contacts[0]
                    requireView().findViewById<TextView>(ViewIds.primaryEmail)
                        .text = primaryEmail.email
                    primaryContacts.add(notification.contacts[0])
                }
            } else if ("Service" == notification.name) {
                serviceContacts.clear()
                // The pending text is reset on every load, then rebuilt from this result.
                requireView().findViewById<TextView>(ViewIds.pendingContacts).text = ""
                requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.GONE
                for (contact in notification.contacts) {
                    // Each pending email adds one line by formatting the current text together
                    // with the new email, so two "A" contacts give two lines in load order.
                    // Contacts marked "A" or "D" get no editable row and stay out of
                    // serviceContacts.
                    if ("A" == contact.pending) {
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).text =
                            getString(
                                R.string.pending_adding_email_next_line,
                                requireView().findViewById<TextView>(ViewIds.pendingContacts).text,
                                contact.email
                            )
                    } else if ("D" == contact.pending) {
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ViewIds.pendingContacts).text =
                            getString(
                                R.string.pending_deleting_email_next_line,
                                requireView().findViewById<TextView>(ViewIds.pendingContacts).text,
                                contact.email
                            )
                    } else {
                        // Only non-pending contacts become rows and comparison baselines, in the
                        // same order.
                        addEmailInput(contact.email)
                        serviceContacts.add(contact)
                    }
                }
            }
        }
        // Stored as loaded; SaveClickListener sends it back unchanged.
        paperlessOption = data.pmoc.paperlessOption
    }

    // True when the edited contacts differ from the saved ones in count or in any email.
    internal fun hasContactChanges(
        updatedData: MutableList<PmocContact>,
        oldData: MutableList<PmocContact>
    ): Boolean {
        // A different count alone counts as a change. When the counts match, each edited email
        // has to appear somewhere in the saved list and each saved email somewhere in the edited
        // list, so order is ignored.
        return if (updatedData.size != oldData.size) {
            Timber.i("saveChanges: true")
            true
        } else {
            // The second loop below is still needed. Example: edited [a, a] against saved [a, b]
            // passes this loop because every a is found, but the next loop finds that b is missing
            // and returns true.
            for (u in updatedData) {
                var flag = false
                for (s in oldData) {
                    if (u.email == s.email) {
                        flag = true
                    }
                }
                if (!flag) {
                    Timber.i("saveChanges: $flag")
                    return true
                }
            }
            for (s in oldData) {
                if (updatedData.none { it.email == s.email }) {
                    Timber.i("saveChanges: true")
                    return true
                }
            }
            // Two empty lists reach here and count as unchanged.
            Timber.i("saveChanges: false")
            false
        }
    }
}
