/*
 * Connects AlarmSystemFragment to AlarmSystemViewModel through the ViewModelHolder base, which
 * uses getViewModelClass to pick the view model type. refreshSystems asks the view model to
 * refresh. getAlarmSystemInfo exposes the view model's results LiveData, which holds an ApiResult
 * wrapping the system list, for the fragment to observe.
 */
package com.melvevio.ui.system;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.system.AlarmSystemCompleteInfoList;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * This is the Presenter for {@link AlarmSystemFragment}
 */
public final class AlarmSystemPresenter extends ViewModelHolder<AlarmSystemViewModel> {

    private final Class<AlarmSystemViewModel> viewModelClass = AlarmSystemViewModel.class;

    public AlarmSystemPresenter(AlarmSystemFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<AlarmSystemViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final void refreshSystems() {
        getViewModel().refresh();
    }

    public final LiveData<ApiResult<AlarmSystemCompleteInfoList>> getAlarmSystemInfo() {
        return getViewModel().getResults();
    }
}
