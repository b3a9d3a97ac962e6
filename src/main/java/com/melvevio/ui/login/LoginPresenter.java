/*
 * Gives LoginActivity a thin front to LoginViewModel. Command methods such as login or
 * fetchBillState return nothing and only start work on the view model. Callers see outcomes by
 * observing the LiveData getters, each of which returns the view model's stream directly. The
 * presenter holds no state apart from the view-model class it reports to its base.
 */
package com.melvevio.ui.login;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Login;
import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.login.AcsTokenResponse;
import com.melvevio.model.login.UserCredentialParam;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPresenter extends ViewModelHolder<LoginViewModel> {
    private final Class<LoginViewModel> viewClass;

    public LoginPresenter(LoginActivity loginActivity) {
        super(loginActivity);
        this.viewClass = LoginViewModel.class;
    }

    /**
     * Returns the class stored by the constructor, the only input this presenter gives its base
     * class.
     */
    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return viewClass;
    }

    public void login(UserCredentialParam userCredentialParam) {
        // A null param fails here with an exception before the view model is reached.
        Intrinsics.checkParameterIsNotNull(userCredentialParam, "param");
        // The outcome of this call is exposed by getAcsLoginResult.
        getViewModel().doAcsLogin(userCredentialParam);
    }

    /**
     * Like the fetch methods below, this only forwards the call and has no result of its own.
     */
    public void doEasySignIn() {
        getViewModel().doEasySignIn();
    }

    public void startSession() {
        getViewModel().startSession();
    }

    public void fetchAddressList() {
        getViewModel().fetchAddressList();
    }

    public final void fetchAppointments() {
        getViewModel().fetchAppointments();
    }

    public void fetchBillState() {
        getViewModel().fetchBillState();
    }

    public final void fetchBillingWidget() {
        getViewModel().fetchBillingWidget();
    }

    public void fetchCustomerSystemInfo() {
        getViewModel().fetchCustomerSystemInfo();
    }

    public void fetchFlexFi() {
        getViewModel().fetchFlexFi();
    }

    /**
     * The getters keep no state of their own. Each one hands back the view-model result stream of
     * the same name.
     */
    public final LiveData<ApiResult<Boolean>> getAddressListResult() {
        return getViewModel().getAddressListResult();
    }

    /**
     * Unlike the other streams, this one carries a bare Boolean rather than an ApiResult, so
     * observers get no ApiResult wrapper here.
     */
    public final LiveData<Boolean> getBillStateResult() {
        return getViewModel().getBillStateResult();
    }

    public final LiveData<ApiResult<Boolean>> getBillingWidgetResult() {
        return getViewModel().getBillingWidgetResult();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getCustomerSystemInfoResult() {
        return getViewModel().getCustomerSystemInfoResult();
    }

    /**
     * Carries the same AcsTokenResponse type as the ACS login stream, not a Login.
     */
    public final LiveData<ApiResult<AcsTokenResponse>> getEasySignInResult() {
        return getViewModel().getEasySignInResult();
    }

    public final LiveData<ApiResult<Boolean>> getFlexFiResult() {
        return getViewModel().getFlexFiResult();
    }

    /**
     * Named getLoginState, but it returns the view model's getLoginResult stream.
     */
    public final LiveData<ApiResult<Login>> getLoginState() {
        return getViewModel().getLoginResult();
    }

    public final LiveData<ApiResult<Login>> getMelveVioSessionResult() {
        return getViewModel().getMelveVioSessionResult();
    }

    public final LiveData<ApiResult<List<Appointment>>> getAppointmentsResult() {
        return getViewModel().getAppointmentsResult();
    }

    public final LiveData<ApiResult<AcsTokenResponse>> getAcsLoginResult() {
        return getViewModel().getAcsLoginResult();
    }
}
