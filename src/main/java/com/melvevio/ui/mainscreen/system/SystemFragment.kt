/*
 * Shows the customer's locations and whether their system is in test mode, and opens the alarm
 * system, system test and alarm history dialogs. initialize subscribes result handlers to the
 * presenter's streams, and onResume asks the presenter to reload, so data arrives through those
 * handlers. The handlers store results in the locations and inTestMode fields and then redraw the
 * matching views. Picking a location in the spinner calls presenter.selectLocation. When that
 * succeeds, appointments, billing and customer system data are refreshed for the new location.
 */
package com.melvevio.ui.mainscreen.system

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.Location
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.normalizeSpaces
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.system.AlarmHistoryFragment
import com.melvevio.ui.system.AlarmSystemFragment
import com.melvevio.ui.system.SystemTestFragment
import timber.log.Timber

class SystemFragment : BaseMelveVioFragment() {
    /**
     * Built on first use without locking, so it must only be accessed from one thread.
     */
    private val presenter: SystemPresenter by lazy(LazyThreadSafetyMode.NONE) { SystemPresenter(this) }

    /**
     * Kept so a spinner position can be mapped back to its Location; replaced on every successful
     * load.
     */
    private var locations = listOf<Location>()
    private var inTestMode: Boolean = false

    /**
     * On error only a log line is written, and the previous list and selector stay as they were.
     */
    private fun onGotLocations(result: ResultState<List<Location>>) {
        when (result) {
            is ResultState.Success -> {
                locations = result.data
                showLocationSelector()
            }
            is ResultState.Error -> Timber.e("Unable to get locations ")
        }
    }

    /**
     * On success the three refreshes reload data for the newly selected location. On error a
     * snackbar shows the API message, or the generic message when that is null or empty.
     */
    private fun onLocationSwitched(result: ResultState<Boolean>) {
        when (result) {
            is ResultState.Success -> {
                presenter.refreshAppointments()
                presenter.refreshBilling()
                presenter.refreshCustomerSystem()
            }
            is ResultState.Error -> {
                Timber.e("Error while switching location: %s".format(result.apiError))
                val errorMsg = result.apiError.message
                showErrorSnackbar(
                    requireView().findViewById<LinearLayout>(ViewIds.mainUiContainer),
                    if (errorMsg.isNullOrEmpty()) getString(R.string.error_generic_message) else errorMsg
                )
            }
        }
    }

    private fun requestLocationSwitch(location: Location) {
        presenter.selectLocation(location.webAddressId)
    }

    /**
     * The system counts as in test mode if any entry has non-empty systemTestData, and a null
     * value counts as false. For entries with [], null and [x] the result is true; an empty result
     * list gives false.
     */
    private fun updateCustomerSystemInfo(result: ResultState<List<CustomerSystemInfo2>>) {
        when (result) {
            is ResultState.Success -> {
                // Reset first so a true value from an earlier result does not carry over.
                inTestMode = false
                result.data.forEach {
                    Timber.d("Customer System Info: %s".format(it))
                    inTestMode =
                        inTestMode || (it.systemTestData?.isNotEmpty() ?: false)
                }
                Timber.d(" System is in test mode? %s".format(inTestMode))
                updateTestModeLabel()
            }
            is ResultState.Error -> Timber.e("Unable to get system test info")
        }
    }

    /**
     * Does nothing for an empty list. More than one location shows the spinner; exactly one shows
     * a plain label instead.
     */
    private fun showLocationSelector() {
        if (locations.isEmpty()) {
            Timber.d("Location list is empty")
            return
        }
        if (locations.size > 1) {
            requireView().findViewById<View>(ViewIds.locationLayout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.singleLocation).visibility =
                View.GONE
            val spinner = requireView().findViewById<Spinner>(ViewIds.locationDropdown)
            spinner.adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    locations.map { toDisplayName(it) }
                )
            // Preselects the entry flagged currentAccount. indexOfFirst returns -1 when none is
            // flagged, which coerceAtLeast turns into 0, the first item.
            spinner.setSelection(locations.indexOfFirst { it.currentAccount }.coerceAtLeast(0), false)
            // Attached after setSelection, so that programmatic selection is made before any
            // listener exists.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions line up with locations because the adapter was built from the same
                    // list in the same order.
                    requestLocationSwitch(locations[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } else {
            requireView().findViewById<View>(ViewIds.locationLayout).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.singleLocation).visibility =
                View.VISIBLE
            // first() cannot throw here because the list has exactly one element.
            requireView().findViewById<TextView>(ViewIds.singleLocation).text =
                toDisplayName(locations.first())
        }
    }

    private fun updateTestModeLabel() {
        // Uses view?. so a result that arrives after the view is gone is ignored. Only the left
        // icon and the text change; the right chevron stays the same.
        view?.findViewById<TextView>(ViewIds.systemTest)?.apply {

            if (inTestMode) {
                text = getString(R.string.system_test_on_test_mode)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_system_test_on_24dp,
                    0,
                    R.drawable.ic_next_24dp,
                    0
                )
            } else {
                text = getString(R.string.system_test)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_system_test_off_24dp,
                    0,
                    R.drawable.ic_next_24dp,
                    0
                )
            }
        }
    }

    /**
     * Billing and appointments results are only logged.
     */
    override fun initialize() {
        with(presenter) {
            observeNonNull(customerSystemInfo) { updateCustomerSystemInfo(it) }
            observeNonNull(locations) { onGotLocations(it) }
            observeNonNull(switchLocationResult) {
                onLocationSwitched(
                    it
                )
            }
            observeNonNull(billing) { Timber.d("Bill data") }
            observeNonNull(appointments) { Timber.d("Service appointments data") }
        }
    }

    /**
     * Reloads caches, customer system data and locations each time the screen resumes.
     */
    override fun onResume() {
        presenter.clearCacheAndReload()
        presenter.refreshCustomerSystem()
        presenter.refreshLocations()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener comes from the base class and may be null, in which case the back button is
        // left unchanged.
        listener?.showBackButton(false)
        with(requireView()) {
            findViewById<TextView>(ViewIds.alarmSystem).setOnClickListener {
                AnalyticsDispatcher.sendEvent(
                    "alarm_system_tab",
                    "user_select",
                    "alarm_system"
                )
                AlarmSystemFragment.create()
                    .show(parentFragmentManager, "system.alarmSystem")
            }
            findViewById<TextView>(ViewIds.systemTest).setOnClickListener {
                AnalyticsDispatcher.sendEvent(
                    "alarm_system_tab",
                    "user_select",
                    "system_test"
                )
                // Refreshes customer system data on dismiss so the test-mode label reflects any
                // change made in the dialog.
                showSystemTest(parentFragmentManager) {
                    presenter.refreshCustomerSystem()
                }
            }
            findViewById<TextView>(ViewIds.alarmHistory).setOnClickListener {
                AnalyticsDispatcher.sendEvent(
                    "alarm_system_tab",
                    "user_select",
                    "alarm_history"
                )

                AlarmHistoryFragment.createInstance()
                    .show(parentFragmentManager, "system.alarmHistory")
            }
        }
    }

    /**
     * Only delegates to super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_system

    override fun getScreenName(): String = "system_screen"

    override fun getTitleRes(): Int = R.string.toolbar_title_system

    /**
     * For example, if the name is blank, the address line is "12 Elm St", the city is "Oak Park"
     * and the state is "il", the display name is "12 Elm St", the city after normalizeSpaces and
     * "IL". The state is upper-cased with the default locale.
     */
    companion object {
        // Falls back to the street address when the location has no name.
        private fun toDisplayName(location: Location) =
            location.name.takeIf { it.isNotBlank() } ?: "${location.addressLine1} ${location.city
                .normalizeSpaces()} ${location.state.toUpperCase()}"

        /**
         * Builds a new dialog on every call. It is shown only when fm is non-null, but the dismiss
         * listener is set either way, and action runs when the dialog is dismissed.
         */
        fun showSystemTest(fm: FragmentManager?, action: () -> Unit) {
            val systemTest = SystemTestFragment.createInstance()
            if (fm != null && !systemTest.isAdded)
                systemTest.show(fm, "system.systemTest")

            systemTest.setOnDismissListener(action)
        }
    }
}
