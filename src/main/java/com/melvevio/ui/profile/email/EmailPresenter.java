/*
 * Presenter bound to an EmailFragment that passes email-change requests and account-info cache
 * clearing to UpdateEmailViewModel. It exposes the view model's update result as LiveData. Each
 * method only delegates, and no state is held beyond the view-model class.
 */
package com.melvevio.ui.profile.email;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.UpdateEmailParam;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for email management
 *
 */
public final class EmailPresenter extends ViewModelHolder<UpdateEmailViewModel> {
    private final Class<UpdateEmailViewModel> presenterClass = UpdateEmailViewModel.class;

    public EmailPresenter(EmailFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<UpdateEmailViewModel> getViewModelClass() {
        return presenterClass;
    }

    public final void clearAccountInfoCache() {
        getViewModel().clearAccountInfoCache();
    }

    /**
     * Returns nothing, so the outcome is read from getUpdateEmailResult as an ApiResult wrapping a
     * GenericResponse.
     */
    public void updateEmail(UpdateEmailParam param) {
        getViewModel().updateEmail(param);
    }

    public final LiveData<ApiResult<GenericResponse>> getUpdateEmailResult() {
        return getViewModel().getUpdateEmailResult();
    }
}
