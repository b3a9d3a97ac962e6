/*
 * Lets the user change their login email in a full-screen modal: the email field is prefilled from
 * SecureStorage, the three fields are checked on Save, and a valid form is handed to
 * EmailPresenter. The result comes back through presenter.updateEmailResult into doUpdateEmail. On
 * success, the cache is cleared, the new address is stored and the screen closes; on error, a
 * snackbar is shown. Save must be wired and the result observed in onViewCreated, after the layout
 * exists, because every lookup goes through the fragment's view.
 */
package com.melvevio.ui.profile.email

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.UpdateEmailParam
import com.melvevio.security.SecureStorage
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import timber.log.Timber

class EmailFragment : BaseFullScreenModalFragment() {
    /**
     * Built on first access, which is the observeViewModel call in onViewCreated, so the presenter
     * always gets this fragment once its view exists.
     */
    private val presenter: EmailPresenter by lazy {
        EmailPresenter(this)
    }

    /**
     * Read once, when the fragment is constructed; when storage is null it becomes an empty
     * string, and it is used both to prefill the field and to reject saving an unchanged address.
     */
    private val currentEmail: String = SecureStorage.instance.storage?.decryptedSecret ?: ""

    override fun getLayoutId(): Int = R.layout.fragment_profile_email

    override fun observeViewModel() {
        observeNonNull(presenter.updateEmailResult, ::doUpdateEmail)
    }

    private fun doUpdateEmail(resultState: ResultState<GenericResponse>) {
        // The button's progress is stopped before either outcome is handled, so it never stays
        // spinning after a response.
        view?.findViewById<CircularProgressButton>(ViewIds.btnSave)?.apply {
            stopBlockingProgressForDialog(this@EmailFragment)
        }
        when (resultState) {
            is ResultState.Success -> {
                // The cache is cleared before the stored address is replaced and the screen is
                // closed.
                presenter.clearAccountInfoCache()
                SecureStorage.instance.storage?.let {
                    // The value written is what the email field holds at response time, not the
                    // value that was sent.
                    it.decryptedSecret =
                        view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.text.toString()
                }
                findNavController().navigateUp()
                ApptentiveHelper.engage(requireActivity(), "profile_updated")
            }
            is ResultState.Error -> {
                Timber.e("error: ${resultState.apiError.message}")
                // When the API error has no message, the generic string resource is shown instead.
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun setupSaveListener() {
        view?.findViewById<CircularProgressButton>(ViewIds.btnSave)?.setOnClickListener {
            // Each check below runs even after one fails, so all field errors appear together;
            // only the final flag decides whether a request is sent.
            var showErrors = false
            // Errors from an earlier tap are cleared first, so only this attempt's problems remain
            // visible.
            view?.findViewById<TextInputLayout>(ViewIds.passwordContainer)?.error = null
            view?.findViewById<TextInputLayout>(ViewIds.emailAddressContainer)?.error = null
            view?.findViewById<TextInputLayout>(ViewIds.reemailAddressContainer)?.error = null
            val password = view?.findViewById<TextInputEditText>(ViewIds.password)

            if (password?.text.isNullOrBlank()) {
                showErrors = true
                showError(requireView().findViewById(ViewIds.passwordContainer), getString(R.string.error_password))
            }

            // The email field fails when it is blank or when isValidEmail rejects its text.
            if (view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.text.isNullOrBlank()
                || view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.text?.toString()
                    ?.isValidEmail() != true
            ) {
                showErrors = true
                showError(requireView().findViewById(ViewIds.emailAddressContainer), getString(R.string.error_email))
            }

            // The confirmation field is only checked for blankness here; whether it agrees with
            // the email field is checked below.
            if (view?.findViewById<TextInputEditText>(ViewIds.reemailAddress)?.text.isNullOrBlank()) {
                showErrors = true
                showError(
                    requireView().findViewById(ViewIds.reemailAddressContainer),
                    getString(R.string.error_confirm_email)
                )
            }

            val email = view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.text.toString()
            val reemail = view?.findViewById<TextInputEditText>(ViewIds.reemailAddress)?.text.toString()

            if (email != reemail) {
                showError(
                    requireView().findViewById(ViewIds.emailAddressContainer),
                    getString(R.string.error_emails_do_not_match)
                )
                showError(
                    requireView().findViewById(ViewIds.reemailAddressContainer),
                    getString(R.string.error_emails_do_not_match)
                )
                showErrors = true
            }

            // Saving the prefilled address untouched fails here, because it equals currentEmail
            // exactly; this message replaces any earlier one on the email container.
            if (currentEmail == view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.text.toString()) {
                showError(
                    requireView().findViewById(ViewIds.emailAddressContainer),
                    getString(R.string.error_emails_cannot_match)
                )
                showErrors = true
            }

            // The event is tracked and the blocking progress started only for a request that is
            // actually sent.
            if (!showErrors) {
                AnalyticsDispatcher.trackEvent(
                    AnalyticsSink.DEFAULT,
                    "account_profile_login_email",
                    "user_select",
                    "save"
                )
                view?.findViewById<CircularProgressButton>(ViewIds.btnSave)?.let {
                    it.startBlockingProgressForDialog(this@EmailFragment)
                }
                presenter.updateEmail(
                    UpdateEmailParam(
                        password?.text.toString(),
                        email,
                        reemail
                    )
                )
            }
        }
    }

    private fun prefillEmail() {
        view?.findViewById<TextInputEditText>(ViewIds.emailAddress)?.setText(currentEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener { findNavController().navigateUp() }
        // Prefill happens before the save listener is wired, so the field already holds the
        // current address when Save is first tapped.
        prefillEmail()
        setupSaveListener()
        observeViewModel()
        // Hide the keyboard when the background layout is touched
        view.findViewById<ConstraintLayout>(ViewIds.rootLayout).setOnTouchListener { _, _ ->
            this@EmailFragment.hideKeyboardFromDialog()
            // Returning true consumes the touch, so the background layout handles it without
            // passing it on.
            true
        }
    }

    override fun getScreenName(): String = "melvevio_login_email_screen"
}
