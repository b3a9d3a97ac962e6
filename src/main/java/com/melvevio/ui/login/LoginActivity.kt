/*
 * Runs the sign-in screen, where a user either types an email and password or uses a fingerprint
 * prompt, and hands each attempt to LoginPresenter. Observers registered in initViews route the
 * presenter's results back into the screen. A credential login or a finished session starts six
 * data fetches. An ACS token result starts a session. The customer system info result stops the
 * progress button, then either offers fingerprint enrollment or opens the main screen.
 * SecureStorage is shared state: it holds the last email, the fingerprint flag and the base URL.
 * setupViews runs again on every resume.
 */
package com.melvevio.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.BuildConfig
import com.melvevio.android.R
import com.melvevio.commons.api.ApiError
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.Login
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.login.AcsTokenResponse
import com.melvevio.model.login.UserCredentialParam
import com.melvevio.security.SecureStorage
import com.melvevio.ui.appconfig.AppConfigModalFragment
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboard
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.startBlockingProgressForActivity
import com.melvevio.ui.common.util.stopBlockingProgressForActivity
import com.melvevio.ui.common.widget.ConfirmDialog
import com.melvevio.ui.forgotPassword.ForgotPasswordFragment
import com.melvevio.ui.login.biometric.BiometricHelper
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import timber.log.Timber

/**
 * Sign-in screen with credential and fingerprint login.
 */


private const val FROM = "from"
/**
 * The version name is shown in the appVersion label through the version_text format string.
 */
private const val LOGIN_TAG = BuildConfig.VERSION_NAME

class LoginActivity : BaseNavigatorActivity() {
    /**
     * Holds the enrollment prompt created in onGetCustomerInfo, so handlePromptAgain can cancel it
     * and onDestroy can drop the reference.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the presenter must be first touched from the
     * main thread, as initViews and the click handlers do.
     */
    private val presenterLazy: LoginPresenter by lazy(LazyThreadSafetyMode.NONE) { LoginPresenter(this) }

    private val presenter: LoginPresenter
        get() = presenterLazy
    override fun getLayoutId() = R.layout.activity_login
    override fun getScreenName() = "login_screen"

    override fun onDestroy() {
        super.onDestroy()
        biometricPrompt = null
    }

    /**
     * Because setupViews runs on each resume, the listeners are set again, the stored email is
     * refilled, and a fingerprint prompt starts again whenever the flag is true.
     */
    override fun onResume() {
        super.onResume()
        setupViews()
    }

    /**
     * Acts only while the icon is VISIBLE, so an icon hidden with GONE stays as it is.
     */
    private fun disableFingerprintIcon() {
        if (findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility == View.VISIBLE)
            findViewById<ImageView>(ViewIds.fingerPrintIcon).isEnabled = false
    }

    /**
     * If the typed email differs from the stored decrypted secret, the fingerprint icon is hidden
     * and the stored value and flag are cleared, so the fingerprint option no longer applies to
     * the new address. With no storage, the typed text never equals null, so the icon is hidden
     * but nothing is cleared.
     */
    private fun submitCredentials() {
        val lastEmail = findViewById<TextInputEditText>(ViewIds.enterUsername).text.toString()
        if (lastEmail != SecureStorage.instance.storage?.getDecryptedSecret()) {
            findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility = View.GONE
            SecureStorage.instance.storage?.clearValueAndFlag()
        }
        presenter.login(
            UserCredentialParam(
                findViewById<TextInputEditText>(ViewIds.enterUsername).text.toString(),
                findViewById<TextInputEditText>(ViewIds.enterPassword).text.toString()
            )
        )
    }

    private fun enableFingerprintIcon() {
        if (findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility == View.VISIBLE)
            findViewById<ImageView>(ViewIds.fingerPrintIcon).isEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        findViewById<TextView>(ViewIds.appVersion).text = getString(R.string.version_text, LOGIN_TAG)
        // Touching the background hides the keyboard, and returning true consumes the touch.
        findViewById<ConstraintLayout>(ViewIds.loginRootLayout).setOnTouchListener { _, _ ->
            hideKeyboard()
            true
        }

        // The qa flavor's button opens the backend server picker; other flavors hide it.
        if (BuildConfig.FLAVOR == "qa") {
            findViewById<FloatingActionButton>(ViewIds.floatingButton).setOnClickListener {
                AppConfigModalFragment().show(supportFragmentManager, "APP_CONFIG_FRAGMENT")
            }
        } else {
            hideFloatingButton()
        }

        // Both fields are checked on every tap, so the email and password errors can show
        // together. Only when neither fails does the button start blocking progress and the
        // credentials go out.
        findViewById<CircularProgressButton>(ViewIds.btnSignin).setOnClickListener { btn ->
            btn.hideKeyboard()
            AnalyticsDispatcher.sendEvent("login", "user_select", "sign_in_button")
            var isError = findViewById<TextInputEditText>(ViewIds.enterUsername).text.toString().isValidEmail().not()
            if (isError) {
                findViewById<TextInputLayout>(ViewIds.enterUsernameContainer).showError(getString(R.string.error_email))
            } else
                findViewById<TextInputLayout>(ViewIds.enterUsernameContainer).clearError()
            // This runs whatever the email result was, and it can only set isError to true, never
            // reset it.
            if (isPasswordValid(findViewById<TextInputEditText>(ViewIds.enterPassword).text).not()) {
                isError = true
                findViewById<TextInputLayout>(ViewIds.enterPasswordContainer).showError(getString(R.string.error_login_password_length))
            } else
                findViewById<TextInputLayout>(ViewIds.enterPasswordContainer).clearError()

            if (isError.not()) {
                findViewById<CircularProgressButton>(ViewIds.btnSignin).startBlockingProgressForActivity(this@LoginActivity)
                submitCredentials()
            }
        }
        // Clears the password error once the text passes validation. Returning false lets the key
        // event go on to the field's normal handling.
        findViewById<TextInputEditText>(ViewIds.enterPassword).setOnKeyListener { _, _, _ ->
            if (isPasswordValid(findViewById<TextInputEditText>(ViewIds.enterPassword).text))
                findViewById<TextInputLayout>(ViewIds.enterPasswordContainer).clearError()
            false
        }
        // Any edit to the username clears its error at once; the other two callbacks do nothing.
        findViewById<TextInputEditText>(ViewIds.enterUsername).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(ViewIds.enterUsernameContainer).clearError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Prefills the username with the last stored email, if there is one.
        val lastEmail = SecureStorage.instance.storage?.getDecryptedSecret()

        if (lastEmail != null) {
            findViewById<TextInputEditText>(ViewIds.enterUsername).setText(lastEmail)
        }

        findViewById<ImageButton>(ViewIds.back).setOnClickListener { onBackPressed() }
        // The back button is made INVISIBLE, which keeps its layout space, when the "from" extra
        // is "from_startup_screen" or is missing or blank; any other value shows it.
        // ExtrasFactory.createExtras writes this extra.
        intent?.let {
            findViewById<ImageButton>(ViewIds.back).visibility =
                    if (it.extras?.getString(FROM) == "from_startup_screen" || it.extras?.getString(
                            FROM
                        ).isNullOrBlank()
                    )
                        View.INVISIBLE
                    else
                        View.VISIBLE
        }
        findViewById<TextView>(ViewIds.signUp).setOnClickListener {
            navigator.openRegistration(this@LoginActivity)
        }
        findViewById<TextView>(ViewIds.forgotPassword).setOnClickListener {
            ForgotPasswordFragment.newInstance()
                .show(supportFragmentManager, "FORGOT_PASSWORD_FRAGMENT")
        }
        findViewById<TextView>(ViewIds.termsOfUse).setOnClickListener {
            val baseUrl = SecureStorage.instance.storage?.getBaseUrl()
            openInCustomTab(getString(R.string.url_terms_of_use, baseUrl))
        }
        findViewById<TextView>(ViewIds.privacyPolicy).setOnClickListener {
            openInCustomTab(getString(R.string.url_privacy_policy))
        }

        // When the flag is exactly true, the icon is shown, the prompt opens at once, and tapping
        // the icon opens it again.
        if (SecureStorage.instance.storage?.getFlag() == true) {
            findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility = View.VISIBLE
            startFingerprintAuth()
            findViewById<ImageView>(ViewIds.fingerPrintIcon).setOnClickListener {
                startFingerprintAuth()
            }
        }
    }

    private fun hideFloatingButton() {
        val button = findViewById<FloatingActionButton>(ViewIds.floatingButton)
        button.hide()
    }

    /**
     * The password must be non-null, not blank and at least 8 characters long. For example,
     * "abc12345" passes, "abc1234" fails on length, and eight spaces fail the blank check.
     */
    private fun isPasswordValid(text: Editable?): Boolean {
        return text != null && text.isBlank().not() && text.length >= 8
    }

    /**
     * A non-blank server message is shown under both fields. Otherwise each field gets its own
     * default invalid-input text.
     */
    private fun showLoginErrors(msg: String?) {
        findViewById<TextInputLayout>(ViewIds.enterUsernameContainer).showError(
            if (msg.isNullOrBlank()) getString(R.string.error_login_username_invalid) else msg)
        findViewById<TextInputLayout>(ViewIds.enterPasswordContainer).showError(
            if (msg.isNullOrBlank()) getString(R.string.error_login_password_invalid) else msg)
    }

    /**
     * acsLoginResult and easySignInResult both go to onAcsLogin. The address list, FlexFi and bill
     * state results are only logged.
     */
    override fun initViews() {
        observeNonNull(presenter.loginState) { onLogin(it) }
        observeNonNull(presenter.acsLoginResult) { onAcsLogin(it) }
        observeNonNull(presenter.easySignInResult) { onAcsLogin(it) }
        observeNonNull(presenter.melveVioSessionResult) { onMelveVioSession(it) }
        observeNonNull(presenter.customerSystemInfoResult) { onGetCustomerInfo(it) }
        observeNonNull(presenter.appointmentsResult) { onGetServiceAppointments(it) }
        observeNonNull(presenter.billingWidgetResult) { onBillingWidgetFetched(it) }
        observeNonNull(presenter.addressListResult) { Timber.d("getAddressList call completed") }
        observeNonNull(presenter.flexFiResult) { Timber.d("getFlexFiInstallmentsInfo completed") }
        observeNonNull(presenter.billStateResult) { Timber.d("getBillingStatements completed") }
    }

    /**
     * On success the progress button keeps spinning; it is stopped later in onGetCustomerInfo. On
     * error the fields show the message and the button is released.
     */
    private fun onLogin(login: ResultState<Login>) {
        when (login) {
            is ResultState.Success -> onLoginSuccess()
            is ResultState.Error -> {
                Timber.e("Error when logging in (Legacy): ${login.apiError}")
                showLoginErrors(login.apiError.errorMsg)
                findViewById<CircularProgressButton>(ViewIds.btnSignin).stopBlockingProgressForActivity(this)
            }
        }
    }

    /**
     * The success callback blocks the button, disables the icon and runs the easy sign-in, which
     * comes back through easySignInResult to onAcsLogin. The error callback reacts only to
     * ERROR_NO_BIOMETRICS, by turning the stored flag off and hiding the icon; every other error
     * code is ignored.
     */
    private fun startFingerprintAuth() {
        BiometricHelper.instance.showLoginPrompt(this, {
            // The icon stays disabled while the easy sign-in runs. The error paths re-enable it.
            findViewById<CircularProgressButton>(ViewIds.btnSignin).startBlockingProgressForActivity(this@LoginActivity)
            disableFingerprintIcon()
            presenter.doEasySignIn()
        }, { errorCode, errorMessage ->
            if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                SecureStorage.instance.storage?.setFlag(false)
                findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility = View.GONE
                Timber.d("Error: $errorMessage")
            }
        })
    }

    /**
     * Six fetches are fired without waiting on each other. Of their results, only
     * customerSystemInfoResult stops the progress button and moves on, through onGetCustomerInfo.
     */
    private fun onLoginSuccess() {
        findViewById<TextInputLayout>(ViewIds.enterUsernameContainer).clearError()
        findViewById<TextInputLayout>(ViewIds.enterPasswordContainer).clearError()

        presenter.fetchBillingWidget()
        presenter.fetchCustomerSystemInfo()
        presenter.fetchBillState()
        presenter.fetchFlexFi()
        presenter.fetchAppointments()
        presenter.fetchAddressList()
    }

    /**
     * This is the last step of the token route (onAcsLogin, then startSession, then here). On
     * error, the icon is enabled again along with the button, since startFingerprintAuth disabled
     * it.
     */
    private fun onMelveVioSession(melveVioSession: ResultState<Login>) {
        when (melveVioSession) {
            is ResultState.Success -> {
                Timber.d("MelveVio: Success")
                onLoginSuccess()
            }
            is ResultState.Error -> {
                Timber.e("Error when logging in (MelveVio Session stage): ${melveVioSession.apiError}")
                showLoginErrors(melveVioSession.apiError.errorMsg)
                enableFingerprintIcon()
                findViewById<CircularProgressButton>(ViewIds.btnSignin).stopBlockingProgressForActivity(this)
            }
        }
    }

    /**
     * A successful token starts a session, whose result arrives in onMelveVioSession.
     */
    private fun onAcsLogin(tokenResponse: ResultState<AcsTokenResponse>) {
        if (tokenResponse is ResultState.Success) {
            Timber.d("onAcs Login: Success")
            presenter.startSession()
        } else if (tokenResponse is ResultState.Error) {
            Timber.e("onAcs Login: Error ${tokenResponse.apiError}")
            Timber.e("onAcs Login: Error Code ${tokenResponse.apiError.statusCode}")
            handleAcsError(tokenResponse.apiError)
        }
    }

    /**
     * A status code of -1 opens a dialog built from the err_no_internet strings instead of field
     * errors. Both branches then update the fingerprint state and release the button.
     */
    private fun handleAcsError(apiError: ApiError) {
        Timber.e("Error when logging in (Acs token stage): $apiError")

        if (apiError.statusCode == -1) {
            ConfirmDialog.create(supportFragmentManager).also {
                it.setTitle(getString(R.string.err_no_internet_title))
                it.setMessage(getString(R.string.err_no_internet_message))
            }.show()
        } else {
            showLoginErrors(errorMessageFor(apiError.statusCode))
        }
        handleFingerprintError(apiError.statusCode)
        findViewById<CircularProgressButton>(ViewIds.btnSignin).stopBlockingProgressForActivity(this)
    }

    /**
     * The order of the checks matters: 503 is left out of the 5xx branch so that it reaches its
     * own message. For example, 404 gives the 4xx text, 500 the 5xx text, 503 the 503 text, and
     * 302 the generic message.
     */
    private fun errorMessageFor(statusCode: Int): String {
        return when {
            statusCode in 400..499 -> getString(R.string.acs_login_error_4xx)
            statusCode in 500..599 && statusCode != 503 -> getString(R.string.acs_login_error_5xx)
            statusCode == 503 -> getString(R.string.acs_login_error_503)
            else -> getString(R.string.error_generic_message)
        }
    }

    /**
     * For any 4xx, the stored value and flag are cleared and the icon is set to GONE, so the
     * enableFingerprintIcon call after it changes nothing. For other codes the icon is enabled
     * again if it is still visible.
     */
    private fun handleFingerprintError(statusCode: Int) {
        if (statusCode in 400..499) {
            SecureStorage.instance.storage?.clearValueAndFlag()
            findViewById<ImageView>(ViewIds.fingerPrintIcon).visibility = View.GONE
        }
        enableFingerprintIcon()
    }

    /**
     * The button is released whatever the result. Enrollment is offered only when the flag was
     * never set (null) and the stored value is not an empty string. A null value also passes that
     * test, so with no storage at all the enrollment prompt is created. Otherwise the screen goes
     * straight to the main screen.
     */
    private fun onGetCustomerInfo(result: ResultState<List<CustomerSystemInfo2>>) {
        if (result is ResultState.Success) {
            Timber.d("Customer System Info saved to cache")
        } else if (result is ResultState.Error) {
            Timber.e("Error in obtaining the customer system info ${result.apiError.errorMsg}")
        }
        findViewById<CircularProgressButton>(ViewIds.btnSignin).stopBlockingProgressForActivity(this)
        if (SecureStorage.instance.storage?.getFlag() == null &&
            SecureStorage.instance.storage?.getDecryptedValue() != ""
        ) {
            // When enrollment succeeds, a confirmation is shown; when it fails, handlePromptAgain
            // decides the next step from the Boolean it receives.
            biometricPrompt = BiometricHelper.instance.createEnrollPrompt(
                this,
                {
                    showEnrollmentSuccess()
                },
                {
                    handlePromptAgain(it)
                }
            )
        } else {
            enableFingerprintIcon()
            startFingerprintLogin()
        }
    }

    /**
     * The appointments result is only logged; it does not affect the screen.
     */
    private fun onGetServiceAppointments(appointments: ResultState<List<Appointment>>) {
        if (appointments is ResultState.Success) {
            Timber.d("Service Appointments: ${appointments.data}")
        } else if (appointments is ResultState.Error) {
            Timber.e("Could not get Service Appointments. ${appointments.apiError}")
        }
    }

    /**
     * null opens the main screen directly. false cancels and drops the prompt, then shows an error
     * dialog whose positive action opens the main screen. true only logs and leaves the prompt in
     * place.
     */
    private fun handlePromptAgain(promptAgain: Boolean?) {
        when {
            promptAgain == null -> startFingerprintLogin()
            promptAgain.not() -> {
                Timber.d("Navigate to main screen")
                biometricPrompt?.cancelAuthentication()
                biometricPrompt = null
                ConfirmDialog.create(supportFragmentManager).also { dialog ->
                    dialog.setMessage(getString(R.string.fingerprint_enrollment_error_message))
                    dialog.setPositiveAction { startFingerprintLogin() }
                }.show()
            }
            else -> Timber.d("Showing prompt again")
        }
    }

    /**
     * The main screen opens only from the dialog's positive action.
     */
    private fun showEnrollmentSuccess() {
        ConfirmDialog.create(supportFragmentManager).also { dialog ->
            dialog.setMessage(getString(R.string.fingerprint_enrollment_success_message))
            dialog.setPositiveAction { startFingerprintLogin() }
        }.show()
    }

    /**
     * Whatever its name, this only asks the navigator to open the main screen.
     */
    private fun startFingerprintLogin() {
        navigator.openMain(this)
    }

    /**
     * A Success whose data is false is logged the same way as an Error.
     */
    private fun onBillingWidgetFetched(easyPayDetails: ResultState<Boolean>) {
        if (easyPayDetails is ResultState.Success && easyPayDetails.data)
            Timber.d("Billing Widget details fetched successfully.")
        else {
            Timber.e("Could not fetch Billing Widget details.")
        }
    }

    /**
     * Builds the Bundle carrying the "from" extra that setupViews reads to decide whether the back
     * button shows.
     */
    companion object ExtrasFactory {
        fun createExtras(from: String): Bundle = Bundle().also { it.putString(FROM, from) }
    }
}
