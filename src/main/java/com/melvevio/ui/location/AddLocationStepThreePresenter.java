/*
 * Gives the third add-location step's fragment access to a LocationViewModel, through six request
 * methods and six LiveData getters. Each request method forwards to the view model and returns
 * nothing; the fragment reads outcomes from the matching getter. The add-location result is a
 * String, while every other result is a Boolean.
 */
package com.melvevio.ui.location;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AddLocationParam;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AddLocationStepThreePresenter extends ViewModelHolder<LocationViewModel> {
    private final Class<LocationViewModel> modelClass = LocationViewModel.class;

    @Override
    protected Class<LocationViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public void addLocation(AddLocationParam addLocationParam) {
        // A null argument throws here, and the view model is never called.
        Intrinsics.checkParameterIsNotNull(addLocationParam, "locationParam");
        // The outcome is read via getAddLocationResult.
        getViewModel().addLocation(addLocationParam);
    }

    /**
     * Outcome is read via getModifyCurrentAddressResult.
     */
    public void modifyCurrentAddress(String webAddressId) {
        // Throws on a null id before the request is forwarded.
        Intrinsics.checkParameterIsNotNull(webAddressId, "webAddressId");
        getViewModel().modifyCurrentAddress(webAddressId);
    }

    /**
     * Outcome is read via getAppointmentsResult.
     */
    public void fetchAppointments() {
        getViewModel().fetchAppointments();
    }

    /**
     * Outcome is read via getBillingWidgetResult.
     */
    public final void fetchBillingWidget() {
        getViewModel().fetchBillingWidget();
    }

    /**
     * Outcome is read via getCustomerSiteResult.
     */
    public void fetchCustomerSite() {
        getViewModel().fetchCustomerSite();
    }

    /**
     * Outcome is read via getLocationsResult.
     */
    public void fetchLocations() {
        getViewModel().fetchLocations();
    }

    public final LiveData<ApiResult<String>> getAddLocationResult() {
        // The only String-typed result; every other getter here exposes a Boolean.
        return getViewModel().getAddLocationResult();
    }

    public final LiveData<ApiResult<Boolean>> getBillingWidgetResult() {
        return getViewModel().getBillingWidgetResult();
    }

    public final LiveData<ApiResult<Boolean>> getCustomerSiteResult() {
        return getViewModel().getCustomerSiteResult();
    }

    public final LiveData<ApiResult<Boolean>> getLocationsResult() {
        return getViewModel().getLocationsResult();
    }

    public final LiveData<ApiResult<Boolean>> getModifyCurrentAddressResult() {
        // The outcome of modifyCurrentAddress appears here.
        return getViewModel().getModifyCurrentAddressResult();
    }

    public final LiveData<ApiResult<Boolean>> getAppointmentsResult() {
        return getViewModel().getAppointmentsResult();
    }

    public AddLocationStepThreePresenter(AddLocationStepThreeFragment fragment) {
        // super receives the fragment before the null check, which Java requires to come after
        // super.
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
