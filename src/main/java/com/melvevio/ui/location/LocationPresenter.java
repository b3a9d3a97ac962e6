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
 * A thin pass-through from the location fragment to LocationViewModel2. Every action and state is
 * forwarded unchanged, so the behaviour lives in the view model.
 */
public final class LocationPresenter extends ViewModelHolder<LocationViewModel2> {

    private final Class<LocationViewModel2> viewModelClass;

    @Override
    protected Class<LocationViewModel2> getViewModelClass() {
        return viewModelClass;
    }

    public LocationPresenter(LocationFragment fragment) {
        super(fragment);
        this.viewModelClass = LocationViewModel2.class;
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    public void deleteLocation(int locationId) {
        getViewModel().deleteLocation(locationId);
    }

    public void saveLocationName(EditLocationNameParam saveLocationParam) {
        Intrinsics.checkParameterIsNotNull(saveLocationParam, "editLocationNameParam");
        getViewModel().editLocationName(saveLocationParam);
    }

    public void loadLocations() {
        getViewModel().fetchCustomerSettings();
    }

    public final void refreshLocations() {
        getViewModel().fetchAppointments();
    }

    public void addLocation() {
        getViewModel().fetchBilling();
    }

    public void onAddressLookup() {
        getViewModel().fetchLocations();
    }

    /**
     * The state getters hand out the view model's LiveData directly. They add no mapping or
     * caching, and each result stays wrapped in ApiResult.
     */
    public final LiveData<ApiResult<Boolean>> getLoadingState() {
        return ((LocationViewModel2) getViewModel()).getBillingResult();
    }

    public final LiveData<ApiResult<Boolean>> getSaveErrorState() {
        return ((LocationViewModel2) getViewModel()).getCustomerResult();
    }

    public final LiveData<ApiResult<Boolean>> getDeleteState() {
        return ((LocationViewModel2) getViewModel()).getDeleteResult();
    }

    public final LiveData<ApiResult<Boolean>> getSetDefaultState() {
        return ((LocationViewModel2) getViewModel()).getSetDefaultResult();
    }

    public final LiveData<ApiResult<List<Location>>> getLocationsLiveData() {
        return ((LocationViewModel2) getViewModel()).getLocations();
    }

    public final LiveData<ApiResult<Boolean>> getSwitchState() {
        return ((LocationViewModel2) getViewModel()).getAppointmentsResult();
    }

    public final LiveData<ApiResult<Boolean>> getEditNameState() {
        return ((LocationViewModel2) getViewModel()).getEditNameResult();
    }

    public final LiveData<ApiResult<Boolean>> getAddState() {
        return ((LocationViewModel2) getViewModel()).getSwitchResult();
    }

    public void reloadLocations() {
        getViewModel().clearCacheAndFetch();
    }

    public void setDefaultLocation(SetDefaultLocationParam defaultLocationParam) {
        Intrinsics.checkParameterIsNotNull(defaultLocationParam, "defaultLocationParam");
        getViewModel().setDefaultLocation(defaultLocationParam);
    }

    public void switchLocation(int webAddressId) {
        getViewModel().switchLocation(webAddressId);
    }

}
