/*
 * Builds the "More" tab screen: a settings group with a fingerprint toggle, the app version, an
 * optional feedback entry, QA-only log controls and a list of rows that log an analytics event and
 * then hand off to the host activity. In onAttach the host is cast to each callback interface; a
 * host that lacks one leaves that field null, so the matching row silently does nothing. Sign-out
 * goes through LogoutPresenter, whose logoutLiveData is observed in initialize and routed to
 * onLogout. Click handlers are wired once in onViewCreated, while onResume re-runs the setup steps
 * that depend on stored state, and clearListener drops every host reference.
 */
package com.melvevio.ui.mainscreen.more

import android.content.Context
import android.os.Bundle
import android.view.View
import com.pelderix.backpack.BackpackLogger
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.BuildConfig
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.callback.ActionCallback
import com.melvevio.security.SecureStorage
import com.melvevio.model.Logout
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.BiometricAuthenticator
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showLongToastFromFragment
import com.melvevio.ui.crimemap.CrimeMapListener
import com.melvevio.ui.faq.FaqListener
import com.melvevio.ui.legal.LegalView
import com.melvevio.ui.location.LocationView
import com.melvevio.ui.login.LoginListener
import com.melvevio.ui.login.biometric.BiometricHelper
import com.melvevio.ui.order.OrderListener
import kotlinx.android.synthetic.main.fragment_more.*
import timber.log.Timber

class MoreFragment : BaseMelveVioFragment() {
    /**
     * Each of these is filled by a safe cast of the host context in onAttach and nulled in
     * clearListener; all uses go through ?. so a null means the action is skipped.
     */
    private var logoutHandler: MoreLogoutHandler? = null
    private var faqListener: FaqListener? = null
    private var loginListener: LoginListener? = null
    private var locationView: LocationView? = null
    private var orderListener: OrderListener? = null
    private var crimeMapListener: CrimeMapListener? = null
    private var legalView: LegalView? = null
    private var actionCallback: ActionCallback? = null
    private var biometricAuthenticator: BiometricAuthenticator? = null

    /**
     * Lazy, so the observer in initialize and the sign-out click share one presenter created on
     * first access.
     */
    private val presenter: LogoutPresenter by lazy {
        LogoutPresenter(this)
    }

    override fun getTitleRes(): Int = R.string.toolbar_title_more

    override fun getScreenName(): String = "more_screen"

    override fun getLayoutId(): Int = R.layout.fragment_more

    override fun initialize() {
        observeNonNull(presenter.logoutLiveData) {
            onLogout(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? returns null instead of throwing when the host does not implement the interface.
        logoutHandler = context as? MoreLogoutHandler
        faqListener = context as? FaqListener
        loginListener = context as? LoginListener
        locationView = context as? LocationView
        orderListener = context as? OrderListener
        crimeMapListener = context as? CrimeMapListener
        legalView = context as? LegalView
        actionCallback = context as? ActionCallback
        biometricAuthenticator = BiometricAuthenticator.factory.create(context)
    }

    /**
     * Runs on every resume so the fingerprint state, feedback availability and log controls are
     * re-read each time the tab comes back; their listeners are reassigned on each pass, replacing
     * the previous ones.
     */
    override fun onResume() {
        super.onResume()
        updateSettingsVisibility()
        setupAppVersion()
        setupFeedback()
        setupDevelopmentLogging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.showMenu(false)
        setupClickListeners()
    }

    /**
     * After this the click lambdas still exist but every ?. call becomes a no-op.
     */
    override fun clearListener() {
        super.clearListener()
        logoutHandler = null
        faqListener = null
        loginListener = null
        locationView = null
        orderListener = null
        crimeMapListener = null
        legalView = null
        actionCallback = null
        biometricAuthenticator = null
    }

    private fun hideDevelopmentLogging() {
        developmentLoggingGrp.visibility = View.GONE
    }

    private fun showDevelopmentLogging() {
        developmentLoggingGrp.visibility = View.VISIBLE

        // The switch state is not read back from BackpackLogger, so it starts from the view's own
        // state on each resume.
        logSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                BackpackLogger.startLogging(requireContext())
            } else {
                BackpackLogger.stopLogging()
            }
        }

        logShare.setOnClickListener {
            BackpackLogger.shareLogs(requireContext())
        }

        logRefresh.setOnClickListener {
            BackpackLogger.refreshLogs(requireContext())
        }
    }

    /**
     * Success and error only differ in what is logged; any emitted value, whatever its subtype,
     * ends in onLoginRequested, so the user is sent to login even when logout failed.
     */
    private fun onLogout(logout: ResultState<Logout>) {
        if (logout is ResultState.Success<Logout>) {
            Timber.i("User logged out successfully.")
        } else if (logout is ResultState.Error<Logout>) {
            Timber.e("Error logging out.: ${logout.apiError.message}")
        }
        loginListener?.onLoginRequested()
    }

    private fun setupFingerprint() {
        Timber.i("Has biometrics: ${biometricAuthenticator?.isAvailable()}")
        fingerprint.visibility = View.VISIBLE
        // Elvis binds tighter than &&, so this is (flag ?: false) && (isAvailable() == true):
        // checked only when a stored flag is true and biometrics report available; a null storage
        // gives false.
        fingerprint.isChecked = SecureStorage.instance.storage?.flag ?: false && biometricAuthenticator?.isAvailable() == true
        setupFingerprintListener()
    }

    private fun setupFeedback() {
        if (ApptentiveHelper.isFeatureEnabled()) {
            feedback.visibility = View.VISIBLE
            feedback.setOnClickListener {
                AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                        "user_select", "app_feedback")
                // The callback value is nullable; only an exact true opens the interaction, while
                // false or null shows the toast.
                ApptentiveHelper.canShowInteraction("app_feedback") { isEnabled ->
                    if (isEnabled == true) {
                        ApptentiveHelper.engage(requireContext(), "app_feedback")
                    } else {
                        showLongToastFromFragment(this,
                                getString(R.string.no_app_feedback_survey))
                    }
                }
            }
        } else {
            feedback.visibility = View.GONE
        }
    }

    private fun setupAppVersion() {
        // Formats the build's version name into the app_version string resource.
        appVersion.text = getString(R.string.app_version, BuildConfig.VERSION_NAME)
    }

    private fun setupClickListeners() {
        supportTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "support")
            // Always opens the FAQ with argument 0 from this row.
            faqListener?.onFaqClicked(0)
        }
        // Only switching on reaches the logout handler; switching off does nothing.
        alexaSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logoutHandler?.onLogout()
            }
        }
        signOutButton.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "sign_out")
            // The result arrives asynchronously through logoutLiveData and is handled in onLogout.
            presenter.logout()
        }
        locationUsersTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "locations_users")
            locationView?.onDataChanged()
        }
        contactAdtTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "contact_adt")
            actionCallback?.perform()
        }
        orderTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "order")
            orderListener?.onOrderAction()
        }
        crimeMapTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "crime_map")
            crimeMapListener?.onRefresh()
        }
        legalTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "legal")
            legalView?.acknowledge()
        }
        termsTextView.setOnClickListener {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "more_tab",
                    "user_select", "terms")
            // Skipped when the fragment has no context; the terms URL is built by formatting the
            // stored base URL into a string resource.
            context?.let {
                val url = getString(R.string.url_terms_of_use, SecureStorage.instance.storage?.baseUrl)
                openInCustomTab(it, url)
            }
        }
    }

    private fun setupFingerprintListener() {
        // Checking starts an enroll prompt instead of writing the flag here; unchecking clears the
        // stored flag directly.
        fingerprint.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                activity?.let {
                    BiometricHelper.instance.showEnrollPrompt(it, {
                        // The prompt may finish after the view is hidden, so the switch is only
                        // touched while visible; it is set from the stored flag rather than forced
                        // on.
                        if (isVisible) {
                            fingerprint.isChecked = SecureStorage.instance.storage?.flag ?: false
                        }
                    }, { errorCode, errorMessage ->
                        if (isVisible) {
                            // The error message is shown only for codes that shouldShowError
                            // accepts, but the switch is reset either way.
                            if (shouldShowError(errorCode)) {
                                showErrorSnackbar(requireView(), errorMessage)
                            }
                            fingerprint.isChecked = SecureStorage.instance.storage?.flag ?: false
                        }
                    })
                }
            } else {
                SecureStorage.instance.storage?.flag = false
                // Already false at this point, so this assignment does not re-enter the listener.
                fingerprint.isChecked = false
            }
        }
    }

    private fun setupDevelopmentLogging() {
        // Only the qa flavor gets the log controls; every other flavor hides the group.
        if (BuildConfig.FLAVOR == "qa") {
            showDevelopmentLogging()
        } else {
            hideDevelopmentLogging()
        }
    }

    private fun updateSettingsVisibility() {
        // Notifications and the second row are always hidden here, and setupFingerprint then makes
        // the fingerprint row visible, so on this path the group ends up VISIBLE.
        appNotifications.visibility = View.GONE
        alexaGuardContainer.visibility = View.GONE
        setupFingerprint()

        // Maps each settings row to its current visibility; the group is shown if any row is
        // VISIBLE.
        val isDisplaying: HashMap<View, Int> = hashMapOf(
                appNotifications to
                        appNotifications.visibility,
                alexaGuardContainer to
                        alexaGuardContainer.visibility,
                fingerprint to
                        fingerprint.visibility)

        if (isDisplaying.containsValue(View.VISIBLE)) {
            settingsGrp.visibility = View.VISIBLE
        } else {
            settingsGrp.visibility = View.GONE
        }
    }

    /**
     * Returns false only for codes 13 and 10; every other code shows the snackbar.
     */
    private fun shouldShowError(errorCode: Int): Boolean {
        return errorCode != 13 && errorCode != 10
    }
}
