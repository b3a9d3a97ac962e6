/*
 * Shows the account tab: the host context is cast to four optional callback types, and each of
 * four rows sends an analytics event on tap before calling its matching callback. Account data
 * comes from the presenter's observed accountInfo and is shown as an account id line, while
 * failures are logged and shown with an empty id. clearListener drops the callbacks, so later taps
 * only send their events.
 */
package com.melvevio.ui.mainscreen.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.ui.account.accountdocs.DocsRefreshListener
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.contacts.ContactsRefreshable
import com.melvevio.ui.preference.PreferenceCallback
import com.melvevio.ui.profile.ProfileCallback
import timber.log.Timber

class AccountFragment : BaseMelveVioFragment() {

    override fun getLayoutId() = R.layout.fragment_account

    override fun getScreenName() : String = "account_screen"

    override fun getTitleRes(): Int = R.string.toolbar_title_account

    /**
     * Each of these stays null when the host does not implement that interface, and the matching
     * row then does nothing beyond analytics.
     */
    private var preferenceListener: PreferenceCallback? = null
    private var profileListener: ProfileCallback? = null
    private var emergencyContactsListener: ContactsRefreshable? = null
    private var documentsListener: DocsRefreshListener? = null

    /**
     * NONE skips locking, so the presenter is built on first access and should only be reached
     * from one thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { AccountPresenter(this) }

    override fun initialize() {
        // Each result the presenter publishes is handed to getAccountInfo.
        observeNonNull(presenter.accountInfo, ::getAccountInfo)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null instead of throwing, so a host may implement any subset of the
        // four callbacks.
        preferenceListener = context as? PreferenceCallback
        profileListener = context as? ProfileCallback
        emergencyContactsListener = context as? ContactsRefreshable
        documentsListener = context as? DocsRefreshListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.showBackButton(false)

        requireView().findViewById<TextView>(R.id.tv_modify_account).setOnClickListener {
            AnalyticsDispatcher.sendEvent(
                "account_tab",
                "user_select",
                "profile_login"
            )
            profileListener?.onComplete()
        }

        requireView().findViewById<TextView>(R.id.tv_preferences).setOnClickListener {
            AnalyticsDispatcher.sendEvent(
                "account_tab",
                "user_select",
                "comm_prefs"
            )
            preferenceListener?.onUpdated()
        }

        requireView().findViewById<TextView>(R.id.tv_emergency_contacts).setOnClickListener {
            AnalyticsDispatcher.sendEvent(
                "account_tab",
                "user_select",
                "emergency_contacts"
            )
            emergencyContactsListener?.openContacts()
        }

        requireView().findViewById<TextView>(R.id.tv_documents).setOnClickListener {
            AnalyticsDispatcher.sendEvent(
                "account_tab",
                "user_select",
                "documents"
            )
            documentsListener?.refresh()
        }
        // The load starts only after the click handlers are set, and its result comes back through
        // the observer set up in initialize.
        presenter.refresh()
    }

    override fun clearListener() {
        super.clearListener()
        preferenceListener = null
        profileListener = null
        emergencyContactsListener = null
        documentsListener = null
    }

    private fun getAccountInfo(resultState: ResultState<AccountInfo>) {
        when (resultState) {
            is ResultState.Success -> showAccountId(resultState.data.accountId)
            is ResultState.Error -> {
                Timber.e("Getting account info failed: ${resultState.apiError.message}.")
                // Formatting with an empty id replaces any previously shown id rather than leaving
                // it stale.
                showAccountId("")
            }
        } // when(resultState)
    }

    private fun showAccountId(id: String) {
        // With view?. a result that arrives after the view is destroyed is simply dropped.
        view?.findViewById<TextView>(R.id.tv_account_id)?.text = getString(R.string.account_id_info, id)
    }
}
