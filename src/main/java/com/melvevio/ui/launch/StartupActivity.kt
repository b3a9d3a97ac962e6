package com.melvevio.ui.launch

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.api.ApiError
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.auth.login.LoginRepository
import com.melvevio.cache.CacheHolder
import com.melvevio.security.SecureStorage
import com.melvevio.model.Logout
import com.melvevio.model.mobileconfig.MobileConfig
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.navigation.SessionTimeoutNavigator
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

/**
 * Startup screen for the app.
 * The screen checks the mobile config params to decide next steps.
 */
class StartupActivity : BaseNavigatorActivity() {

    companion object Factory {

        /**
         * Create the extras holding where the startup screen was opened from.
         */
        fun createExtras(from: String): Bundle =
            Bundle().apply {
                // Read under the same "from" key in onResume to choose between logout and restart.
                putString("from", from)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_startup

    //region ###################################### Navigation ######################################

    override fun getScreenName(): String = "startup_screen"

    /** Navigate the user to welcome screen. */
    private fun navigateToWelcome() {
        SessionTimeoutNavigator.INSTANCE.navigator.openWelcome(this)
        finish()
    }

    /** Navigate onward from the startup screen. */
    private fun navigateFromStartup() {
        SessionTimeoutNavigator.INSTANCE.navigator.openLogin(this, "from_startup_screen")
        finish()
    }

    /** Navigate the user to home screen. */
    private fun navigateToHome() {
        SessionTimeoutNavigator.INSTANCE.navigator.openMain(this)
        finish()
    }

    //endregion

    //region ###################################### Startup steps ###################################

    /**
     * If the activity intent has "from_session_timeout_logout" value, this will start logout.
     * Otherwise the startup flow is restarted.
     */
    override fun onResume() {
        // Runs on every resume, not only the first, so returning to this screen always restarts
        // the flow.
        super.onResume()
        val extras = intent?.extras
        if (extras != null) {
            val from = extras.getString("from")
            if (from != null) {
                // Only "from_session_timeout_logout" calls the logout endpoint. Any other value, a
                // missing value or missing extras restarts instead.
                when (from) {
                    "from_session_timeout_logout" -> startSessionTimeoutLogout()
                    else -> startLogout()
                }
            } else {
                startLogout()
            }
        } else {
            startLogout()
        }
    }

    /** Log the user out after a session timeout. */
    private fun startSessionTimeoutLogout() {
        showProgress()
        // The logout result comes back through logoutResult, and onLogout then restarts the flow.
        presenter.logout()
    }
    /** Show progress and restart the startup flow. */
    private fun startLogout() {
        showProgress()
        presenter.restart()
    }

    /** Clear the cache with session data. */
    private fun clearSession() {
        // Called from both retry dialog buttons, so cached session data is cleared on retry and on
        // close.
        CacheHolder.instance.melveVioCache.clear()
    }

    /** Show progress layout. */
    private fun showProgress() {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
    }

    /** Hide progress layout. */
    private fun hideProgress() {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.message).visibility = View.INVISIBLE
    }

    /** Handle the retry dialog buttons: restart the flow or close the screen. */
    private val retryHandler: (restart: Boolean) -> Unit = { restart ->
        clearSession()
        if (restart) {
            startLogout()
        } else {
            finish()
        }
    }

    //endregion

    //region ###################################### Mobile config ###################################

    private val presenter: StartupPresenter by lazy {
        StartupPresenter(this)
    }

    override fun initViews() {
        // The config result and the logout result are observed separately, and null values are
        // skipped.
        observeNonNull(this, presenter.configResult, ::onGetMobileConfigData)
        observeNonNull(this, presenter.logoutResult, ::onLogout)
    }

    private fun onGetMobileConfigData(result: ResultState<MobileConfig>) {
        when (result) {
            is ResultState.Success -> handleMobileConfigSuccess(result.data)
            is ResultState.Error -> handleMobileConfigError(result.apiError)
        }
    }

    /** If we failed to get the mobile configuration we show retry dialog. */
    private fun handleMobileConfigError(apiError: ApiError) {
        Timber.e("onGetMobileConfigFail(): $apiError")
        hideProgress()
        // A network error always shows the retry dialog. Other errors continue only if both stored
        // values exist.
        if (apiError.isNetworkError) {
            // no internet
            showRetryDialog(getString(R.string.no_internet_msg))
        } else {
            // continue only if both stored values are present
            val encryptedMobileConfig = SecureStorage.instance.storage?.decryptedString
            // decryptedString must not be blank, but decryptedText only must not be empty, so
            // whitespace-only text passes.
            if (encryptedMobileConfig.isNullOrBlank()
                || SecureStorage.instance.storage?.decryptedText.isNullOrEmpty()
            ) {
                showRetryDialog(getString(R.string.prompt_service_unavailable_msg))
            } else {
                navigateFromStartup()
            }
        }
    }

    /**
     * If we've got the mobile config successfully, we check if the app must be upgraded or is in maintenance.
     * Otherwise the user is navigated depending on the stored secret value and the login state.
     */
    private fun handleMobileConfigSuccess(mobileConfig: MobileConfig) {
        Timber.d("onGetMobileConfigSuccess() $mobileConfig")
        val isAlreadySignedIn = LoginRepository().isLoggedIn
        val alreadySeenWelcomeScreen =
            !SecureStorage.instance.storage?.decryptedSecret.isNullOrBlank()
        // The build version string goes first and the server's mobileVersion second.
        val shouldForceUpgrade = VersionComparator.isOlderThan("3.5.0.10461", mobileConfig.mobileVersion)
        val allowLogin = mobileConfig.allowLogin

        Timber.d("alreadySignedIn $isAlreadySignedIn")
        Timber.d("alreadySeenWelcomeScreen $alreadySeenWelcomeScreen")
        Timber.d("shouldForceUpgrade $shouldForceUpgrade")
        Timber.d("allowLogin $allowLogin")

        // A null storage counts as disabled, so exactly one of the two events is sent.
        if (SecureStorage.instance.storage?.isEnabled == true) {
            AnalyticsDispatcher.sendEvent(
                "dynamic_flag",
                "bert_payments",
                "enabled"
            )
        } else {
            AnalyticsDispatcher.sendEvent(
                "dynamic_flag",
                "bert_payments",
                "disabled"
            )
        }

        // Order matters. Force upgrade wins over maintenance, maintenance wins over navigation,
        // and the stored secret is checked before the login state.
        if (shouldForceUpgrade) {
            // user needs to update the app
            supportFragmentManager?.let {
                ForceUpgradeModalFragment.newInstance().show(it, "TAG_FORCE_UPGRADE")
            }
        } else if (allowLogin.not()) {
            // maintenance mode
            supportFragmentManager?.let {
                MaintenanceModalFragment.newInstance().show(it, "TAG_MAINTENANCE")
            }
        } else if (alreadySeenWelcomeScreen) {
            // A non-blank stored secret sends the user onward from startup even when they are also
            // logged in.
            navigateFromStartup()
        } else if (isAlreadySignedIn) {
            navigateToHome()
        } else {
            navigateToWelcome()
        }
    }

    private fun onLogout(logout: ResultState<Logout>) {
        when (logout) {
            is ResultState.Success -> Timber.d("User logged out successfully.")
            is ResultState.Error -> Timber.e("Error logging out ${logout.apiError.errorMsg}")
        }
        // The flow restarts whether logout succeeded or failed. Errors are only logged.
        startLogout()
    }

    /** Show retry dialog to the user. */
    private fun showRetryDialog(message: String) {
        // Both buttons clear the session first. Retry then restarts the flow, and close finishes
        // this activity.
        val confirmDialog = ConfirmDialog.create(supportFragmentManager)
        confirmDialog.message = message
        // This screen name is used for both the no-internet and the service-unavailable message.
        confirmDialog.screenName = "no_network_screen"
        confirmDialog.setPositiveButton(
            getString(R.string.retry),
            { retryHandler(true) }
        )
        confirmDialog.setNegativeButton(
            getString(R.string.close),
            { retryHandler(false) }
        )
        confirmDialog.show()

    }
    //endregion
}
