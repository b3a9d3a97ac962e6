package com.melvevio.ui.mainscreen.system;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Location;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the system fragment access to CustomerSystemViewModel. Each method forwards to one
 * view-model member of the same name.
 */
public final class SystemPresenter extends ViewModelHolder<CustomerSystemViewModel> {


    private final Class<CustomerSystemViewModel> viewModelClass = CustomerSystemViewModel.class;

    public SystemPresenter(SystemFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<CustomerSystemViewModel> getViewModelClass() {
        return viewModelClass;
    }


    /**
     * Forwards to refreshAppointments. The outcome is read through getAppointments.
     */
    public final void refreshAppointments() {
        getViewModel().refreshAppointments();
    }

    /**
     * Forwards to refreshBilling. The outcome is read through getBilling.
     */
    public final void refreshBilling() {
        getViewModel().refreshBilling();
    }

    /**
     * Forwards to refreshCustomerSystem. The outcome is read through getCustomerSystemInfo.
     */
    public final void refreshCustomerSystem() {
        getViewModel().refreshCustomerSystem();
    }

    /**
     * Forwards to refreshLocations. The outcome is read through getLocations.
     */
    public final void refreshLocations() {
        getViewModel().refreshLocations();
    }

    public final LiveData<ApiResult<Boolean>> getBilling() {
        return getViewModel().getBilling();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getCustomerSystemInfo() {
        return getViewModel().getCustomerSystemInfo();
    }

    public final LiveData<ApiResult<List<Location>>> getLocations() {
        return getViewModel().getLocations();
    }

    public final LiveData<ApiResult<Boolean>> getAppointments() {
        return getViewModel().getAppointments();
    }

    /**
     * Backed by the view model's switch-location result.
     */
    public final LiveData<ApiResult<Boolean>> getSwitchLocationResult() {
        return getViewModel().getSwitchLocationResult();
    }

    public final void clearCacheAndReload() {
        getViewModel().clearCacheAndReload();
    }

    public final void selectLocation(int webAddressId) {
        getViewModel().selectLocation(webAddressId);
    }
}
