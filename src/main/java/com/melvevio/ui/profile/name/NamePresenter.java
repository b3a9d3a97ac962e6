/*
 * Presenter bound to a NameFragment that forwards name updates, profile loading and clearing of
 * the account-info and profile caches to UpdateNameViewModel. Two LiveData streams carry the
 * outcomes, one for the name update and one for the loaded profile. Every method simply delegates
 * to the view model returned by getViewModel.
 */
package com.melvevio.ui.profile.name;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.ProfileInfo;
import com.melvevio.model.UpdateNameParam;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for name change ViewModel
 *
 */
public final class NamePresenter extends ViewModelHolder<UpdateNameViewModel> {
    private final Class<UpdateNameViewModel> presenterClass = UpdateNameViewModel.class;

    public NamePresenter(NameFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<UpdateNameViewModel> getViewModelClass() {
        return presenterClass;
    }

    public final void clearAccountInfoCache() {
        getViewModel().clearAccountInfoCache();
    }

    public final void clearProfileCache() {
        getViewModel().clearProfileCache();
    }

    /**
     * Returns nothing, so the result arrives on getUpdateNameResult.
     */
    public void updateName(UpdateNameParam param) {
        getViewModel().updateName(param);
    }

    public void loadProfile() {
        getViewModel().loadProfile();
    }

    public final LiveData<ApiResult<GenericResponse>> getUpdateNameResult() {
        return getViewModel().getUpdateNameResult();
    }

    /**
     * The name differs from the view model's getProfileResult, but this returns that same
     * LiveData.
     */
    public final LiveData<ApiResult<ProfileInfo>> getProfileInfo() {
        return getViewModel().getProfileResult();
    }
}
