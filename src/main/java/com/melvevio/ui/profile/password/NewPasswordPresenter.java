/*
 * Presenter bound to a NewPasswordFragment that sends a change-password request to
 * ChangePasswordViewModel. It exposes the outcome as LiveData holding an ApiResult of
 * GenericResponse.
 */
package com.melvevio.ui.profile.password;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.ChangePasswordParam;
import com.melvevio.model.GenericResponse;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for new password on profile
 *
 */
public final class NewPasswordPresenter extends ViewModelHolder<ChangePasswordViewModel> {
    private final Class<ChangePasswordViewModel> presenterClass = ChangePasswordViewModel.class;

    public NewPasswordPresenter(NewPasswordFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<ChangePasswordViewModel> getViewModelClass() {
        return presenterClass;
    }

    /**
     * The presenter calls this changePassword, but it invokes the view model's
     * submitChangePassword. The method returns nothing, so callers observe
     * getChangePasswordResult.
     */
    public void changePassword(ChangePasswordParam param) {
        getViewModel().submitChangePassword(param);
    }

    public final LiveData<ApiResult<GenericResponse>> getChangePasswordResult() {
        return getViewModel().getChangePasswordResult();
    }
}
