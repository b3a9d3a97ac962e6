package com.melvevio.ui.system;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.system.EndTestModeParam;
import com.melvevio.model.system.ExtendTestModeParam;
import com.melvevio.model.system.ExtendTestModeResponse;
import com.melvevio.model.system.StartTestModeParam;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2;

import java.util.List;

/**
 * Pass-through to SystemTestModeViewModel. Actions return nothing, and their outcomes arrive on
 * the LiveData getters.
 */
public final class SystemTestPresenter extends ViewModelHolder<SystemTestModeViewModel> {

    private final Class<SystemTestModeViewModel> viewModelClass = SystemTestModeViewModel.class;

    public SystemTestPresenter(SystemTestFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<SystemTestModeViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final void refresh() {
        getViewModel().refreshCustomerSystemInfo();
    }

    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getTestModes() {
        return getViewModel().getCustomerSystemInfo();
    }

    /**
     * Backed by the end-test-mode result stream.
     */
    public final LiveData<ApiResult<String>> getStatusMessage() {
        return getViewModel().getEndTestModeResult();
    }

    public final LiveData<ApiResult<ExtendTestModeResponse>> getExtendResponse() {
        return getViewModel().getExtendTestModeResult();
    }

    /**
     * Backed by the start-test-mode result stream, so every start outcome is delivered here.
     */
    public final LiveData<ApiResult<String>> getErrorMessage() {
        return getViewModel().getStartTestModeResult();
    }

    /**
     * Runs resetTestMode on the view model. No request parameter is needed.
     */
    public final void cancelTestMode() {
        SystemTestModeViewModel viewModel = getViewModel();
        viewModel.resetTestMode();
    }

    /**
     * The outcome arrives on getStatusMessage.
     */
    public final void endTestMode(EndTestModeParam param) {
        SystemTestModeViewModel viewModel = getViewModel();
        viewModel.endTestMode(param);
    }

    /**
     * The outcome arrives on getExtendResponse.
     */
    public final void extendTestMode(ExtendTestModeParam param) {
        SystemTestModeViewModel viewModel = getViewModel();
        viewModel.extendTestMode(param);
    }

    /**
     * The outcome arrives on getErrorMessage.
     */
    public final void startTestMode(StartTestModeParam param) {
        SystemTestModeViewModel viewModel = getViewModel();
        viewModel.startTestMode(param);
    }
}
