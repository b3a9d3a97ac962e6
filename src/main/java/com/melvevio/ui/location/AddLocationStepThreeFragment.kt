/*
 * Last step of adding a location: it sends the typed name together with the site data passed in
 * from the earlier step. Each presenter result is observed, and the handler for one result starts
 * the next call. Add location leads to a change of current address to the new id, which then
 * triggers a refetch of locations, customer site, appointments and billing. Only the customer site
 * result ends the flow, by stopping the Done progress and navigating on. An error in either of the
 * first two steps stops the progress and shows a snackbar instead.
 */
package com.melvevio.ui.location

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AddLocationParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import timber.log.Timber

class AddLocationStepThreeFragment : BaseMelveVioFragment() {

    /**
     * With LazyThreadSafetyMode.NONE the presenter is created on first access without locking, so
     * it must only be touched from the main thread, as initialize and the click handler do.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { AddLocationStepThreePresenter(this) }

    /**
     * Holds siteRegisterParam from the previous step, and it is read only when Done is clicked.
     */
    private val args: AddLocationStepThreeFragmentArgs by navArgs()

    /**
     * Stays empty until addLocationResult reports Success.
     */
    private var webAddressId = ""

    /**
     * Observers are registered here and not in the click handler, so each result is handled once
     * per emission.
     */
    override fun initialize() {
        // All six observers are tied to this fragment as owner, so a result is handled only while
        // it is alive, whichever order the presenter emits in.
        observeNonNull(this, presenter.addLocationResult) { onLocationAdded(it) }
        observeNonNull(this, presenter.modifyCurrentAddressResult) { onCurrentAddressModified(it) }
        observeNonNull(this, presenter.locationsResult) { onGotLocations(it) }
        observeNonNull(this, presenter.customerSiteResult) { onGetCustomerInfo(it) }
        observeNonNull(this, presenter.billingWidgetResult) { onGetBillResult(it) }
        observeNonNull(this, presenter.appointmentsResult) { onGetServiceAppointments(it) }
    }

    override fun getLayoutId() = R.layout.fragment_add_location_step_three

    override fun getScreenName() = "new_location_name_screen"

    @StringRes
    override fun getTitleRes(): Int = R.string.add_location

    fun clearViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super so the view exists when requireView is called inside
        // bindDoneButton.
        bindDoneButton()
    }

    private fun onLocationAdded(result: ResultState<String>) {

        when (result) {
            is ResultState.Success -> {
                // The returned id is kept in the field and passed straight to the address change
                // below.
                webAddressId = result.data
                Timber.d("New location added successfully with webAddressId: $webAddressId")
                // Its result arrives through modifyCurrentAddressResult and is handled in
                // onCurrentAddressModified.
                presenter.modifyCurrentAddress(webAddressId)
            }
            is ResultState.Error -> {
                Timber.d("Error on adding location ${result.apiError}")
                // The progress started by the Done click ends here, because no later step of the
                // chain will run.
                stopBlockingProgressForFragment(requireView().findViewById<CircularProgressButton>(ViewIds.btnDone), this)
                val errorMessage = result.apiError.message
                // A null or empty server message falls back to the generic error string, and any
                // other message is shown as sent.
                showErrorSnackbar(this, requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer), if (errorMessage.isNullOrEmpty()) getString(R.string.error_generic_message) else errorMessage)
            }
        }
    }

    private fun onCurrentAddressModified(result: ResultState<Boolean>) {
        when (result) {
            is ResultState.Success -> {
                // result.data is only logged, so a Success that carries false still goes on to the
                // refetch below.
                Timber.d("Modify current address: Success? ${result.data}")
                //Once location has been modified the other account
                //data has to be fetched again
                Timber.d("Get locations, billing, customer info and appointments")
                // Each of these results is only logged by its own observer, except
                // getCustomerSiteResult, which ends the flow.
                presenter.fetchLocations()
                presenter.fetchCustomerSite()
                presenter.fetchAppointments()
                presenter.fetchBillingWidget()
            }
            is ResultState.Error -> {
                Timber.d("Error on switching location ${result.apiError}")
                stopBlockingProgressForFragment(requireView().findViewById<CircularProgressButton>(ViewIds.btnDone), this)
                val errorMessage = result.apiError.message
                showErrorSnackbar(this, requireView().findViewById<ConstraintLayout>(ViewIds.mainUiContainer), if (errorMessage.isNullOrEmpty()) getString(R.string.error_generic_message) else errorMessage)
            }
        }
    }

    /**
     * Logging only: neither branch changes the UI or blocks the flow.
     */
    private fun onGotLocations(locations: ResultState<Boolean>) {
        when (locations) {
            is ResultState.Success -> {
                Timber.d("Locations updated successfully")
            }
            is ResultState.Error -> {
                Timber.e("Could not get locations. ${locations.apiError}")
            }
        }
    }

    /**
     * Logging only, like the locations and appointments handlers.
     */
    private fun onGetBillResult(bill: ResultState<Boolean>) {
        when (bill) {
            is ResultState.Success -> {
                Timber.d("Bill data fetched successfully")
            }
            is ResultState.Error -> {
                Timber.d("Error in obtaining the bill data: ${bill.apiError.message}")
            }
        }
    }

    private fun onGetCustomerInfo(result: ResultState<Boolean>) {
        // The button is looked up before the when, so the progress stops whichever branch runs.
        val btn: CircularProgressButton = requireView().findViewById(ViewIds.btnDone)
        // Besides the two error branches above, this is where the Done progress is stopped.
        // Navigation follows on both Success and Error, so a failed customer info fetch still
        // leaves the screen.
        stopBlockingProgressForFragment(btn, this)
        when (result) {
            is ResultState.Success -> {
                Timber.d("Customer System Info saved to cache")
            }
            is ResultState.Error -> {
                Timber.d("Error in obtaining the customer system info ${result.apiError.message}")
            }
        }
        // The action is built with the same argument, true, whether customer info succeeded or
        // failed.
        val action = AddLocationStepThreeDirections.builder.buildAction(true)
        findNavController().navigate(action)
    }

    /**
     * Logging only: appointments failing does not stop the navigation done in onGetCustomerInfo.
     */
    private fun onGetServiceAppointments(appointments: ResultState<Boolean>) {
        when (appointments) {
            is ResultState.Success -> {
                Timber.d("Service appointments fetched successfully")
            }
            is ResultState.Error -> {
                Timber.e("Could not get Service Appointments. ${appointments.apiError}")
            }
        }
    }

    private fun bindDoneButton() {
        requireView().findViewById<CircularProgressButton>(ViewIds.btnDone).setOnClickListener {
            // Any error left from an earlier attempt is cleared before the new request.
            clearError(requireView().findViewById<TextInputLayout>(ViewIds.locationNameLayout))
            val btn: CircularProgressButton = requireView().findViewById(ViewIds.btnDone)
            // Progress starts before the request and is stopped only in onLocationAdded's error
            // branch, onCurrentAddressModified's error branch or onGetCustomerInfo.
            startBlockingProgressForFragment(btn, this)
            val inputStr =
                requireView().findViewById<TextInputEditText>(ViewIds.locationName).text.toString()
            // The result of this call comes back through addLocationResult to onLocationAdded,
            // which starts the rest of the chain.
            presenter.addLocation(
                AddLocationParam(
                    args.siteRegisterParam,
                    inputStr
                )
            )
        }
    }
}
