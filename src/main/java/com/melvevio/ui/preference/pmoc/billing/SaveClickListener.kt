/*
 * Validates the billing email rows of the update-billing screen when Save is tapped, then sends
 * any changes through the fragment's presenter. It reads the fragment's internal state (emailRows,
 * billingContacts, primaryContacts, serviceContacts, paperlessOption, primaryPhone), so it depends
 * on the fragment having bound loaded data first. One click can send both a contact update and a
 * text-consent update, and the fragment's response handlers stop the button progress this code
 * starts. If validation passes but nothing is sent, a no-change snackbar is shown.
 */
package com.melvevio.ui.preference.pmoc.billing

import android.view.View
import android.widget.CheckBox
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.model.communicationPrefs.BillingTextConsentParam
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocNotification
import com.melvevio.model.communicationPrefs.PmocNotificationContact
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import timber.log.Timber

/**
 * The button is kept only so blocking progress can be started on it; all data and the presenter
 * come from the fragment.
 */
internal class SaveClickListener(
    private val button: CircularProgressButton,
    private val fragment: UpdateBillingPreferenceFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.sendEvent("account_pref_billing", "user_select", "save")
        val updatedEmails = mutableListOf<PmocContact>()

        var hasValidationError = false

        // Every row's text is collected, but a single invalid row sets the flag and stops anything
        // from being sent.
        fragment.emailRows.forEach { emailRow ->
            val emailInput = emailRow.findViewById<TextInputEditText>(R.id.emailInput)
            val emailLayout = emailRow.findViewById<TextInputLayout>(R.id.emailInputLayout)
            updatedEmails.add(PmocContact(emailInput?.text.toString()))

            // A valid row gets a null error, so a message left over from an earlier click is
            // cleared.
            if (emailLayout != null) {
                var errorMessage: String? = null
                if (!isValidEmail(emailInput?.text.toString())) {
                    hasValidationError = true
                    errorMessage = fragment.getString(R.string.error_email_with_delete)
                }

                emailLayout.error = errorMessage
            }
        }

        if (!hasValidationError) {
            var contactModified = false

            // Compare old and new to determine if there are changes
            val notificationList = mutableListOf<PmocNotification>()
            // Change detection compares only email strings. The edited billing list is sent
            // together with the unchanged primary and service lists, so one save carries all three
            // notifications.
            if (fragment.hasContactChanges(updatedEmails, fragment.billingContacts)) {
                button.startBlockingProgressForFragment(fragment)
                contactModified = true
                notificationList.add(PmocNotification("Billing", updatedEmails))
                notificationList.add(PmocNotification("Primary", fragment.primaryContacts))
                notificationList.add(PmocNotification("Service", fragment.serviceContacts))
                fragment.presenter.saveContact(PmocNotificationContact(fragment.paperlessOption, notificationList))
            }
            else if (fragment.billingContacts.isNotEmpty() || fragment.primaryContacts.isEmpty()) {
                Timber.i("No changes to update the Billing Preferences")
            }
            else {
                // This branch runs when the rows match an empty saved billing list and a primary
                // contact exists. For example, with no rows, billingContacts [] and primary [p@x],
                // the primary email is appended to fragment.billingContacts and sent as Billing
                // [p@x].
                contactModified = true
                notificationList.add(PmocNotification("Service", fragment.serviceContacts))
                notificationList.add(PmocNotification("Primary", fragment.primaryContacts))
                fragment?.billingContacts?.add(PmocContact(fragment.primaryContacts[0].email))
                notificationList.add(PmocNotification("Billing", fragment.billingContacts))
                fragment.presenter.saveContact(PmocNotificationContact(fragment.paperlessOption, notificationList))
            }

            // The consent is modified when either checkbox differs from the stored consent. For
            // example, stored phone1 true and phone2 false, with both boxes checked, gives true.
            val phoneObj = fragment.primaryPhone.data
            val consentModified = !((phoneObj.phone1BillingTextConsent == fragment.requireView().findViewById<CheckBox>(ViewIds.primaryPhone).isChecked) &&
                    (phoneObj.phone2BillingTextConsent == fragment.requireView().findViewById<CheckBox>(ViewIds.alternatePhone).isChecked))
            // The text consent is sent with or without a contact update
            if (consentModified) {
                button.startBlockingProgressForFragment(fragment)
                // Missing phone fields are sent as empty strings, and phone2Type is passed only
                // when it is "Mobile" or "Landline", otherwise null. The call consents are
                // forwarded unchanged from the loaded data.
                fragment.presenter.saveBillingConsent(
                    BillingTextConsentParam(
                        phoneObj.phone1?:"",
                        phoneObj.phone1Type?:"",
                        fragment.requireView().findViewById<CheckBox>(ViewIds.primaryPhone).isChecked,
                        phoneObj.phone2?:"",
                        if((phoneObj.phone2Type == "Mobile") || (phoneObj.phone2Type == "Landline")) phoneObj.phone2Type else null,
                        fragment.requireView().findViewById<CheckBox>(ViewIds.alternatePhone).isChecked,
                        phoneObj.phone1Ext?:"",
                        phoneObj.phone1BillingCallConsent,
                        phoneObj.phone1SrvcApptCallConsent,
                        phoneObj.phone2Ext?:"",
                        phoneObj.phone2BillingCallConsent,
                        phoneObj.phone2SrvcApptCallConsent
                    )
                )
            }

            // Shown when neither a contact nor a consent update was sent.
            if (!contactModified && !consentModified) {
                // This is reached only when every email row passed validation.
                fragment.showErrorSnackbar(fragment.requireView(), fragment.getString(R.string.error_no_change))
            }
        }
    }
}
