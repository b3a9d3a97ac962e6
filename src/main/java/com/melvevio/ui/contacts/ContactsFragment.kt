/*
 * Shows emergency contacts as one sectioned list and turns row actions into navigation,
 * confirmation dialogs, analytics events and view-model calls. onViewCreated starts the first load
 * and attaches the adapter, and initialize subscribes handlers to the view model's contact,
 * primary-update and delete results. A successful load is split by each contact's ecv flag into
 * pre- and post-dispatch groups, then flattened into ContactEntry rows with header types and
 * passed to the adapter. Delete and update successes call resetState on the view model, and the
 * handlers switch the progress bar, list and error text on or off to match each outcome.
 */
package com.melvevio.ui.contacts

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.EmergencyContact
import com.melvevio.model.GenericResponse
import com.melvevio.model.emergencyContacts.DispatchContactDeleteParam
import com.melvevio.model.emergencyContacts.DispatchContactParam
import com.melvevio.model.emergencyContacts.DispatchContacts.Contacts
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam
import com.melvevio.model.emergencyContacts.PrimaryContact
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

class ContactsFragment : BaseMelveVioFragment(), ContactsAdapter.ContactItemListener {

    /**
     * Primary contact from the last successful load. It starts as a default PrimaryContact, and
     * onPrimaryContactAction builds the update request from it.
     */
    private var primaryContact: PrimaryContact = PrimaryContact()

    /**
     * Every dispatch contact from the last load, whatever its ecv flag.
     */
    private val preContacts: MutableList<Contacts> = mutableListOf()
    /**
     * Contacts with ecv true, listed after the type 1 header, which onPositionAction explains with
     * the pre-dispatch text.
     */
    private val ecvContacts: MutableList<Contacts> = mutableListOf()
    /**
     * Contacts with ecv false, listed after the type 2 header, which gets the post-dispatch
     * explanation.
     */
    private val postContacts: MutableList<Contacts> = mutableListOf()

    /**
     * This fragment is passed in as the ContactItemListener, so row actions come back to the
     * override methods below.
     */
    private val adapter: ContactsAdapter = ContactsAdapter(this)
    /**
     * Created on first use. LazyThreadSafetyMode.NONE skips the locking that the default lazy mode
     * does, so the first access is not guarded across threads.
     */
    private val presenter: ContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ContactsViewModel(this)
    }

    /**
     * On success this only resets the view model's state and leaves the progress bar and list as
     * requestDeleteContact set them. On error it hides the progress bar, shows the list again, and
     * puts the API message in a snackbar, or the generic message when that message is null.
     */
    private fun deleteDispatchContactNumber(resultState: ResultState<GenericResponse>) {
        when (resultState) {
            is ResultState.Success -> {
                presenter.resetState()
                Timber.i("deleteDispatchContactNumber success: " + resultState.data)
            }
            is ResultState.Error -> {
                requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).hide()
                requireView().findViewById<RecyclerView>(ViewIds.contactsList).isVisible = true
                Timber.i("deleteDispatchContactNumber fail: " + resultState.data)
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.container),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * The progress bar is hidden before the branch, so it goes away on both outcomes. Success
     * shows the list and hides the error text, and error does the reverse before showing the
     * snackbar.
     */
    private fun getContactData(resultState: ResultState<EmergencyContact>) {
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).hide()
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("getContactData success: " + resultState.data)
                requireView().findViewById<RecyclerView>(ViewIds.contactsList).isVisible = true
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).isVisible = false
                showContacts(resultState.data)
            }
            is ResultState.Error -> {
                requireView().findViewById<RecyclerView>(ViewIds.contactsList).isVisible = false
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).isVisible = true

                Timber.e("getContactData fail: " + resultState.data)
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.container),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * Sends pre_delete for ecv contacts and post_delete otherwise. Then only the contact number
     * and link number are passed on to the view model.
     */
    private fun requestDeleteContact(deleteContact: DispatchContactParam) {

        if (deleteContact.ecv) {
            AnalyticsDispatcher.Analytics.sendEvent(
                screen = "account_profile_emergency_contacts",
                element = "user_select",
                event = "pre_delete"
            )
        } else {
            AnalyticsDispatcher.Analytics.sendEvent(
                screen = "account_profile_emergency_contacts",
                element = "user_select",
                event = "post_delete"
            )
        }

        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).show()
        // The list stays hidden until the delete fails or a later contact load succeeds and
        // getContactData makes it visible again.
        requireView().findViewById<RecyclerView>(ViewIds.contactsList).isVisible = false
        presenter.deleteContact(
            DispatchContactDeleteParam(
                contactNo = deleteContact.contactNo,
                ctaclinkNo = deleteContact.ctaclinkNo
            )
        )
    }

    /**
     * Unlike the delete handler, the error branch changes no visibility, because
     * updatePrimaryContact is called without showing progress or hiding the list.
     */
    private fun updatePrimaryContactNumber(resultState: ResultState<GenericResponse>) {
        when (resultState) {
            is ResultState.Success -> {
                presenter.resetState()
                Timber.i("deletePrimaryContactNumber success: " + resultState.data)
            }
            is ResultState.Error -> {
                Timber.i("deletePrimaryContactNumber fail: " + resultState.data)
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.container),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * Rebuilds every row from scratch. The three cached lists are cleared first so that repeated
     * loads do not pile up duplicates.
     */
    private fun showContacts(emergencyContact: EmergencyContact) {
        preContacts.clear()
        ecvContacts.clear()
        postContacts.clear()

        primaryContact = emergencyContact.primaryContact
        preContacts.addAll(emergencyContact.dispatchContacts.contacts)

        // Keeps server order within each group: contacts [A ecv, B, C ecv] give ecvContacts [A, C]
        // and postContacts [B].
        for (contact in emergencyContact.dispatchContacts.contacts) {
            if (contact.ecv) {
                ecvContacts.add(contact)
            } else {
                postContacts.add(contact)
            }
        }

        // Each ContactEntry gets an int type first. Here 0, 1 and 2 come before the primary,
        // pre-dispatch and post-dispatch groups, and -1 marks every row that carries a number or a
        // contact.
        val contacts = mutableListOf<ContactEntry>()

        // The primary header and rows appear only when the primary number is not blank, so a
        // secondary number without a primary is not listed. For example, primary P, no secondary
        // and contacts [A ecv, B] give types [0, -1, 1, -1, 2, -1].
        if (!primaryContact.primaryContactNumber.isBlank()) {
            contacts.add(ContactEntry(0, "", "", Contacts()))
            contacts.add(ContactEntry(-1, primaryContact.primaryContactNumber, "", Contacts()))

            if (!primaryContact.secondaryContactNumber.isBlank()) {
                contacts.add(ContactEntry(-1, "", primaryContact.secondaryContactNumber, Contacts()))
            }
        }

        // Headers 1 and 2 are always added, so a blank primary with no contacts still yields the
        // two rows [1, 2].
        contacts.add(ContactEntry(1, "", "", Contacts()))

        for (contact in ecvContacts) {
            contacts.add(ContactEntry(-1, "", "", contact))
        }

        contacts.add(ContactEntry(2, "", "", Contacts()))

        for (contact in postContacts) {
            contacts.add(ContactEntry(-1, "", "", contact))
        }

        adapter.updateContacts(contacts)
    }

    /**
     * Links the contact, primary-update and delete results to their handlers, with this fragment
     * passed as the first argument to each observeNonNull call.
     */
    override fun initialize() {
        observeNonNull(this, presenter.contactLiveData, this::getContactData)
        observeNonNull(this, presenter.updateResultLiveData, this::updatePrimaryContactNumber)
        observeNonNull(this, presenter.deleteResultLiveData, this::deleteDispatchContactNumber)
    }

    override fun getLayoutId(): Int = R.layout.fragment_contacts

    override fun getScreenName(): String = "emergency_contacts_screen"

    override fun getTitleRes(): Int = R.string.emergency_contacts

    /**
     * Type 1 gets the pre-dispatch title and text, and any other type falls through to the
     * post-dispatch ones. The dialog only informs the user and has no buttons set here.
     */
    override fun onPositionAction(type: Int) {
        val title =
            if (type == 1) getString(R.string.pre_dispatch_contacts_title) else getString(R.string.post_dispatch_contacts_title)
        val description =
            if (type == 1) getString(R.string.pre_dispatch_info) else getString(R.string.post_dispatch_info)
        val dialog = ConfirmDialog.factory.create(requireFragmentManager())

        dialog.setTitle(title)
        dialog.setMessage(description)
        dialog.show()
    }

    /**
     * A primary row opens the edit screen with no arguments. Other rows send pre_edit or post_edit
     * by ecv and open the add/edit screen, whose first argument is true when the contact already
     * has a non-blank first name.
     */
    override fun onDispatchContactAction(isPrimary: Boolean, contacts: DispatchContactParam) {
        if (isPrimary) {
            findNavController().navigate(R.id.editLocationNumberFragment)
        } else {
            if (contacts.ecv) {
                AnalyticsDispatcher.Analytics.sendEvent(
                    screen = "account_profile_emergency_contacts",
                    element = "user_select",
                    event = "pre_edit"
                )
            } else {
                AnalyticsDispatcher.Analytics.sendEvent(
                    screen = "account_profile_emergency_contacts",
                    element = "user_select",
                    event = "post_edit"
                )
            }

            findNavController().navigate(
                ContactsFragmentDirections.actionAddDispatchContacts(
                    !contacts.firstName.isBlank(),
                    contacts
                )
            )
        }
    }

    /**
     * In the primary case the request is built from the cached primaryContact's number and phone
     * type. Otherwise a delete confirmation is shown, and requestDeleteContact runs only from its
     * positive button, so cancelling sends nothing.
     */
    override fun onPrimaryContactAction(
        isPrimary: Boolean,
        primaryParam: EmergencyContactPrimaryParam,
        deleteContact: DispatchContactParam
    ) {
        if (isPrimary) {
            presenter.updatePrimaryContact(
                EmergencyContactPrimaryParam(
                    primaryContactNumber = primaryContact.primaryContactNumber,
                    phoneType = primaryContact.phoneType
                )
            )
        } else {
            val dialog = ConfirmDialog.factory.create(requireFragmentManager())

            dialog.setMessage(getString(R.string.emergency_contacts_delete_confirmation_message))
            dialog.setPositiveButton(getString(R.string.delete)) {
                requestDeleteContact(deleteContact)
            }
            dialog.setNegativeButton(getString(R.string.cancel))
            dialog.show()
        }
    }

    /**
     * Starts an add flow with a DispatchContactParam that sets only ecv. The same first-name check
     * as the edit path decides the first navigation argument.
     */
    override fun onOptionAction(ecv: Boolean) {
        val contacts = DispatchContactParam(ecv = ecv)
        if (ecv) {
            AnalyticsDispatcher.Analytics.sendEvent(
                screen = "account_profile_emergency_contacts",
                element = "user_select",
                event = "pre_add"
            )
        } else {
            AnalyticsDispatcher.Analytics.sendEvent(
                screen = "account_profile_emergency_contacts",
                element = "user_select",
                event = "post_add"
            )
        }

        findNavController().navigate(
            ContactsFragmentDirections.actionAddDispatchContacts(
                !contacts.firstName.isBlank(),
                contacts
            )
        )
    }

    /**
     * Shows the progress bar and requests the contacts before the adapter is attached. The results
     * arrive through the observers registered in initialize, and getContactData hides the progress
     * bar again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).show()
        presenter.loadContacts()

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.contactsList)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }
}
