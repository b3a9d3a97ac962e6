package com.melvevio.ui.location;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AddLocationParam;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for step three. Each action calls a view model method, and its outcome is read from a
 * matching getter.
 */
public final class AddLocationStepThreePresenter extends ViewModelHolder<LocationViewModel> {
    private final Class<LocationViewModel> modelClass = LocationViewModel.class;

    @Override
    protected Class<LocationViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * The null-check message names "locationParam", not the parameter's own name.
     */
    public void saveLocation(AddLocationParam addLocationParam) {
        Intrinsics.checkParameterIsNotNull(addLocationParam, "locationParam");
        getViewModel().addLocation(addLocationParam);
    }

    /**
     * Outcome is read via getDeleteResult, which exposes the modify-current-address result.
     */
    public void removeLocation(String webAddressId) {
        Intrinsics.checkParameterIsNotNull(webAddressId, "webAddressId");
        getViewModel().modifyCurrentAddress(webAddressId);
    }

    /**
     * Outcome is read via getAddressResult, which exposes the appointments result.
     */
    public void submitLocation() {
        getViewModel().fetchAppointments();
    }

    /**
     * Outcome is read via getVerifyResult, which exposes the billing widget result.
     */
    public final void cancelEdit() {
        getViewModel().fetchBillingWidget();
    }

    /**
     * Outcome is read via getAffiliationsResult, which exposes the customer site result.
     */
    public void confirmLocation() {
        getViewModel().fetchCustomerSite();
    }

    /**
     * Outcome is read via getSaveResult, which exposes the locations result.
     */
    public void finishEdit() {
        getViewModel().fetchLocations();
    }

    public final LiveData<ApiResult<String>> getLocationNameResult() {
        return getViewModel().getAddLocationResult();
    }

    public final LiveData<ApiResult<Boolean>> getVerifyResult() {
        return getViewModel().getBillingWidgetResult();
    }

    public final LiveData<ApiResult<Boolean>> getAffiliationsResult() {
        return getViewModel().getCustomerSiteResult();
    }

    public final LiveData<ApiResult<Boolean>> getSaveResult() {
        return getViewModel().getLocationsResult();
    }

    public final LiveData<ApiResult<Boolean>> getDeleteResult() {
        return getViewModel().getModifyCurrentAddressResult();
    }

    public final LiveData<ApiResult<Boolean>> getAddressResult() {
        return getViewModel().getAppointmentsResult();
    }

    /**
     * The super call runs first, so a null fragment reaches the base constructor before the null
     * check rejects it.
     */
    public AddLocationStepThreePresenter(AddLocationStepThreeFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
