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
        getViewModel2().deleteLocation(locationId);
    }

    public void saveLocationName(EditLocationNameParam saveLocationParam) {
        Intrinsics.checkParameterIsNotNull(saveLocationParam, "editLocationNameParam");
        getViewModel2().saveLocationName(saveLocationParam);
    }

    public void loadLocations() {
        getViewModel2().loadLocations();
    }

    public final void refreshLocations() {
        getViewModel2().refreshLocations();
    }

    public void addLocation() {
        getViewModel2().addLocation();
    }

    public void onAddressLookup() {
        getViewModel2().onAddressLookup();
    }

    /**
     * The state getters hand out the view model's LiveData directly. They add no mapping or
     * caching, and each result stays wrapped in ApiResult.
     */
    public final LiveData<ApiResult<Boolean>> getLoadingState() {
        return ((LocationViewModel2) getViewModel2()).getLoadingState();
    }

    public final LiveData<ApiResult<Boolean>> getSaveErrorState() {
        return ((LocationViewModel2) getViewModel2()).getSaveErrorState();
    }

    public final LiveData<ApiResult<Boolean>> getDeleteState() {
        return ((LocationViewModel2) getViewModel2()).getDeleteState();
    }

    public final LiveData<ApiResult<Boolean>> getSetDefaultState() {
        return ((LocationViewModel2) getViewModel2()).getSetDefaultState();
    }

    public final LiveData<ApiResult<List<Location>>> getLocationsLiveData() {
        return ((LocationViewModel2) getViewModel2()).getLocationsLiveData();
    }

    public final LiveData<ApiResult<Boolean>> getSwitchState() {
        return ((LocationViewModel2) getViewModel2()).getSwitchState();
    }

    public final LiveData<ApiResult<Boolean>> getEditNameState() {
        return ((LocationViewModel2) getViewModel2()).getEditNameState();
    }

    public final LiveData<ApiResult<Boolean>> getAddState() {
        return ((LocationViewModel2) getViewModel2()).getAddState();
    }

    public void reloadLocations() {
        getViewModel2().reloadLocations();
    }

    public void setDefaultLocation(SetDefaultLocationParam defaultLocationParam) {
        Intrinsics.checkParameterIsNotNull(defaultLocationParam, "defaultLocationParam");
        getViewModel2().setDefaultLocation(defaultLocationParam);
    }

    public void switchLocation(int webAddressId) {
        getViewModel2().switchLocation(webAddressId);
    }

}
