/*
 * Gives SystemTestFragment one entry point to SystemTestModeViewModel, which the ViewModelHolder
 * base resolves from getViewModelClass. The command methods (refresh, and start, extend, end and
 * reset of test mode) return nothing and delegate directly to the view model. The getters return
 * the view model's LiveData streams, and each stream wraps its outcome in an ApiResult. A caller
 * observes the matching getter to see the outcome of a command.
 */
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

    /**
     * Customer system details come as a list of CustomerSystemInfo2, which refresh asks the view
     * model to reload.
     */
    public final LiveData<ApiResult<List<CustomerSystemInfo2>>> getCustomerSystemInfo() {
        return getViewModel().getCustomerSystemInfo();
    }

    public final LiveData<ApiResult<String>> getEndTestModeResult() {
        return getViewModel().getEndTestModeResult();
    }

    /**
     * Start and end report a String, but extend reports a full ExtendTestModeResponse. This
     * getter's name differs from the view model method it forwards to.
     */
    public final LiveData<ApiResult<ExtendTestModeResponse>> getExtendResponse() {
        return getViewModel().getExtendTestModeResult();
    }

    public final LiveData<ApiResult<String>> getStartTestModeResult() {
        return getViewModel().getStartTestModeResult();
    }

    /**
     * Forwards without a parameter; what gets reset is decided entirely by the view model.
     */
    public final void resetTestMode() {
        getViewModel().resetTestMode();
    }

    /**
     * The outcome arrives on getEndTestModeResult.
     */
    public final void endTestMode(EndTestModeParam param) {
        getViewModel().endTestMode(param);
    }

    /**
     * The matching result stream for this command is the one returned by getExtendResponse.
     */
    public final void extendTestMode(ExtendTestModeParam param) {
        getViewModel().extendTestMode(param);
    }

    /**
     * The outcome arrives on getStartTestModeResult.
     */
    public final void startTestMode(StartTestModeParam param) {
        getViewModel().startTestMode(param);
    }
}
