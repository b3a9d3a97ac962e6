/*
 * Shows the user's saved locations in a list and lets them add, switch, rename, delete or set a
 * default location. Each list action is forwarded to LocationPresenter, and the fragment observes
 * the presenter's result streams. A successful change triggers a reload, and a failure restores
 * the list and shows an error snackbar. Loading starts in onViewCreated with a spinner, and
 * onGetLocations either binds the list with the current account first or shows the error or empty
 * state. A successful switch also refetches locations, billing, customer system info and
 * appointments; this fragment only logs the last three.
 */
package com.melvevio.ui.location

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.EditLocationNameParam
import com.melvevio.model.Location
import com.melvevio.model.SetDefaultLocationParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.hide
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.remove
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import kotlinx.android.synthetic.main.fragment_location.*
import timber.log.Timber

/**
 * Implements LocationListAdapter.LocationActions, so the adapter built below with this fragment
 * calls back here for row actions.
 */
class LocationFragment : BaseMelveVioFragment(), LocationListAdapter.LocationActions {

    override fun getLayoutId(): Int
        = R.layout.fragment_location
    override fun getTitleRes(): Int
        = R.string.locations
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the presenter is built on first access
     * from the calling thread and receives this fragment.
     */
    private val presenter: LocationPresenter by lazy(LazyThreadSafetyMode.NONE) { LocationPresenter(this) }
    private val locationAdapter by lazy(LazyThreadSafetyMode.NONE) { LocationListAdapter(this) }
    /**
     * Keeps the last successful list in the order received; bindLocations reorders a copy, so this
     * list is never changed.
     */
    private var locations: List<Location> = emptyList()
    private val args: LocationFragmentArgs by navArgs()

    /**
     * Registers every presenter observer. The billing, appointments and customer system results
     * are only logged, and their fetches start only from onLocationSwitch.
     */
    override fun initialize() {
        observeNonNull(this, presenter.locationsLiveData, this::onGetLocations)
        observeNonNull(this, presenter.setDefaultState, this::onLocationSetDefault)
        observeNonNull(this, presenter.deleteState, this::onLocationDeleted)
        observeNonNull(this, presenter.editNameState, this::onLocationEdited)
        observeNonNull(this, presenter.switchResult, this::onLocationSwitch)

        observeNonNull(this, presenter.billingResult) {
            Timber.d("Got bill data")
        }

        observeNonNull(this, presenter.appointmentsResult) {
            Timber.d("Got appointments data")
        }

        observeNonNull(this, presenter.customerSystemInfoResult) {
            Timber.d("Got customer system data")
        }
    }

    private fun onGetLocations(result: ResultState<List<Location>>) {
        // The spinner is hidden for both outcomes; an error swaps the list and empty view for the
        // errorLoading view.
        loadingDataProgress.hide()
        when (result) {
            is ResultState.Success -> {
                Timber.d("Locations: \n ${result.data}")
                locations = result.data
                bindLocations()
            }
            is ResultState.Error -> {
                errorLoading.visibility = View.VISIBLE
                locationListView.visibility = View.GONE
                emptyData.visibility = View.GONE
            }
        }
    }

    private fun onLocationDeleted(result: ResultState<Boolean>) {
        // On success the spinner and the invisible list stay as they are until onGetLocations
        // hides the spinner and bindLocations makes the list visible again.
        when (result) {
            is ResultState.Success -> {
                presenter.reloadLocations()
            }
            is ResultState.Error -> {
                // An error only undoes what deleteLocation did, showing the list again with its
                // old contents, and falls back to a generic message when the API error has none.
                loadingDataProgress.remove()
                locationListView.visibility = View.VISIBLE
                showError(result.apiError.message ?: getString(R.string.error_generic_message))
                Timber.d("Delete location failure ${result.apiError}")
            }
        }

    }

    private fun onLocationEdited(result: ResultState<Boolean>) {
        // Follows the same success and failure handling as onLocationDeleted.
        when (result) {
            is ResultState.Success -> {
                presenter.reloadLocations()
            }
            is ResultState.Error -> {
                locationListView.visibility = View.VISIBLE
                loadingDataProgress.remove()
                Timber.e("Edit location failure ${result.apiError}")
                showError(result.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun onLocationSetDefault(result: ResultState<Boolean>) {
        // Follows the same success and failure handling as onLocationDeleted.
        when (result) {
            is ResultState.Success -> {
                presenter.reloadLocations()
            }
            is ResultState.Error -> {
                locationListView.visibility = View.VISIBLE
                loadingDataProgress.remove()
                Timber.e("Set Default location failure ${result.apiError}")
                showError(result.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun onLocationSwitch(result: ResultState<Boolean>) {
        when (result) {
            is ResultState.Success -> {
                Timber.d("Modify current address: Success")
                // After a switch the location list is fetched again so the new current account
                // moves to the top, and the account data that depends on the active location is
                // refreshed.
                presenter.fetchLocations()
                Timber.d("Get Billing, customer info and appointments")
                presenter.fetchBilling()
                presenter.fetchCustomerSystemInfo()
                presenter.fetchAppointments()
                // Reports a "change_location" event to Apptentive through the helper, only after a
                // successful switch.
                ApptentiveHelper.engage(requireActivity(), "change_location")
            }
            is ResultState.Error -> {
                locationListView.visibility = View.VISIBLE
                loadingDataProgress.remove()
                Timber.e("Switch location failure ${result.apiError}")
                showError(result.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner shown here is hidden only when the first locations result reaches
        // onGetLocations.
        loadingDataProgress.show()
        presenter.fetchLocations()
        setupViews()
    }

    private fun setupViews() {
        locationListView.apply {
            setHasFixedSize(true)
            adapter = locationAdapter
        }
        addLocation.setOnClickListener {
            AnalyticsDispatcher.trackEvent("locations", "user_select", "add_new")
            findNavController().navigate(R.id.addLocationStepOneFragment)
        }
        // The navigation argument marks arrival from the add-location flow, and the success
        // snackbar is shown whenever this method runs while it is true.
        if (args.isLocationAdded) {
            showSuccessSnackbar(mainContainer, getString(R.string.add_location_success_message))
        }
    }

    private fun bindLocations() {
        if (locations.isEmpty()) {
            emptyData.visibility = View.VISIBLE
            locationListView.visibility = View.GONE
        } else {
            emptyData.visibility = View.GONE
            locationListView.visibility = View.VISIBLE
            val locsCopy = mutableListOf<Location>()
            locsCopy.addAll(locations)
            // Only the first location flagged currentAccount is moved; any others keep their
            // place.
            val current = locations.firstOrNull {
                it.currentAccount
            }
            // The current account is listed first
            if (current != null && locsCopy.size > 1) {
                locsCopy.removeAt(locations.indexOf(current))
                locsCopy.add(0, current)
            }
            locationAdapter.setLocations(locsCopy)
        }
    }

    override fun switchLocation(webAddressId: Int) {
        // INVISIBLE rather than GONE keeps the list's layout space while the spinner shows. The
        // failure handlers make it visible again.
        locationListView.visibility = View.INVISIBLE
        loadingDataProgress.show()
        presenter.switchLocation(webAddressId)
    }

    override fun showError(message: String) {
        // Anchors the error snackbar on mainContainer, the same view used for the add-location
        // success snackbar.
        showErrorSnackbar(mainContainer, message)
    }

    override fun setDefaultLocation(defaultLocationParam: SetDefaultLocationParam) {
        // Follows the same hide, spin and delegate pattern as switchLocation, with
        // onLocationSetDefault handling the result.
        locationListView.visibility = View.INVISIBLE
        loadingDataProgress.show()
        presenter.setDefaultLocation(defaultLocationParam)
    }

    override fun saveLocationName(editLocationNameParam: EditLocationNameParam) {
        // Follows the same pattern, with onLocationEdited handling the result.
        locationListView.visibility = View.INVISIBLE
        loadingDataProgress.show()
        presenter.saveLocationName(editLocationNameParam)
    }

    override fun deleteLocation(webAddressId: Int) {
        // Follows the same pattern, with onLocationDeleted handling the result.
        locationListView.visibility = View.INVISIBLE
        loadingDataProgress.show()
        presenter.deleteLocation(webAddressId)
    }
}
