/*
 * Handles a click on the save button of the service appointment preferences screen. It validates
 * every email row, then sends a contact save, a text consent save, both, or neither through the
 * fragment's presenter. It reads the lists, phone data, paperless option and email rows that the
 * fragment fills from its load results, so it only compares against real data after those loads
 * arrive. The fragment's observers receive the save results, stop the button progress and leave
 * the screen.
 */
package com.melvevio.ui.preference.pmoc.service

import android.view.View
import android.widget.CheckBox
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocNotification
import com.melvevio.model.communicationPrefs.PmocNotificationContact
import com.melvevio.model.communicationPrefs.ServiceTextConsentParam
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import timber.log.Timber

/**
 * Holds the button so it can start its blocking progress when a save is sent; the fragment stops
 * it when a result arrives.
 */
internal class SaveClickListener(
    val button: CircularProgressButton,
    private val fragment: UpdateServiceAppointmentsPreferenceFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var hasError = false
        // Set when a contact or consent save is sent. It decides whether the no-change message is
        // shown.
        var doServiceSuccess = false
        // The event is sent on every click, before validation, so it fires even when nothing is
        // saved.
        AnalyticsDispatcher.trackEvent(
            "account_pref_service_appointment",
            "user_select",
            "save"
        )
        // Fetched once and set on every invalid row.
        val emailWithDeleteMsg = fragment.getString(R.string.error_email_with_delete)
        val updatedContacts = mutableListOf<PmocContact>()
        // The loop does not stop at the first bad email, so every invalid row is marked at once,
        // and valid rows get their error cleared so an old message goes away.
        fragment.emailViews.forEach {
            val emailInput = it.findViewById<TextInputEditText>(R.id.emailInput)
            val emailInputLayout = it.findViewById<TextInputLayout>(R.id.emailInputLayout)
            // Contacts are collected in on-screen order, invalid ones included; the list is only
            // used when no row failed.
            updatedContacts.add(PmocContact(emailInput?.text.toString()))
            emailInputLayout?.let { til ->
                til.error = if (emailInput?.text.toString().isValidEmail())
                    null
                else {
                    hasError = true
                    emailWithDeleteMsg
                }
            }
        }
        // Any invalid email blocks both the contact save and the consent save.
        if (!hasError) {
            val payload = mutableListOf<PmocNotification>()

            // serviceContacts holds only the non-pending service emails from the last load, so
            // pending additions or deletions never count as edits.
            if (fragment.hasContactChanges(updatedContacts, fragment.serviceContacts)) {
                doServiceSuccess = true
                button.startBlockingProgressForFragment(fragment)
                // All three notification groups go out together; Billing and Primary are sent back
                // exactly as loaded.
                payload.add(PmocNotification("Service", updatedContacts))
                payload.add(PmocNotification("Billing", fragment.billingContacts))
                payload.add(PmocNotification("Primary", fragment.primaryContacts))
                fragment.presenter.saveContact(
                    PmocNotificationContact(
                        fragment.paperlessOption,
                        payload
                    )
                )
            } else if (updatedContacts.isNullOrEmpty() && fragment.primaryContacts.isNotEmpty()) {
                doServiceSuccess = true
                payload.add(PmocNotification("Billing", fragment.billingContacts))
                payload.add(PmocNotification("Primary", fragment.primaryContacts))
                val primaryContact = fragment.primaryContacts[0].email
                // This adds to the fragment's own list, which later comparisons on this screen
                // read.
                fragment.serviceContacts.add(PmocContact(primaryContact))
                payload.add(PmocNotification("Service", fragment.serviceContacts))
                fragment.presenter.saveContact(
                    PmocNotificationContact(
                        paperlessOption = fragment.paperlessOption,
                        notifications = payload
                    )
                )
            } else {
                // Nothing is sent here; the no-change message follows unless a consent change is
                // sent below.
                Timber.i("No changes to update the Service Preferences")
            }
        }

        // The checkboxes start from these same flags in bindPrimaryPhoneNumber, so they differ
        // only after the user toggles one.
        if ((fragment.primaryPhoneNumber.data.phone1SrvcApptTextConsent != fragment.requireView()
                .findViewById<CheckBox>(ViewIds.primaryPhone).isChecked)
            || (fragment.primaryPhoneNumber.data.phone2SrvcApptTextConsent != fragment.requireView()
                .findViewById<CheckBox>(ViewIds.alternatePhone).isChecked)
        ) {
            // A consent change is sent whenever the emails are valid, with or without a contact
            // save.
            if (!hasError) {
                doServiceSuccess = true
                // May run after the contact branch already started progress; both result handlers
                // stop it.
                button.startBlockingProgressForFragment(fragment)
                // Missing phone fields are sent as empty strings, and phone2Type is passed on only
                // when it is "Mobile" or "Landline", otherwise null.
                fragment.presenter.saveServiceConsent(
                    ServiceTextConsentParam(
                        phone1 = fragment.primaryPhoneNumber.data.phone1 ?: "",
                        phone1Type = fragment.primaryPhoneNumber.data.phone1Type ?: "",
                        phone1SrvcApptTextConsent = fragment.requireView()
                            .findViewById<CheckBox>(ViewIds.primaryPhone).isChecked,
                        phone2 = fragment.primaryPhoneNumber.data.phone2 ?: "",
                        phone2Type = if (fragment.primaryPhoneNumber.data.phone2Type == "Mobile"
                            || fragment.primaryPhoneNumber.data.phone2Type == "Landline"
                        )
                            fragment.primaryPhoneNumber.data.phone2Type
                        else
                            null,
                        phone2SrvcApptTextConsent = fragment.requireView()
                            .findViewById<CheckBox>(ViewIds.alternatePhone).isChecked,
                        phone1BillingCallConsent = fragment.primaryPhoneNumber.data.phone1BillingCallConsent,
                        phone1SrvcApptCallConsent = fragment.primaryPhoneNumber.data.phone1SrvcApptCallConsent,
                        phone1Ext = fragment.primaryPhoneNumber.data.phone1Ext ?: "",
                        phone2BillingCallConsent = fragment.primaryPhoneNumber.data.phone2BillingCallConsent,
                        phone2SrvcApptCallConsent = fragment.primaryPhoneNumber.data.phone2SrvcApptCallConsent,
                        phone2Ext = fragment.primaryPhoneNumber.data.phone2Ext ?: ""
                    )
                )
            }
        }
        // Shown when no save went out, either because validation failed or because nothing
        // changed.
        if (!doServiceSuccess) {
            // Uses the same snackbar whether validation failed or nothing changed.
            fragment.showErrorSnackbar(
                fragment.requireView(),
                fragment.getString(R.string.error_no_change)
            )
        }
    }
}
