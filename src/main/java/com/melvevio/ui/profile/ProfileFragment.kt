/*
 * Shows the account details and sends a tap on each profile row to a destination in the navigation
 * graph, logging an analytics event first. Results flow from presenter.accountInfo, observed in
 * initialize, through getAccountInfoData into showAccountInfo, which fills the text views.
 * onViewCreated wires the row listeners and then calls presenter.refresh(). The primary-number row
 * instead calls the host activity, captured in onAttach as ContactsRefreshable, and clearListener
 * drops that reference.
 */
package com.melvevio.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.support.ActivityCallbacks
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.normalizeSpaces
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.contacts.ContactsRefreshable
import timber.log.Timber

class ProfileFragment : BaseMelveVioFragment(), ActivityCallbacks {

    /**
     * NONE mode skips synchronization, so the presenter must first be touched from a single
     * thread; it receives this fragment.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { ProfilePresenter(this) }


    override fun getLayoutId() = R.layout.fragment_profile
    override fun getScreenName() = "profile_and_login_screen"

    override fun getTitleRes() = R.string.toolbar_title_profile_and_login


override fun initialize() {
    // Every state emitted by the presenter's account stream is routed to getAccountInfoData.
    observeNonNull(presenter.accountInfo, ::getAccountInfoData)
}


/**
 * Success fills the views, while Error is only logged and leaves the current text in place; any
 * other state passes through without action.
 */
private fun getAccountInfoData(resultState: ResultState<AccountInfo>) {
    when (resultState) {
        is ResultState.Success -> showAccountInfo(resultState.data)
        is ResultState.Error -> {
            Timber.e("Get AccountInfo Failed ${resultState.apiError}")
        }
    }
}

/**
 * Each lookup goes through the nullable view, so a result that arrives after the view is gone
 * changes nothing instead of throwing. The account id is inserted into the account_id_info format
 * string.
 */
private fun showAccountInfo(data: AccountInfo) {
    view?.findViewById<TextView>(ViewIds.accountIdText)?.text = getString(R.string.account_id_info, data.accountId)
    view?.findViewById<TextView>(ViewIds.nameText)?.text = data.name.normalizeSpaces()
    view?.findViewById<TextView>(ViewIds.emailText)?.text = data.email
    view?.findViewById<TextView>(ViewIds.phoneNumberText)?.text = data.primaryPhoneNumber.formatPhoneNumber()
}

override fun setToolbarTitle(title: String) {
    // Unlike showAccountInfo, requireView throws if the fragment has no view at this point.
    val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
    toolbar.title = title
}

/**
 * The as? cast leaves this null when the host does not implement ContactsRefreshable, and a tap on
 * the primary-number row then does nothing.
 */
private var contactsListener: ContactsRefreshable? = null
override fun onAttach(context: Context) {
    super.onAttach(context)
    contactsListener = context as? ContactsRefreshable
}


override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

      // Each row logs an account_profile/user_select event with its own label and then follows its
      // nav-graph action from this fragment.
      requireView().findViewById<ConstraintLayout>(ViewIds.nameRow).setOnClickListener {
          AnalyticsDispatcher.trackEvent("account_profile", "user_select", "login_name")
          findNavController().navigate(R.id.action_profileFragment_to_nameFragment)
      }

        requireView().findViewById<ConstraintLayout>(ViewIds.emailRow).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile", "user_select", "login_email")
            findNavController().navigate(R.id.action_profileFragment_to_emailFragment)
        }


        requireView().findViewById<ConstraintLayout>(ViewIds.verbalPasswordRow).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile", "user_select", "verbal_password")
            findNavController().navigate(R.id.action_profileFragment_to_verbalSecurityFragment)
        }

    requireView().findViewById<ConstraintLayout>(ViewIds.passwordRow).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile", "user_select", "login_password")
            findNavController().navigate(R.id.action_profileFragment_to_newPasswordFragment)
        }


    requireView().findViewById<ConstraintLayout>(ViewIds.securityQuestionsRow).setOnClickListener {
        AnalyticsDispatcher.trackEvent("account_profile", "user_select", "security_questions")
        findNavController().navigate(R.id.action_profileFragment_to_securityQuestionFragment)
    }


    // This row bypasses the nav graph and asks the host activity to open contacts.
    requireView().findViewById<ConstraintLayout>(ViewIds.primaryNumberRow).setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_profile", "user_select", "primary_loc_number")
            contactsListener?.openContacts()
    }

    // The toolbar navigation icon finishes the whole activity rather than popping back within the
    // graph.
    requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { requireActivity().finish() }

    // Runs after all listeners are set, and again each time the view is recreated.
    presenter.refresh()
}




    /**
     * Drops the host reference on top of the base cleanup.
     */
    override fun clearListener() {
        super.clearListener()
        contactsListener = null
    }

}
