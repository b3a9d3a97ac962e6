/*
 * Gives OverviewFragment access to OverviewViewModel: every method here forwards to the view model
 * returned by ViewModelHolder.getViewModel, and holds no state beyond the view model class. The
 * refresh calls and the LiveData getters come in matching groups (appointments, billing widgets,
 * customer system, FlexFi), and logout pairs with getLogoutResult. What each call does is decided
 * in the view model.
 */
package com.melvevio.ui.mainscreen.overview;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Logout;
import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.flexfi.FlexFiInstallment;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewPresenter extends ViewModelHolder<OverviewViewModel> {
    /**
     * Reported through getViewModelClass. It must stay OverviewViewModel to match the type
     * parameter.
     */
    private final Class<OverviewViewModel> viewModelClass = OverviewViewModel.class;

    /**
     * The fragment is handed to ViewModelHolder before the null check, since super must be called
     * first.
     */
    public OverviewPresenter(OverviewFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<OverviewViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public final boolean hasCancelSuccess() {
        return getViewModel().hasCancelSuccess();
    }

    public final void logout() {
        getViewModel().logout();
    }

    public final void refreshAppointments() {
        getViewModel().refreshAppointments();
    }

    public final void refreshBillingWidgets() {
        getViewModel().refreshBillingWidgets();
    }

    public final void refreshCustomerSystem() {
        getViewModel().refreshCustomerSystem();
    }

    public final void refreshFlexFi() {
        getViewModel().refreshFlexFi();
    }

    public final LiveData<ApiResult<BillingWidgetsResponse>> getBillingWidgets() {
        return getViewModel().getBillingWidgets();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getCustomerSystemInfo() {
        return getViewModel().getCustomerSystemInfo();
    }

    /**
     * Unlike the other four LiveData getters, this one carries a plain list that is not wrapped in
     * ApiResult, so observers receive the installments directly.
     */
    public final LiveData<List<FlexFiInstallment>> getFlexFiInstallments() {
        return getViewModel().getFlexFiInstallments();
    }

    public final LiveData<ApiResult<Logout>> getLogoutResult() {
        return getViewModel().getLogoutResult();
    }

    public final LiveData<ApiResult<List<Appointment>>> getAppointments() {
        return getViewModel().getAppointments();
    }

    public final void clearCancelSuccess() {
        getViewModel().clearCancelSuccess();
    }
}
