/*
 * Edits an existing dispatch contact or creates a new one from a form with one fixed primary phone
 * row plus up to four extra inflated rows. The contact arrives through navigation arguments and
 * fills the form. On save, the fragment validates the fields, compares them with the loaded
 * contact, and sends either an update or an add request through the presenter. The presenter's
 * results come back to two handlers that stop the blocking progress, then either clear the cache
 * and navigate up or show an error snackbar. Whether a save is an update or an add depends on
 * whether the loaded contact has a non-blank first name.
 */
package com.melvevio.ui.contacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.Spinner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.DispatchContactAddParam
import com.melvevio.model.emergencyContacts.DispatchContactAddResponse
import com.melvevio.model.emergencyContacts.DispatchContactParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.isValidPhoneNumber
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import kotlinx.android.synthetic.main.fragment_contacts_add.*
import timber.log.Timber

class EditDispatchContactFragment : BaseMelveVioFragment() {

    private val args: EditDispatchContactFragmentArgs by navArgs()

    /**
     * Holds only the extra rows, not the primary one, in the same order as phoneNumbersContainer.
     * When loaded from a contact, index i matches contact.phoneNumbers[i + 1].
     */
    private val phoneNumberViews: MutableList<View> = mutableListOf()
    /**
     * Copy of the loaded contact's numbers, taken in populateFields. Its size minus one is
     * compared with the extra-row count to detect added or removed rows.
     */
    private val originalPhoneNumbers: MutableList<DispatchContactParam.PhoneNumbers> = mutableListOf()
    /**
     * Replaced by the navigation argument in onViewCreated. A blank firstName makes saveChanges
     * build an add request instead of an update.
     */
    private var contact: DispatchContactParam = DispatchContactParam()
    override fun getScreenName(): String
        = "dispatch_contacts_screen"
    override fun getTitleRes(): Int
        = when {
            args.isEditing -> R.string.edit_location_number
            else -> R.string.add_contact
        }
    override fun getLayoutId(): Int
        = R.layout.fragment_contacts_add

    /**
     * Lazy, so the presenter is created on first use in initialize and is bound to this fragment.
     */
    private val presenter by lazy { EditDispatchContactPresenter(this) }

    override fun initialize() {
        // Both handlers stop the blocking progress that saveChanges starts before calling the
        // presenter.
        observeNonNull(presenter.addResult, ::addDispatchContact)
        observeNonNull(presenter.updateResult, ::updateDispatchContact)
    }

    /**
     * Progress is stopped for every result state, but only Success and Error act. On an error the
     * API message is shown, falling back to the generic text when it is null.
     */
    private fun addDispatchContact(resultState: ResultState<DispatchContactAddResponse>) {
        stopBlockingProgressForFragment(saveContact, this)
        if (resultState is ResultState.Success) {
            Timber.i("addDispatchContact success: ${resultState.data}")
            // The cache is cleared before leaving, so the previous screen sees the saved contact.
            presenter.clearCache()
            ApptentiveHelper.engage(requireActivity(), "add_emergency_contact")
            findNavController().navigateUp()
        } else if (resultState is ResultState.Error) {
            Timber.e("addDispatchContact fail: ${resultState.data}")
            showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
        }
    }

    /**
     * Same flow as the add handler, without the engagement event.
     */
    private fun updateDispatchContact(resultState: ResultState<GenericResponse>) {
        stopBlockingProgressForFragment(saveContact, this)
        if (resultState is ResultState.Success) {
            Timber.i("updateDispatchContact success: ${resultState.data}")
            presenter.clearCache()
            findNavController().navigateUp()
        } else if (resultState is ResultState.Error) {
            Timber.e("updateDispatchContact fail: ${resultState.data}")
            showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        contact = args.dispatchContact
        // A contact without numbers leaves the form empty, which is the state used when creating a
        // new contact.
        if(contact.phoneNumbers.isNotEmpty())
            populateFields()
        addAnotherNumber.setOnClickListener {
            addPhoneNumberRow(DispatchContactParam.PhoneNumbers())
        }
        bindSaveButton()
        //popup keyboard support
        rootLayout.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment(this)
            true
        }
    }

    /**
     * Appends the row to both the container and phoneNumberViews before updating the add button,
     * so the limit check sees the new count. The formatting watcher is attached before setText, so
     * loaded digits are formatted too.
     */
    private fun addPhoneNumberRow(number: DispatchContactParam.PhoneNumbers) {
        val phoneNumberItem = inflate(R.layout.dispatch_contact_item)
        phoneNumbersContainer.addView(phoneNumberItem)
        phoneNumberViews.add(phoneNumberItem)
        updateAddNumberVisibility()
        phoneNumberItem.findViewById<TextInputEditText>(R.id.phoneNumber)?.apply {
            this.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            this.setText(number.number)
        }
        phoneNumberItem.findViewById<TextInputEditText>(R.id.extensionNumber)?.apply {
            this.setText(number.extension)
        }
        val options = requireContext().resources.getStringArray(R.array.selectionPhoneTypeValue)
        // The spinner position is the index of the stored type in the value array. A type that
        // isn't listed, such as the empty default of a new row, leaves the spinner at its default.
        if(options.contains(number.type)) {
            phoneNumberItem.findViewById<Spinner>(R.id.phoneType)?.let { spinner ->
                spinner.setSelection(options.indexOf(number.type))
            }
        }
        // Removes the row from both the container and the list, so later rows shift down one index
        // and keep their relative order when saved.
        phoneNumberItem.findViewById<ImageButton>(R.id.deleteDispatchNumber)?.setOnClickListener {
            phoneNumbersContainer.removeView(phoneNumberItem)
            phoneNumberViews.remove(phoneNumberItem)
            updateAddNumberVisibility()
        }
    }

    private fun updateAddNumberVisibility() {
        // Four extra rows plus the primary row allow five numbers. Adding a fourth row hides the
        // button, and deleting any row shows it again.
        if (phoneNumberViews.size >= 4) {
            addAnotherNumber.visibility = View.GONE
        } else {
            addAnotherNumber.visibility = View.VISIBLE
        }
    }

    private fun populateFields() {
        enterFirstName.setText(contact.firstName)
        enterLastName.setText(contact.lastName)
        verbalSecurity.setText(contact.password)
        originalPhoneNumbers.clear()
        originalPhoneNumbers.addAll(contact.phoneNumbers)
        // The first number goes to the primary fields and the rest become extra rows in order.
        // This keeps phoneNumberViews aligned with phoneNumbers shifted by one.
        originalPhoneNumbers.indices.forEach { i ->
            if(i == 0) {
                primaryPhoneNumber.setText(originalPhoneNumbers[i].number.formatPhoneNumber())
                primaryExtensionNumber.setText(originalPhoneNumbers[i].extension)
                val options = requireContext().resources.getStringArray(R.array.selectionPhoneTypeValue)
                if (options.contains(originalPhoneNumbers[i].type)) {
                    primaryPhoneType.setSelection(options.indexOf(originalPhoneNumbers[i].type))
                }
            } else {
                addPhoneNumberRow(originalPhoneNumbers[i])
            }
        }
    }

    private fun bindSaveButton() {
        val button = saveContact

        button.setOnClickListener {
            saveChanges(it)
        }
    }

    private fun saveChanges(view: View) {
        //format spinner values for marshaling to API
        val options = view.context.resources.getStringArray(R.array.selectionPhoneType)
        val clinkOptions = view.context.resources.getStringArray(R.array.selectionPhoneTypeValue)
        // Pairs each display label with the API value at the same position. If the label arrays
        // differ in length, zip drops the extras, and lookups for missing labels return null,
        // which is later sent as an empty string.
        val optionsConverter = options.zip(clinkOptions).toMap()
        val primarySpinnerString = primaryPhoneType.selectedItem.toString()
        val primaryNumberType = optionsConverter[primarySpinnerString]

        //check field constraints before attempting network call
        var hasError = false
        if (enterFirstName?.text.toString().isBlank()) {
            firstNameContainer.showError(getString(R.string.error_first_name))
            hasError = true
        } else {
            firstNameContainer.clearError()
        }
        if (enterLastName?.text.toString().isBlank()) {
            lastNameContainer.showError(getString(R.string.error_last_name))
            hasError = true
        } else {
            lastNameContainer.clearError()
        }
        // The primary field is flagged when it is blank or fails the phone number check.
        if (primaryPhoneNumber?.text.toString().isBlank() or !primaryPhoneNumber?.text.toString().isValidPhoneNumber()) {
            phoneNumberContainer.showError(getString(R.string.error_phone))
            hasError = true
        } else {
            phoneNumberContainer.clearError()
        }
        if (!primaryPhoneNumber?.text.toString().isValidPhoneNumber()) {
            showInvalidPhoneError()
        }
        // Detect changes for editing mode
        var hasChanged = false
        // Each later check runs only while nothing has changed yet: names and password first, then
        // row count, then the primary row, then each extra row inside the loop.
        if(enterFirstName.text.toString() != contact.firstName || enterLastName.text.toString() != contact.lastName || verbalSecurity.text.toString() != contact.password) {
            hasChanged = true
        }
        // Example: a contact loaded with three numbers expects two extra rows. Deleting one leaves
        // one row, 2 != 1, so the form counts as changed.
        if(!hasChanged && originalPhoneNumbers.size-1 != phoneNumberViews.size) {
            hasChanged = true
        }
        // The entered number is compared with non-digits removed, so formatting alone doesn't
        // count as a change. A missing type is compared as an empty string.
        if (!hasChanged && (primaryPhoneNumber.text.toString().removeNonDigits() != contact.phoneNumbers[0].number || primaryExtensionNumber.text.toString() != contact.phoneNumbers[0].extension || (primaryNumberType ?: "") != contact.phoneNumbers[0].type)) {
            hasChanged = true
        }

        val update = mutableListOf<DispatchContactParam.PhoneNumbers>()
        val add = mutableListOf<DispatchContactAddParam.PhoneNumber>()

        // The primary number always gets 10 as its fourth argument. Extra rows continue the
        // sequence in the loop below.
        if(contact.firstName.isNotBlank()) {
            update.add(DispatchContactParam.PhoneNumbers(
                primaryExtensionNumber.text.toString(),
                primaryPhoneNumber.text.toString().removeNonDigits(),
                primaryNumberType ?: "",
                10
            ))
        } else {
            add.add(DispatchContactAddParam.PhoneNumber(
                primaryNumberType ?: "",
                primaryPhoneNumber.text.toString().removeNonDigits(),
                primaryExtensionNumber.text.toString()
            ))
        }
        // Each extra row is validated on its own and shows its own field error. Only valid rows
        // are added to the request lists, but any invalid row sets hasError, so no request is sent
        // at all.
        for(i in phoneNumberViews.indices) {
            val phoneView = (phoneNumberViews[i].findViewById<TextInputEditText>(R.id.phoneNumber))
            val extensionView = (phoneNumberViews[i].findViewById<TextInputEditText>(R.id.extensionNumber))
            val phoneType = (phoneNumberViews[i].findViewById<Spinner>(R.id.phoneType))
            val numberType = optionsConverter[phoneType.selectedItem.toString()]
            // A row whose layout isn't found is neither validated nor added to any request.
            phoneNumberViews[i].findViewById<TextInputLayout>(R.id.phoneNumberLayout)?.let{
                var error: String? = null
                if(phoneView?.text.toString().isBlank() || !(phoneView?.text.toString().isValidPhoneNumber())) {
                    if(!phoneView?.text.toString().isValidPhoneNumber()) {
                        showInvalidPhoneError()
                    }
                    error = getString(R.string.error_phone)
                    hasError = true

                } else {
                    if(contact.firstName.isNotBlank()) {
                        // Example: row 0 gets (0+2)*10 = 20 and row 1 gets 30, following the
                        // primary's 10.
                        update.add(DispatchContactParam.PhoneNumbers(
                            extensionView?.text.toString(),
                            phoneView?.text.toString().removeNonDigits(),
                            numberType ?: "",
                            (i+2) * 10
                        ))
                    } else {
                        add.add(DispatchContactAddParam.PhoneNumber(
                            numberType ?: "",
                            phoneView?.text.toString().removeNonDigits(),
                            extensionView?.text.toString()
                        ))
                    }
                }
                it.error = error
            }
            if(!hasChanged) {
                // This is reached only after the row count matched, so index i + 1 is within
                // contact.phoneNumbers.
                if(phoneView?.text?.toString()?.removeNonDigits() != contact.phoneNumbers[i+1].number || extensionView?.text?.toString() != contact.phoneNumbers[i+1].extension || (numberType ?: "") != contact.phoneNumbers[i+1].type) {
                    hasChanged = true
                }
            }
        }
        // Invalid or unchanged input sends nothing and starts no progress. Otherwise the progress
        // started here ends in one of the result handlers.
        if(!hasError && hasChanged) {
            saveContact.startBlockingProgressForFragment(this)
            if(contact.firstName.isNotBlank()) {
                // The update keeps the contact's other fields from the loaded value and replaces
                // only the names, password and number list.
                presenter.updateDispatchContact(DispatchContactParam(
                    update,
                    contact.irregularOpen,
                    contact.manage,
                    contact.contactNo,
                    enterFirstName.text.toString(),
                    enterLastName.text.toString(),
                    verbalSecurity.text.toString(),
                    contact.ecv,
                    contact.resident,
                    contact.ctaclinkNo
                ))
            } else {
                // A new contact takes ecv from the argument, passes both flags as false, and sends
                // the collected numbers without the ordering values.
                presenter.addDispatchContact(DispatchContactAddParam(
                    contact.ecv,
                    false,
                    false,
                    add,
                    verbalSecurity.text.toString(),
                    enterFirstName.text.toString(),
                    enterLastName.text.toString()
                ))
            }
        }
    }

    /**
     * Shared by the primary and extra rows. It may appear alongside the inline field errors.
     */
    private fun showInvalidPhoneError() {
        showErrorSnackbar(requireView(), getString(R.string.err_invalid_phone))
    }
}
