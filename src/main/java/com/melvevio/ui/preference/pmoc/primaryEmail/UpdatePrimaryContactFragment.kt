/*
 * Loads the communication preferences and the primary phone numbers through the presenter, fills
 * the form from them, and on save checks the fields, works out what changed and sends only those
 * updates. The values from the loads are kept in fields and compared with the form on save;
 * pendingSaves counts the replies still owed. Each reply handler may clear presenter data, then
 * hands the result to onSaved, which closes the screen or shows the error.
 */
package com.melvevio.ui.preference.pmoc.primaryEmail

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocNotification
import com.melvevio.model.communicationPrefs.PmocNotificationContact
import com.melvevio.model.communicationPrefs.PmocPaperlessOption
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumberParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.isValidPhoneNumber
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import timber.log.Timber

/**
 * Edits the primary contact: the primary email (the "Primary" notification contact) and the two
 * phone numbers with their types. A changed email goes out as a notification-contact update that
 * resends the Billing and Service lists unchanged; changed phones go out as a phone-number update.
 * The screen closes once every update it sent has succeeded.
 */
class UpdatePrimaryContactFragment : BaseMelveVioFragment() {

    /**
     * Built on first access, with this fragment passed in.
     */
    private val presenter by lazy { PrimaryContactPresenter(this) }

    /**
     * Server state from the loads, compared with the fields on save and resent with a contact
     * update.
     */
    private var paperlessOption = PmocPaperlessOption()
    /**
     * Replaced, not edited, by bindPreferences. The first entry's email is the one shown and
     * compared; any entries after it are resent behind the new email.
     */
    private var primaryContacts = mutableListOf<PmocContact>()
    private var billingContacts = mutableListOf<PmocContact>()
    private var serviceContacts = mutableListOf<PmocContact>()
    /**
     * Stays at its default until the phone load succeeds, and save compares the fields against it.
     */
    private var primaryPhone = PrimaryPhoneNumber()

    /** Updates sent by the last save that have not answered yet. */
    private var pendingSaves = 0

    override fun getLayoutId(): Int = R.layout.fragment_update_primary_contact

    override fun getTitleRes(): Int = R.string.update_primary_contact_title

    override fun getScreenName(): String = "primary_contact_screen"

    /**
     * Registers one observer per presenter stream. Only non-null values reach the handlers.
     */
    override fun initialize() {
        observeNonNull(presenter.preferences, ::onPreferences)
        observeNonNull(presenter.primaryPhone, ::onPrimaryPhone)
        observeNonNull(presenter.saveResponse, ::onContactSaved)
        observeNonNull(presenter.updateResponse, ::onPhoneSaved)
    }

    /**
     * Needed because the root touch listener never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both spinners get their own adapter over the same array, so a position means the same
        // type in each and matches the index that selectType looks up.
        listOf(R.id.phone1Type, R.id.phone2Type).forEach { id ->
            val adapter = ArrayAdapter.createFromResource(view.context, R.array.primaryPhoneTypes, android.R.layout.simple_spinner_item)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(id).adapter = adapter
        }
        // The watchers insert formatting characters as the user types, and save strips them again
        // with removeNonDigits.
        requireView().findViewById<TextInputEditText>(R.id.phone1).addTextChangedListener(PhoneNumberFormattingTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.phone2).addTextChangedListener(PhoneNumberFormattingTextWatcher())
        requireView().findViewById<CircularProgressButton>(R.id.btnSave).setOnClickListener { save() }

        // The two loads are independent. Their results come back through the observers in either
        // order, and each binds only its own fields.
        presenter.loadPreferences()
        presenter.refreshPrimaryPhoneNumber()

        // Touching the background hides the keyboard; returning true consumes the touch.
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            true
        }
    }

    private fun onPreferences(resultState: ResultState<CommunicationPrefs>) {
        // Only Success and Error are handled. Any other state is ignored.
        when (resultState) {
            is ResultState.Success -> {
                bindPreferences(resultState.data)
                Timber.i("getCommunicationPrefs success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getCommunicationPrefs error: ${resultState.apiError}")
                // Falls back to the generic text when the error has no message.
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun onPrimaryPhone(resultState: ResultState<PrimaryPhoneNumber>) {
        when (resultState) {
            is ResultState.Success -> {
                bindPhones(resultState.data)
                Timber.i("getPrimaryPhoneNumber success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getPrimaryPhoneNumber error: ${resultState.apiError}")
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    /**
     * The stored preferences are cleared only on success, before onSaved counts the reply.
     */
    private fun onContactSaved(resultState: ResultState<GenericResponse>) {
        if (resultState is ResultState.Success) {
            presenter.clearCommunicationPrefs()
        }
        onSaved(resultState)
    }

    /**
     * Same as onContactSaved, but for the phone update and its presenter data.
     */
    private fun onPhoneSaved(resultState: ResultState<GenericResponse>) {
        if (resultState is ResultState.Success) {
            presenter.clearPrimaryNumber()
        }
        onSaved(resultState)
    }

    /** Closes the screen after the last pending update succeeded; an error stays on it. */
    private fun onSaved(resultState: ResultState<GenericResponse>) {
        // For example, if both email and phones changed, pendingSaves starts at 2. The first
        // success leaves 1 and the screen stays. The second leaves 0, so the progress stops and
        // the screen closes.
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("primary contact saved: ${resultState.data}")
                pendingSaves--
                if (pendingSaves == 0) {
                    requireView().findViewById<CircularProgressButton>(R.id.btnSave).stopBlockingProgressForFragment(this)
                    findNavController().navigateUp()
                }
            }
            is ResultState.Error -> {
                Timber.e("primary contact save error: ${resultState.apiError}")
                // Any error zeroes the count. A success from the other update arriving later then
                // takes it below zero, so the screen stays open.
                pendingSaves = 0
                requireView().findViewById<CircularProgressButton>(R.id.btnSave).stopBlockingProgressForFragment(this)
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun bindPreferences(data: CommunicationPrefs) {
        paperlessOption = data.pmoc.paperlessOption
        data.pmoc.notifications.forEach {
            // Names are matched exactly and others are ignored. If there is no "Primary" entry,
            // the email field and primaryContacts keep their previous values.
            when (it.name) {
                "Primary" -> {
                    primaryContacts = it.contacts.toMutableList()
                    // A Primary list with no contacts leaves the field empty.
                    requireView().findViewById<TextInputEditText>(R.id.primaryContactEmail).setText(it.contacts.firstOrNull()?.email ?: "")
                }
                "Billing" -> billingContacts = it.contacts.toMutableList()
                "Service" -> serviceContacts = it.contacts.toMutableList()
            }
        }
    }

    private fun bindPhones(data: PrimaryPhoneNumber) {
        primaryPhone = data
        // The formatted text still passes through the formatting watchers added in onViewCreated.
        requireView().findViewById<TextInputEditText>(R.id.phone1).setText(formatPhoneNumber(data.data.phone1))
        requireView().findViewById<TextInputEditText>(R.id.phone2).setText(formatPhoneNumber(data.data.phone2))
        selectType(R.id.phone1Type, data.data.phone1Type)
        selectType(R.id.phone2Type, data.data.phone2Type)
    }

    /**
     * Picks the spinner position whose entry equals the server's type string.
     */
    private fun selectType(spinnerId: Int, type: String?) {
        val types = resources.getStringArray(R.array.primaryPhoneTypes)
        // A null or unknown type leaves the spinner on its current selection.
        if (types.contains(type)) {
            requireView().findViewById<Spinner>(spinnerId).setSelection(types.indexOf(type))
        }
    }

    /**
     * Reads every field first, then validates them, then compares them with the loaded values, and
     * finally sends up to two updates.
     */
    private fun save() {
        val emailLayout = requireView().findViewById<TextInputLayout>(R.id.primaryContactEmailLayout)
        val email = requireView().findViewById<TextInputEditText>(R.id.primaryContactEmail).text.toString().trim()
        val phone1Layout = requireView().findViewById<TextInputLayout>(R.id.phone1Layout)
        val phone1 = requireView().findViewById<TextInputEditText>(R.id.phone1).text.toString().removeNonDigits()
        val phone2Layout = requireView().findViewById<TextInputLayout>(R.id.phone2Layout)
        val phone2 = requireView().findViewById<TextInputEditText>(R.id.phone2).text.toString().removeNonDigits()
        val phone1Type = requireView().findViewById<Spinner>(R.id.phone1Type).selectedItem.toString()
        val phone2Type = requireView().findViewById<Spinner>(R.id.phone2Type).selectedItem.toString()

        // Every field is checked before returning, so all errors show at once.
        var hasError = false
        // also runs only in the failing branch. It sets the flag while the error text is returned.
        emailLayout.error = if (email.isValidEmail()) null else getString(R.string.error_email).also { hasError = true }
        phone1Layout.error = if (phone1.isValidPhoneNumber()) null else getString(R.string.error_phone).also { hasError = true }
        // The second phone is optional: empty passes, and anything else must be a valid number.
        phone2Layout.error = if (phone2.isEmpty() || phone2.isValidPhoneNumber()) null else getString(R.string.error_phone_with_delete).also { hasError = true }
        if (hasError) {
            return
        }

        val oldPhones = primaryPhone.data
        // If no Primary contact was loaded, this compares against null, so any valid email counts
        // as changed.
        val emailChanged = email != primaryContacts.firstOrNull()?.email
        // A null stored phone2 counts as empty. The second type is compared only when a second
        // number is entered, so clearing phone2 counts as a change through the number alone.
        val phonesChanged = phone1 != oldPhones.phone1 || phone2 != (oldPhones.phone2 ?: "") ||
            phone1Type != oldPhones.phone1Type || (phone2.isNotEmpty() && phone2Type != oldPhones.phone2Type)
        // Nothing is sent when nothing changed.
        if (!emailChanged && !phonesChanged) {
            showErrorSnackbar(requireView(), getString(R.string.error_no_change))
            return
        }

        requireView().findViewById<CircularProgressButton>(R.id.btnSave).startBlockingProgressForFragment(this)
        // Set before either request goes out, so every reply finds the full count. For example, a
        // phone-only change gives 0 + 1 = 1.
        pendingSaves = (if (emailChanged) 1 else 0) + (if (phonesChanged) 1 else 0)
        if (emailChanged) {
            // The new email replaces the first Primary contact; the other lists are resent as loaded.
            val primary = mutableListOf(PmocContact(email))
            // The rest of the Primary list keeps its order behind the new email.
            primary.addAll(primaryContacts.drop(1))
            presenter.saveContact(
                PmocNotificationContact(
                    paperlessOption,
                    listOf(
                        PmocNotification("Primary", primary),
                        PmocNotification("Billing", billingContacts),
                        PmocNotification("Service", serviceContacts)
                    )
                )
            )
        }
        if (phonesChanged) {
            // With no second number, its type is sent as null rather than the spinner's selection.
            presenter.savePrimaryPhone(PrimaryPhoneNumberParam(phone1, phone1Type, phone2, if (phone2.isEmpty()) null else phone2Type))
        }
    }
}
