/*
 * Connects LocationFragment to LocationListViewModel. It reports that view model type to the
 * ViewModelHolder base through getViewModelClass and then calls the model obtained through
 * getViewModel. Commands such as fetch, delete, rename, set default and switch are forwarded. The
 * LiveData streams of ApiResult are returned as they are, so the fragment observes the view
 * model's own state.
 */
package com.melvevio.ui.location;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.EditLocationNameParam;
import com.melvevio.model.Location;
import com.melvevio.model.SetDefaultLocationParam;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A thin pass-through from the location fragment to LocationListViewModel. Every action and state is
 * forwarded unchanged, so the behaviour lives in the view model.
 */
public final class LocationPresenter extends ViewModelHolder<LocationListViewModel> {

    private final Class<LocationListViewModel> viewModelClass;

    @Override
    protected Class<LocationListViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public LocationPresenter(LocationFragment fragment) {
        super(fragment);
        this.viewModelClass = LocationListViewModel.class;
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    /**
     * Forwards the id unchanged. Callers pass the webAddressId taken from the row.
     */
    public void deleteLocation(int locationId) {
        getViewModel().deleteLocation(locationId);
    }

    /**
     * Renaming calls the view model's editLocationName; the outcome arrives on getEditNameState.
     */
    public void saveLocationName(EditLocationNameParam saveLocationParam) {
        Intrinsics.checkParameterIsNotNull(saveLocationParam, "editLocationNameParam");
        getViewModel().editLocationName(saveLocationParam);
    }

    public void fetchCustomerSystemInfo() {
        getViewModel().fetchCustomerSystemInfo();
    }

    public final void fetchAppointments() {
        getViewModel().fetchAppointments();
    }

    public void fetchBilling() {
        getViewModel().fetchBilling();
    }

    public void fetchLocations() {
        getViewModel().fetchLocations();
    }

    public final LiveData<ApiResult<Boolean>> getBillingResult() {
        return getViewModel().getBillingResult();
    }

    public final LiveData<ApiResult<Boolean>> getCustomerSystemInfoResult() {
        return getViewModel().getCustomerSystemInfoResult();
    }

    /**
     * Exposes the view model's delete result under a State name; the data is the same stream.
     */
    public final LiveData<ApiResult<Boolean>> getDeleteState() {
        return getViewModel().getDeleteResult();
    }

    public final LiveData<ApiResult<Boolean>> getSetDefaultState() {
        return getViewModel().getSetDefaultResult();
    }

    /**
     * Delivers the location list wrapped in ApiResult; this stream is the source the adapter is
     * filled from.
     */
    public final LiveData<ApiResult<List<Location>>> getLocationsLiveData() {
        return getViewModel().getLocations();
    }

    public final LiveData<ApiResult<Boolean>> getAppointmentsResult() {
        return getViewModel().getAppointmentsResult();
    }

    public final LiveData<ApiResult<Boolean>> getEditNameState() {
        return getViewModel().getEditNameResult();
    }

    public final LiveData<ApiResult<Boolean>> getSwitchResult() {
        return getViewModel().getSwitchResult();
    }

    /**
     * Unlike fetchLocations, this asks the view model to clear its cache before fetching.
     */
    public void reloadLocations() {
        getViewModel().clearCacheAndFetch();
    }

    /**
     * The parameter is passed as built by the caller. The list row has already removed dots from
     * the phone numbers.
     */
    public void setDefaultLocation(SetDefaultLocationParam defaultLocationParam) {
        Intrinsics.checkParameterIsNotNull(defaultLocationParam, "defaultLocationParam");
        getViewModel().setDefaultLocation(defaultLocationParam);
    }

    /**
     * The result of the switch is reported on getSwitchResult.
     */
    public void switchLocation(int webAddressId) {
        getViewModel().switchLocation(webAddressId);
    }

}
