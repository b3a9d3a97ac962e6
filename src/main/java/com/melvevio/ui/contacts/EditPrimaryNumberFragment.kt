/*
 * Lets the user edit an emergency contact's primary phone number and one optional secondary
 * number, then save them through EditPrimaryNumberPresenter. When the view is created, the
 * fragment wires its listeners and asks the presenter to load the current contact. Load and save
 * results come back through observers to getEmergencyContacts and doPrimaryContact. A loaded
 * contact fills the fields and is kept in primaryParam as the baseline. SaveClickListener
 * validates the fields, compares them with that baseline and submits only when something changed.
 */
package com.melvevio.ui.contacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.ImageButton

import androidx.navigation.fragment.findNavController

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.account.data.AccountRepository
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.EmergencyContact
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.hideKeyboard
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.isValidPhoneNumber
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgress
import com.melvevio.ui.common.util.stopBlockingProgress
import kotlinx.android.synthetic.main.edit_location_numbers.*
import timber.log.Timber

class EditPrimaryNumberFragment : BaseMelveVioFragment() {
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { EditPrimaryNumberPresenter(this) }
  /**
   * Inflated secondary rows, kept in step with the children added to locationNumberContainer so
   * they can be read on save and removed on delete or reload.
   */
  private val secondaryNumberViews = mutableListOf<View>()
  /**
   * Numbers from the last successful load, compared against the entered digits on save to decide
   * whether a request is needed.
   */
  private var primaryParam = EmergencyContactPrimaryParam()

  override fun getLayoutId() = R.layout.edit_location_numbers
  override fun getTitleRes() = R.string.edit_location_number

  /**
   * Both result streams go to handlers that first stop the blocking progress on saveContact,
   * whether the call succeeded or failed.
   */
  override fun initialize() {
    observeNonNull(presenter.getContactResult()) {
      getEmergencyContacts(it)
    }
    observeNonNull(presenter.getUpdateResult()) {
      doPrimaryContact(it)
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addAnotherNumber.setOnClickListener { addSecondaryNumberField() }
    bindPrimaryNumberListeners()
    // Loading starts after the listeners are bound, so populateFromContact can add a secondary row
    // through addSecondaryNumberField.
    presenter.loadPrimaryContact()


    // Returning true consumes the touch, so tapping the background only dismisses the keyboard.
    constraintLayout1.setOnTouchListener { _, _ ->
      hideKeyboard()
      true
    }
  }

  private fun doPrimaryContact(resultState: ResultState<GenericResponse>) {
    stopBlockingProgress(saveContact, this)

    when (resultState) {
      is ResultState.Success -> {
        Timber.i("doPrimaryContact success: ${resultState.data}")
        // The presenter cache is cleared so the next load shows the saved numbers instead of stale
        // ones.
        presenter.clearCache()
        // the profile shows the primary number from the account info
        AccountRepository().clearInfoCache()
        findNavController().navigateUp()
      }

      is ResultState.Error -> {
        Timber.e("doPrimaryContact fail: ${resultState.apiError}")
        // Falls back to the generic error text when the API error has no message.
        showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
      }
    }
  }

  private fun getEmergencyContacts(resultState: ResultState<EmergencyContact>) {

    stopBlockingProgress(saveContact, this)
    when (resultState) {
      is ResultState.Success -> {
        populateFromContact(resultState.data)
        Timber.i("getEmergencyContacts success: ${resultState.data}")
      }
      is ResultState.Error -> {
        Timber.i("getEmergencyContacts fail: ${resultState.data}")
        showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
      }
    }
  }

  /**
   * The default empty text is for a row the user adds by hand. Hiding the add button means only
   * one secondary row can exist at a time.
   */
  private fun addSecondaryNumberField(secondaryNumber: String = "") {
    addAnotherNumber.visibility = View.GONE
    val newFrame = inflate(R.layout.location_contact_item)
    locationNumberContainer.addView(newFrame)
    secondaryNumberViews.add(newFrame)
    newFrame.findViewById<TextInputEditText>(R.id.locationNumber)?.apply {
      setText(secondaryNumber.formatPhoneNumber())
      // The watcher is attached after setText, so the initial value is formatted by
      // formatPhoneNumber and later typing is formatted by the watcher.
      addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    // Delete removes the row from both the container and secondaryNumberViews, then shows the add
    // button again.
    newFrame.findViewById<ImageButton>(R.id.deleteLocationNumber)?.setOnClickListener {
      AnalyticsDispatcher.trackEvent("account_profile_emergency_contacts", "user_select", "delete")
      locationNumberContainer.removeView(newFrame)
      secondaryNumberViews.remove(newFrame)
      addAnotherNumber.visibility = View.VISIBLE
    }
  }

  private fun bindPrimaryNumberListeners() {
    primaryContact.addTextChangedListener(PhoneNumberFormattingTextWatcher())

    // The listener holds the fragment to read its views, its private state and its presenter.
    saveContact.setOnClickListener(SaveClickListener(saveContact, this))
  }

  private class SaveClickListener constructor(
    val button: CircularProgressButton,
    val fragment: EditPrimaryNumberFragment
  ) : View.OnClickListener {

    /**
     * Every field is validated before returning, so all invalid fields show their errors at once.
     */
    override fun onClick(v: View) {
      AnalyticsDispatcher.trackEvent("account_profile_emergency_contacts", "user_select", "save")

      var shouldSave = false
      var validationErrorOccurred = false
      var secondary = ""
      val primaryEdt = fragment.primaryContact
      val primaryText = primaryEdt.text.toString()

      // Validate primary number
      val primary = primaryText.trim().removeNonDigits()
      if (primary.isNullOrBlank() || !isValidPhoneNumber(primary)) {
        fragment.primaryContactContainer.showError(fragment.getString(R.string.error_phone))
        validationErrorOccurred = true
      } else {
        fragment.primaryContactContainer.clearError()
      }

      // An invalid number also gets a snackbar in addition to the inline field error.
      if (!isValidPhoneNumber(primary)) {
        fragment.showInvalidPhoneMessage()
      }

      // Comparison uses digits only. For example, a baseline of 5551234567 and an entry of (555)
      // 123-4567 are equal and do not count as a change.
      if (primary != fragment.primaryParam.primaryContactNumber) {
        shouldSave = true
      }

      fragment.secondaryNumberViews.forEach { view ->
        val secondaryPhoneEditText = view.findViewById<TextInputEditText>(R.id.locationNumber)
        val secondaryPhoneNumberContainer = view.findViewById<TextInputLayout>(R.id.locationNumberContainer)
        val locationNumberPHoneText = secondaryPhoneEditText.text.toString()
        // Validate secondary number
        val locationNumberPhone = locationNumberPHoneText.removeNonDigits()

        if (locationNumberPhone.isNullOrBlank() || !isValidPhoneNumber(locationNumberPhone)) {
          secondaryPhoneNumberContainer.showError(fragment.getString(R.string.error_phone_with_delete))
          validationErrorOccurred = true
        } else {
          secondaryPhoneNumberContainer.clearError()
          // With at most one row, secondary ends up holding that row's digits, or stays empty when
          // there is no valid row.
          secondary = locationNumberPhone
        }

        if (!isValidPhoneNumber(locationNumberPhone)) {
          fragment.showInvalidPhoneMessage()
        }

        if (!shouldSave && locationNumberPhone != fragment.primaryParam.secondaryContactNumber) {
          shouldSave = true
        }
      }

      // the existing secondary number was removed, so it has to be saved
      if (!shouldSave && !fragment.primaryParam.secondaryContactNumber.isNullOrBlank() &&
        fragment.secondaryNumberViews.isEmpty()) {
        shouldSave = true
      }

      // Any invalid field blocks the save, even when other values changed.
      if (validationErrorOccurred) {
        return
      }

      // When nothing changed, tapping save shows no progress and makes no request.
      if (shouldSave) {
        startBlockingProgress(button, fragment)
        // An empty secondary is sent when no row remains, which is how a removed secondary number
        // gets cleared.
        fragment.presenter.savePrimaryContact(EmergencyContactPrimaryParam(primaryContactNumber = primary, secondaryContactNumber = secondary))
      }
    }
  }

  private fun showInvalidPhoneMessage() {
    showErrorSnackbar(requireView(), getString(R.string.err_invalid_phone))
  }

  private fun populateFromContact(contact: EmergencyContact) {
    // Old rows are removed before repopulating, so a repeated load does not stack duplicate
    // fields.
    secondaryNumberViews.forEach { locationNumberContainer.removeView(it) }
    secondaryNumberViews.clear()
    addAnotherNumber.visibility = View.VISIBLE
    val pCont = contact.primaryContact
    primaryContact.setText(pCont.primaryContactNumber)

    val secondary = pCont.secondaryContactNumber
    if (!secondary.isNullOrBlank()) {
      addSecondaryNumberField(pCont.secondaryContactNumber)
    }

    // The baseline is stored only after a successful load. Until then, the default-constructed
    // primaryParam is what save compares against.
    primaryParam = EmergencyContactPrimaryParam(pCont.primaryContactNumber, pCont.secondaryContactNumber)
  }

}
