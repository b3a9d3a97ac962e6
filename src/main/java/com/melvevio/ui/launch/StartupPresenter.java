/*
 * Connects the startup activity to a LogoutViewModel, which here serves both logout and mobile
 * configuration. logout and restart start work on the view model, and the two getters expose the
 * LiveData where the logout and config outcomes appear.
 */
package com.melvevio.ui.launch;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.Logout;
import com.melvevio.model.mobileconfig.MobileConfig;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StartupPresenter extends ViewModelHolder<LogoutViewModel> {
    private final Class<LogoutViewModel> modelClass = LogoutViewModel.class;

    @Override
    protected Class<LogoutViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public void logout() {
        // Nothing is returned; the outcome is observed through getLogoutResult.
        getViewModel().triggerLogout();
    }

    public final LiveData<ApiResult<Logout>> getLogoutResult() {
        return getViewModel().getLogout();
    }

    public final LiveData<ApiResult<MobileConfig>> getConfigResult() {
        // The config is read from the logout view model rather than from a separate config view
        // model.
        return getViewModel().getMobileConfig();
    }

    public StartupPresenter(StartupActivity activity) {
        // The activity goes to super before it is null-checked, because Java requires the super
        // call first.
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    public void restart() {
        // This re-requests data through the view model's refresh; the results show up in the
        // getters above.
        getViewModel().refresh();
    }
}
