/*
 * Lets the maintenance modal fragment ask a MobileConfigViewModel to reload and observe the
 * resulting mobile configuration. fetchConfig starts the reload, and getConfigResult gives the
 * LiveData where its outcome appears.
 */
package com.melvevio.ui.launch;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.mobileconfig.MobileConfig;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModalPresenter extends ViewModelHolder<MobileConfigViewModel> {
    private final Class<MobileConfigViewModel> modelClass = MobileConfigViewModel.class;

    @Override
    protected Class<MobileConfigViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public final LiveData<ApiResult<MobileConfig>> getConfigResult() {
        // The same LiveData comes back on each call, so observers added before or after
        // fetchConfig both watch the view model's config.
        return getViewModel().getMobileConfig();
    }

    public void fetchConfig() {
        // This only asks the view model to refresh; any new config is read through
        // getConfigResult.
        getViewModel().refresh();
    }

    public MaintenanceModalPresenter(MaintenanceModalFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
