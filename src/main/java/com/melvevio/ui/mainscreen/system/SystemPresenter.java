package com.melvevio.ui.mainscreen.system;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Location;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the system fragment access to CustomerSystemViewModel. Each method forwards to one
 * view-model member whose name differs from its own.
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
     * Forwards to refreshAppointments. The outcome is read through getSystemFlag.
     */
    public final void requestSystemData() {
        getViewModel().refreshAppointments();
    }

    /**
     * Forwards to refreshBilling. The outcome is read through getSystemStatus.
     */
    public final void requestSystemRefresh() {
        getViewModel().refreshBilling();
    }

    /**
     * Forwards to refreshCustomerSystem. The outcome is read through getSystemList.
     */
    public final void requestSystemUpdate() {
        getViewModel().refreshCustomerSystem();
    }

    /**
     * Forwards to refreshLocations. The outcome is read through getSystemLocations.
     */
    public final void requestSystemCancel() {
        getViewModel().refreshLocations();
    }

    public final LiveData<ApiResult<Boolean>> getSystemStatus() {
        return getViewModel().getBilling();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getSystemList() {
        return getViewModel().getCustomerSystemInfo();
    }

    public final LiveData<ApiResult<List<Location>>> getSystemLocations() {
        return getViewModel().getLocations();
    }

    public final LiveData<ApiResult<Boolean>> getSystemFlag() {
        return getViewModel().getAppointments();
    }

    /**
     * Backed by the view model's switch-location result.
     */
    public final LiveData<ApiResult<Boolean>> getSystemLoading() {
        return getViewModel().getSwitchLocationResult();
    }

    public final void requestSystemReset() {
        getViewModel().clearCacheAndReload();
    }

    public final void selectSystem(int index) {
        getViewModel().selectLocation(index);
    }
}
