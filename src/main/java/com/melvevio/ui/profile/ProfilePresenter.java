/*
 * Presenter bound to a ProfileFragment that forwards refresh requests to ProfileViewModel and
 * exposes that view model's account-info LiveData. It keeps no state of its own beyond the
 * view-model class it reports to ViewModelHolder.
 */
package com.melvevio.ui.profile;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountInfo;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for ProfileViewModel
 *
 */
public final class ProfilePresenter extends ViewModelHolder<ProfileViewModel> {
    /**
     * This is the class that getViewModelClass hands back to the ViewModelHolder base.
     */
    private final Class<ProfileViewModel> presenterClass = ProfileViewModel.class;

    public ProfilePresenter(ProfileFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return presenterClass;
    }

    /**
     * Returns nothing, so callers observe getAccountInfo for the outcome.
     */
    public void refresh() {
        getViewModel().refresh();
    }

    public final LiveData<ApiResult<AccountInfo>> getAccountInfo() {
        return getViewModel().getAccountInfo();
    }
}
