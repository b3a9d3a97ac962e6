/*
 * Shows and edits the monitoring report settings: the recipient email and a report frequency
 * chosen from a spinner. The presenter exposes two observable results, one for loading preferences
 * and one for saving them. onViewCreated fills the spinner, wires the save button and asks the
 * presenter to refresh. The loaded preferences are bound into the fields and kept as a baseline. A
 * save request goes out only when the email is valid and differs from that baseline. A successful
 * save clears the presenter's prefs and navigates up, and any error shows a snackbar.
 */
package com.melvevio.ui.preference.monitoringReport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.communicationPrefs.MonitoringReport
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import timber.log.Timber

class UpdateMonitoringReportsPreferenceFragment : BaseMelveVioFragment() {

    /**
     * Lazy, so the presenter is built on first use and holds this fragment.
     */
    private val presenter by lazy { UpdateMonitoringReportsPresenter(this) }
    /**
     * Baseline values for the dirty check, replaced by bindPrefs. Until preferences load they stay
     * 0 and "", so any valid email typed before then counts as a change.
     */
    private var selectedInterval: Int = 0
    private var savedEmail: String = ""

    override fun initialize() {
        observeNonNull(this, presenter.getPreferences()) {
            getReportsPref(it)
        }
        observeNonNull(this, presenter.getSaveResponse()) {
            doMonitoringReport(it)
        }
    }

    private fun doMonitoringReport(resultState: ResultState<GenericResponse>) {
        val btn = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        // Progress stops before branching, so the button is released on both success and error.
        btn.stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                presenter.clearCommunicationPrefs()
                Timber.i("doMonitoringReport success: ${resultState.data}")
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                Timber.i("doMonitoringReport error: ${resultState.apiError}")
                // Falls back to the generic message when the API error carries no message.
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun getReportsPref(resultState: ResultState<CommunicationPrefs>) {
        when (resultState) {
            is ResultState.Success -> {
                bindPrefs(resultState.data)
                Timber.i("getReportsPref success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getReportsPref error: ${resultState.apiError}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun bindPrefs(data: CommunicationPrefs) {
        savedEmail = data.monitoringReport.email
        // On save, selectedItemPosition is sent back as the interval, so the value round-trips as
        // a spinner position. For example, a stored 2 selects, and is saved as, the third entry of
        // frequencyList.
        selectedInterval = data.monitoringReport.intervalInMonths

        requireView().findViewById<TextInputEditText>(ViewIds.recipientEmail)
            .setText(savedEmail)
        // The stored interval is used directly as the spinner position
        requireView().findViewById<Spinner>(ViewIds.frequencyOptionList)
            .setSelection(selectedInterval)
    }

    override fun getLayoutId(): Int = R.layout.fragment_update_monitoring_reports_preference

    override fun getTitleRes(): Int = R.string.update_reports_title

    fun clearViews() {}

    override fun getScreenName(): String {
        return "monitoring_reports_screen"
    }

    /**
     * Suppressed because the root layout gets a touch listener that never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ArrayAdapter.createFromResource(
            view.context,
            R.array.frequencyList,
            android.R.layout.simple_spinner_item
        )
        // The closed spinner uses simple_spinner_item, while the open list uses the dropdown
        // layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val intervalSpinner = requireView().findViewById<Spinner>(ViewIds.frequencyOptionList)
        intervalSpinner.adapter = adapter

        val btn = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)

        btn.setOnClickListener {
            AnalyticsDispatcher.sendEvent(
                "account_pref_monitor_report",
                "user_select",
                "save"
            )

            // A plain string comparison, so any difference from the loaded email, even whitespace,
            // marks the form dirty.
            var isDirty = savedEmail != requireView().findViewById<TextInputEditText>(ViewIds.recipientEmail)
                .text.toString()

            // For example, a loaded interval of 1 with position 3 now selected counts as a change
            // even if the email is untouched.
            if (selectedInterval != intervalSpinner.selectedItemPosition) {
                isDirty = true
            }

            val emailLayout = requireView().findViewById<TextInputLayout>(ViewIds.recipientEmailLayout)
            val emailInput = requireView().findViewById<TextInputEditText>(ViewIds.recipientEmail)
            var isValid = true
            // Validation runs on every press, even when nothing changed, so the error is shown or
            // cleared each time.
            if (!emailInput.text.toString().isValidEmail()) {
                isValid = false
                emailLayout.error = getString(R.string.error_email)
            } else {
                isValid = true
                emailLayout.error = null
            }

            // Only save when the input is valid and something actually changed
            if (isValid && isDirty) {
                // Progress starts only when a request is actually sent, and doMonitoringReport
                // stops it when the save result arrives.
                btn.startBlockingProgressForFragment(this)
                presenter.saveMonitoringReport(
                    MonitoringReport(
                        intervalSpinner.selectedItemPosition,
                        emailInput.text.toString()
                    )
                )
            }
        }

        // The result comes back through the getPreferences observer into getReportsPref, which
        // fills the fields and sets the baseline.
        presenter.refreshPreferences()

        // Touching the background hides the keyboard
        requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout)
            .setOnTouchListener { _, _ ->
                hideKeyboardFromFragment()
                // Returning true consumes the touch, so the background does nothing beyond hiding
                // the keyboard.
                true
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
