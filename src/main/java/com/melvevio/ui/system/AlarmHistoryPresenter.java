/*
 * Forwards the alarm history screen's requests to an AlarmHistoryViewModel, which the
 * ViewModelHolder base supplies using the fragment passed to the constructor and the type returned
 * by getViewModelClass. loadHistory and clearHistory return nothing. The history itself is read
 * from the LiveData returned by getAlarmHistory, as an ApiResult wrapping the event list.
 */
package com.melvevio.ui.system;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.system.AlarmHistoryEvent;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

/**
 * @see AlarmHistoryFragment
 * @see AlarmHistoryViewModel
 */
public final class AlarmHistoryPresenter extends ViewModelHolder<AlarmHistoryViewModel> {

    private final Class<AlarmHistoryViewModel> viewModelClass = AlarmHistoryViewModel.class;

    public AlarmHistoryPresenter(AlarmHistoryFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<AlarmHistoryViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final void clearHistory() {
        getViewModel().clearHistory();
    }

    public final void loadHistory() {
        getViewModel().loadHistory();
    }

    public final LiveData<ApiResult<List<AlarmHistoryEvent>>> getAlarmHistory() {
        return getViewModel().getHistory();
    }
}
