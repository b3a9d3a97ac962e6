/*
 * Connects the More screen fragment to LogoutViewModel: logout starts the request on the view
 * model, and the fragment observes getLogoutLiveData for the ApiResult that holds the Logout.
 * getViewModelClass returns the class stored by the constructor.
 */
package com.melvevio.ui.mainscreen.more;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Logout;
import com.melvevio.ui.base.ViewModelHolder;

public final class LogoutPresenter extends ViewModelHolder<LogoutViewModel> {
    private final Class<LogoutViewModel> modelClass;

    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<LogoutViewModel> getViewModelClass() {
        return this.modelClass;
    }

    /**
     * Only calls logout on the view model; the outcome arrives as an ApiResult through
     * getLogoutLiveData.
     */
    public final void logout() {
        getViewModel().logout();
    }

    public final LiveData<ApiResult<Logout>> getLogoutLiveData() {
        // Hands out the view model's logout result LiveData unchanged.
        return getViewModel().getLogoutResult();
    }

    public LogoutPresenter(MoreFragment moreFragment) {
        super(moreFragment);
        this.modelClass = LogoutViewModel.class;
    }
}
