/*
 * Shows and edits an account's communication preferences: billing, primary and service emails,
 * phone text consent, travel reminders, monitoring reports and paperless billing. onViewCreated
 * wires the click listeners and asks the presenter for billing widgets, preferences and the
 * primary phone, and the handlers registered in initialize draw each result. bindPrefs fills the
 * three contact lists and paperlessEnrolled, which the paperless switch listener later resends and
 * compares against. enrolledInEasyPay comes from the billing widgets, so bindPrefs reflects Easy
 * Pay only if that result was handled before the preferences arrived. The refresh icon requests
 * account info, whose result opens the paperless billing dialog.
 */
package com.melvevio.ui.preference

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.navigation.fragment.findNavController
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.apptentive.AccessibilityUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.communicationPrefs.PmocContact
import com.melvevio.model.communicationPrefs.PmocNotification
import com.melvevio.model.communicationPrefs.PmocNotificationContact
import com.melvevio.model.communicationPrefs.PmocPaperlessOption
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showShortToastFromFragment
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

/**
 * Holds the last server state the switch listener and dialog need; the views themselves are the
 * other shared state, read back in showBillingInfo and bindPrefs.
 */
class CommunicationPreferenceFragment : BaseMelveVioFragment() {
    /**
     * Built on first access; initialize and onViewCreated share this one instance, so requests and
     * observed results go through the same presenter.
     */
    private val presenter by lazy { CommunicationPrefsPresenter(this) }

    private var paperlessBillingOption = PmocPaperlessOption()
    /**
     * Last enrollment the server reported. The switch listener sends an update only when the new
     * switch state differs from it, and a failed update puts the switch back to it.
     */
    private var paperlessEnrolled = false
    /**
     * Stays false until a successful billing widgets result; when true, bindPrefs forces the
     * switch on and disables it, and the dialog shows the opt-out message.
     */
    private var enrolledInEasyPay = false
    /**
     * The three lists hold bare emails copied by bindPrefs and are sent whole with every paperless
     * change, so the request carries the current contacts alongside the new flag.
     */
    private val billingContacts = mutableListOf<PmocContact>()
    private val primaryContacts = mutableListOf<PmocContact>()
    private val serviceContacts = mutableListOf<PmocContact>()
    /**
     * First Primary contact's email; if it is blank, the dialog names the generic primary email
     * string instead.
     */
    private var paperlessBillingEmail = ""

    override fun getTitleRes(): Int = R.string.toolbar_title_communication_preferences

    override fun getScreenName(): String = "communication_preferences_screen"

    override fun getLayoutId(): Int = R.layout.fragment_communication_preference

    /**
     * Connects each presenter result source to its handler; the request calls elsewhere in this
     * class produce the values these handlers receive.
     */
    override fun initialize() {
        // Bind to presenters
        observeNonNull(presenter.getBillingWidgets(), ::onGetBillOverview)

        observeNonNull(presenter.getCommunicationPrefs(), ::getCommunicationPrefs)

        observeNonNull(presenter.getAccountInfo(), ::getAccountInfo)

        observeNonNull(presenter.getPrimaryPhoneNumber(), ::getPrimaryPhoneNumber)

        // Results of a paperless update land in doPaperlessBilling, which reloads the preferences
        // on success.
        observeNonNull(presenter.getNotificationResult(), ::doPaperlessBilling)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set text view info link
        requireView().findViewById<TextView>(R.id.preferenceInfo).text =
            HtmlCompat.fromHtml(getString(R.string.communication_preference_info), HtmlCompat.FROM_HTML_MODE_COMPACT)

        // edit billing email icon click
        requireView().findViewById<ImageButton>(R.id.editBillingEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "edit_billing_email")
            findNavController().navigate(R.id.actionUpdateBilling)
        }

        // edit primary email icon click
        requireView().findViewById<ImageButton>(R.id.editPrimaryContactPreference).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "edit_primary_email")
            findNavController().navigate(R.id.actionUpdatePrimaryContacts)
        }

        // edit appointments email icon click
        requireView().findViewById<ImageButton>(R.id.editAppointmentsEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "edit_appointments_email")
            findNavController().navigate(R.id.actionUpdateServiceAppointments)
        }

        // edit reminders email icon click
        requireView().findViewById<ImageButton>(R.id.editRemindersEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "edit_reminders_email")
            findNavController().navigate(R.id.actionUpdateTravelReminders)
        }

        // edit reports email icon click
        requireView().findViewById<ImageButton>(R.id.editReportsEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "edit_reports_email")
            findNavController().navigate(R.id.actionUpdateMonitoringReports)
        }

        // on billing email checkbox click
        requireView().findViewById<CheckBox>(R.id.billingEmail).setOnClickListener {
            // Checkbox clicks save nothing here: each opens the matching edit screen, and the
            // box's checked state is only set from server data in bindPrefs and showPrimaryPhone.
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "check_billing_email")
            findNavController().navigate(R.id.actionUpdateBilling)
        }

        // on billing phone checkbox click
        requireView().findViewById<CheckBox>(R.id.billingPhone).setOnClickListener {
            // Phone boxes log no analytics event; their state comes from the consent flags in
            // showPrimaryPhone.
            findNavController().navigate(R.id.actionUpdateBilling)
        }

        // on appointments email checkbox click
        requireView().findViewById<CheckBox>(R.id.appointmentsEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "check_appointments_email")
            findNavController().navigate(R.id.actionUpdateServiceAppointments)
        }

        // on appointments phone checkbox click
        requireView().findViewById<CheckBox>(R.id.appointmentsPhone).setOnClickListener {
            findNavController().navigate(R.id.actionUpdateServiceAppointments)
        }

        // on travel email checkbox click
        requireView().findViewById<CheckBox>(R.id.travelsEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "check_reminders_email")
            findNavController().navigate(R.id.actionUpdateTravelReminders)
        }

        // on travel text checkbox click
        requireView().findViewById<CheckBox>(R.id.travelsTextCheckBox).setOnClickListener {
            findNavController().navigate(R.id.actionUpdateTravelReminders)
        }

        // on reports email checkbox click
        requireView().findViewById<CheckBox>(R.id.reportsEmail).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "check_reports_email")
            findNavController().navigate(R.id.actionUpdateMonitoringReports)
        }

        // This icon is the only caller of requestAccountInfo in this class, so the paperless
        // dialog opens only from here.
        requireView().findViewById<ImageView>(R.id.refreshPrimaryEmail).setOnClickListener {
            // get account info
            presenter.requestAccountInfo()
        }

        // on paperless billing switch click
        requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // The checked-change listener also runs when code sets isChecked, as bindPrefs and
                // the error revert do, so these events log those changes too.
                AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "paperless_billing_on")
            } else {
                AnalyticsDispatcher.trackEvent("account_profile_comm_prefs", "user_select", "paperless_billing_off")
            }
            // Example: paperlessEnrolled is false and the user turns the switch on, so true
            // differs from false and a request with enrolled true is sent. When bindPrefs or the
            // revert sets the switch to paperlessEnrolled itself, the values match and nothing is
            // sent.
            if (isChecked != paperlessEnrolled) {
                // Order is Service, Billing, Primary; each list holds what the last bindPrefs
                // gathered, or nothing if preferences have not loaded yet.
                val notifications = arrayListOf(
                    PmocNotification("Service", serviceContacts),
                    PmocNotification("Billing", billingContacts),
                    PmocNotification("Primary", primaryContacts)
                )
                // false only shows the spinner; it is hidden again by a success handler calling
                // showProgress(true).
                showProgress(false)
                presenter.updateNotificationContact(
                    PmocNotificationContact(
                        PmocPaperlessOption(
                            isChecked
                        ), notifications
                    )
                )
            }
        }
        // get the data from the server
        presenter.requestBillingWidgets()
        // All three requests are issued together, and the shown code does not order their results;
        // bindPrefs reads enrolledInEasyPay at whatever value it holds then.
        presenter.requestCommunicationPrefs()
        presenter.requestPrimaryPhoneNumber()
    }

    private fun onGetBillOverview(result: ResultState<BillingWidgetsResponse>) {
        when (result) {
            is ResultState.Success -> {
                // On any other result the flag keeps its previous value, false unless set by an
                // earlier success.
                enrolledInEasyPay = result.data.easyPayDetails.enrolledInEasyPay
            }
            else -> Timber.e("Couldn't load Bill Overview: $result")
        }
    }

    private fun getCommunicationPrefs(resultState: ResultState<CommunicationPrefs>) {
        // Only Success and Error are handled; any other result state is ignored.
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("getCommunicationPrefs success: ${resultState.data}")
                bindPrefs(resultState.data)
                // The container becomes visible only after the preferences are bound, so the
                // screen never shows an unbound layout from this path.
                showProgress(true)
            }
            is ResultState.Error -> {
                Timber.e("getCommunicationPrefs error: ${resultState.data}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun getPrimaryPhoneNumber(resultState: ResultState<PrimaryPhoneNumber>) {
        when (resultState) {
            is ResultState.Success -> {
                showPrimaryPhone(resultState.data)
                Timber.i("getCommunicationPrefs success: ${resultState.data}")
                showProgress(true)
            }
            is ResultState.Error -> {
                Timber.e("getCommunicationPrefs error: ${resultState.data}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun getAccountInfo(resultState: ResultState<AccountInfo>) {
        when (resultState) {
            is ResultState.Success -> {
                // The account id goes into the dialog text, and the dialog reads the current
                // switch and primary email views when it is built.
                showBillingInfo(resultState.data.accountId)
                Timber.i("getAccountInfo success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.e("getAccountInfo error: ${resultState.data}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun doPaperlessBilling(resultState: ResultState<GenericResponse>) {
        when (resultState) {
            is ResultState.Success -> {
                // The refreshed result comes back through getCommunicationPrefs, so bindPrefs
                // rebuilds the contact lists and updates paperlessEnrolled to the server's new
                // value.
                presenter.clearCommunicationPrefs()
                presenter.requestCommunicationPrefs()
                Timber.i("doPaperlessBilling success: ${resultState.data}")
                showProgress(true)
            }
            is ResultState.Error -> {
                Timber.e("doPaperlessBilling error: ${resultState.data}")
                // Setting the switch back runs its listener again, but isChecked now equals
                // paperlessEnrolled, so no second request is sent.
                requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).isChecked = paperlessEnrolled
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun showBillingInfo(accountId: String) {
        // Blank covers both "no Primary contact yet" and an email of only spaces.
        val email = if (paperlessBillingEmail.isBlank()) {
            getString(R.string.primary_email)
        } else {
            paperlessBillingEmail
        }

        // Examples: Easy Pay gives the opt-out message with the support number; otherwise an empty
        // primary email view gives the no-email message; otherwise switch on gives the text with
        // account id and email, and switch off gives the text with account id only.
        val text = if (enrolledInEasyPay) {
            getString(R.string.opt_out_message, getString(R.string.paperless_billing__opt_out_phone))
        } else {
            // This view may already carry the pending prefix from bindPrefs, which still counts as
            // not blank.
            val emailText = requireView().findViewById<TextView>(R.id.primaryEmail).text
            if (emailText.isNullOrBlank()) {
                getString(R.string.no_primary_email_message)
            } else {
                if (requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).isChecked) {
                    getString(R.string.billing_info_text_checked, accountId, email)
                } else {
                    getString(R.string.billing_info_text_unchecked, accountId)
                }
            }
        }

        val confirmDialog = ConfirmDialog.create(parentFragmentManager)
        confirmDialog.setTitle(getString(R.string.paperless_billing))
        val phoneNumber = getString(R.string.paperless_billing__opt_out_phone)
        // Any message containing the support number gets a tappable action that dials it; every
        // other message is shown as plain text.
        if (text.contains(phoneNumber)) {
            confirmDialog.setMessageWithAction(text, phoneNumber) { dialSupport() }
        } else {
            confirmDialog.setMessage(text)
        }
        confirmDialog.show()
    }

    private fun dialSupport() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:8005550199"))
        // If the fragment has no context, nothing happens; if no app can handle the intent, a
        // toast is shown instead of crashing in startActivity.
        context?.packageManager?.let { packageManager ->
            if (phoneIntent.resolveActivity(packageManager) != null) {
                startActivity(phoneIntent)
            } else {
                showShortToastFromFragment(getString(R.string.no_call_option))
            }
        }
    }

    private fun showPrimaryPhone(primaryPhone: PrimaryPhoneNumber) {
        val formattedPhone = formatPhoneNumber(primaryPhone.data.phone1)
        val phoneView = requireView().findViewById<TextView>(R.id.phone)
        phoneView.text = formattedPhone
        AccessibilityUtils.focusWithDescription(
            requireView().findViewById(R.id.llPhone),
            String.format(getString(R.string.cd_communication_phone), getString(R.string.phone), formattedPhone)
        )

        // if either are true, isChecked
        requireView().findViewById<CheckBox>(R.id.billingPhone)
            .isChecked = primaryPhone.data.phone1BillingTextConsent || primaryPhone.data.phone2BillingTextConsent
        // Each box is checked if either phone has consent; for example, phone1 false and phone2
        // true gives a checked box.
        requireView().findViewById<CheckBox>(R.id.appointmentsPhone)
            .isChecked = primaryPhone.data.phone1SrvcApptTextConsent || primaryPhone.data.phone2SrvcApptTextConsent
    }

    /**
     * true reveals the container and hides the spinner; false only shows the spinner and leaves
     * the container as it was.
     */
    private fun showProgress(state: Boolean) {
        if (state) {
            requireView().findViewById<LinearLayout>(R.id.communicationContainer).visibility = View.VISIBLE
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
        } else {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress).show()
        }
    }

    /**
     * Copies server preferences into the views and fields; notifications named other than Billing,
     * Primary or Service are ignored.
     */
    private fun bindPrefs(data: CommunicationPrefs) {
        // Each load replaces the gathered contacts, so a paperless update resends them only once.
        billingContacts.clear()
        primaryContacts.clear()
        serviceContacts.clear()
        // bind each notification's contacts from the server
        data.pmoc.notifications.forEach { notification ->
            // billing email
            if (notification.name == "Billing") {
                val billCheckbox = requireView().findViewById<CheckBox>(R.id.billingEmail)
                // Checked exactly when the Billing notification has at least one contact.
                billCheckbox.isChecked = !notification.contacts.isNullOrEmpty()
                notification.contacts.forEach { contact ->
                    billingContacts.add(PmocContact(contact.email))
                }
                // paperless billing email
            } else if (notification.name == "Primary") {
                // With no Primary contacts, the primary email view and paperlessBillingEmail keep
                // what an earlier bind set.
                if (!notification.contacts.isNullOrEmpty()) {
                    val contactEmail = notification.contacts[0].email
                    val primaryEmail = requireView().findViewById<TextView>(R.id.primaryEmail)
                    primaryEmail.text = contactEmail
                    paperlessBillingEmail = notification.contacts[0].email
                    AccessibilityUtils.focusWithDescription(
                        requireView().findViewById(R.id.llEmail),
                        String.format(
                            getString(R.string.cd_communication_email),
                            getString(R.string.primary_email),
                            contactEmail
                        )
                    )

                    // hasPending makes the first contact with pending "A" or "D" add the pending
                    // prefix and the disabled icon once. For example, with contacts [none, "A"],
                    // the first pass sets the normal icon and the second applies the pending
                    // state.
                    var hasPending = false
                    notification.contacts.forEach { contact ->
                        val editButton = requireView().findViewById<ImageButton>(R.id.editPrimaryContactPreference)
                        editButton.isClickable = true
                        if (!hasPending && (contact.pending == "A" || contact.pending == "D")) {
                            primaryEmail.text = getString(R.string.pending_primary, primaryEmail.text)
                            editButton.isClickable = false
                            editButton.setImageResource(R.drawable.ic_more_horiz_disable_24dp)
                            hasPending = true
                        }
                        if (!hasPending) {
                            editButton.isClickable = true
                            editButton.setImageResource(R.drawable.ic_more_horiz_24dp)
                        }
                        // Every primary contact is collected, pending or not, so the paperless
                        // request resends all of them.
                        primaryContacts.add(PmocContact(contact.email))
                    }
                }
            } else if (notification.name == "Service") {
                // appointment emails
                val serviceCheckbox = requireView().findViewById<CheckBox>(R.id.appointmentsEmail)
                serviceCheckbox.isChecked = !notification.contacts.isNullOrEmpty()
                notification.contacts.forEach { contact ->
                    serviceContacts.add(PmocContact(contact.email))
                }
            }
        }

        // paperless billing
        paperlessBillingOption = PmocPaperlessOption(data.pmoc.paperlessOption.enrolled)
        // "A" selects the pending-adding text and "D" the pending-deleting text; any other value
        // leaves the label as it was.
        if (data.pmoc.paperlessOption.pending == "A") {
            requireView().findViewById<TextView>(R.id.paperlessBillingText)
                .text = getString(R.string.pending_adding_email, getString(R.string.paperless_billing))
        } else if (data.pmoc.paperlessOption.pending == "D") {
            requireView().findViewById<TextView>(R.id.paperlessBillingText)
                .text = getString(R.string.pending_deleting_email, getString(R.string.paperless_billing))
        }

        // Must be set before the switch below, because setting the switch runs its listener, which
        // compares against this value.
        paperlessEnrolled = data.pmoc.paperlessOption.enrolled
        // enrolled in easy pay or paperless pref
        requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).isChecked =
            enrolledInEasyPay || paperlessEnrolled
        // disable the switch when enrolled in easy pay or without a primary email
        if (!enrolledInEasyPay) {
            // Reads the view the Primary branch above just filled, so a blank primary email
            // disables the switch.
            if (requireView().findViewById<TextView>(R.id.primaryEmail).text.isNullOrBlank()) {
                requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).isEnabled = false
            }
        } else {
            requireView().findViewById<SwitchCompat>(R.id.enablePaperlessBilling).isEnabled = false
        }

        // travel
        requireView().findViewById<CheckBox>(R.id.travelsEmail)
            .isChecked = !data.travelReminder.isNullOrEmpty()

        // monitoring
        requireView().findViewById<CheckBox>(R.id.reportsEmail)
            .isChecked = data.monitoringReport.intervalInMonths > 0
        // intervalInMonths indexes frequencyList directly, so it must be a valid index; for
        // example, 0 leaves the box unchecked and shows the first entry.
        requireView().findViewById<TextView>(R.id.labelReports).text =
            getString(
                R.string.monitoring_reports_monthly,
                resources.getStringArray(R.array.frequencyList)[data.monitoringReport.intervalInMonths]
            )
    }
}
