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

/**
 * Each method forwards to exactly one LoginViewModel call and adds no logic. Results come only
 * through the LiveData getters below, so views must observe those to see outcomes.
 */
public final class LoginPresenter extends ViewModelHolder<LoginViewModel> {
    private final Class<LoginViewModel> viewClass;

    public LoginPresenter(LoginActivity loginActivity) {
        super(loginActivity);
        // The base holder uses this class to obtain the view model, so it must stay
        // LoginViewModel.class.
        this.viewClass = LoginViewModel.class;
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return viewClass;
    }

    public void login(UserCredentialParam userCredentialParam) {
        Intrinsics.checkParameterIsNotNull(userCredentialParam, "param");
        // The outcome of this call is exposed by getTokenRefreshState, which returns the view
        // model's ACS login result.
        getViewModel().doAcsLogin(userCredentialParam);
    }

    public void refresh() {
        getViewModel().doEasySignIn();
    }

    public void fetchTokens() {
        getViewModel().startSession();
    }

    public void loadAccounts() {
        getViewModel().fetchAddressList();
    }

    public final void checkAutoLogin() {
        getViewModel().fetchAppointments();
    }

    public void logout() {
        getViewModel().fetchBillState();
    }

    public final void startBiometricLogin() {
        getViewModel().fetchBillingInfo();
    }

    public void clearSession() {
        getViewModel().fetchCustomerSystemInfo();
    }

    public void resetPassword() {
        getViewModel().fetchFlexFi();
    }

    /**
     * The getters keep no state of their own. Each one hands back a view-model result stream under
     * a different name, so match streams by the call they return.
     */
    public final LiveData<ApiResult<Boolean>> getLoadingState() {
        return getViewModel().getAddressListResult();
    }

    public final LiveData<Boolean> getSuccessState() {
        return getViewModel().getBillStateResult();
    }

    public final LiveData<ApiResult<Boolean>> getErrorState() {
        return getViewModel().getBillingWindowResult();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getSystemsState() {
        return getViewModel().getCustomerSystemInfoResult();
    }

    public final LiveData<ApiResult<AcsTokenResponse>> getTokenState() {
        return getViewModel().getEasySignInResult();
    }

    public final LiveData<ApiResult<Boolean>> getBiometricState() {
        return getViewModel().getFlexFiResult();
    }

    public final LiveData<ApiResult<Login>> getLoginState() {
        return getViewModel().getLoginResult();
    }

    public final LiveData<ApiResult<Login>> getLoginRetryState() {
        return getViewModel().getMelveVioSessionResult();
    }

    public final LiveData<ApiResult<List<Appointment>>> getAppointmentsState() {
        return getViewModel().getAppointmentsResult();
    }

    public final LiveData<ApiResult<AcsTokenResponse>> getTokenRefreshState() {
        return getViewModel().getAcsLoginResult();
    }
}
