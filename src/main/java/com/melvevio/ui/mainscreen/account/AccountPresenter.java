/*
 * Lets the account screen reach ProfileViewModel through ViewModelHolder: the fragment goes to the
 * base constructor, getViewModelClass returns the class saved at construction, and refresh and
 * getAccountInfo forward to the view model, so account data reaches observers wrapped in an
 * ApiResult.
 */
package com.melvevio.ui.mainscreen.account;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountInfo;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.profile.ProfileViewModel;

public final class AccountPresenter extends ViewModelHolder<ProfileViewModel> {
    private final Class<ProfileViewModel> modelClass;

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<ProfileViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public void refresh() {
        getViewModel().refresh();
    }

    public final LiveData<ApiResult<AccountInfo>> getAccountInfo() {
        return getViewModel().getAccountInfo();
    }

    public AccountPresenter(AccountFragment accountFragment) {
        super(accountFragment);
        this.modelClass = ProfileViewModel.class;
    }
}
