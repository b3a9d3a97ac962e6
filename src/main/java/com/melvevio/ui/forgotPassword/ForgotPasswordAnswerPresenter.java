/*
 * Gives the forgot-password answer fragment a way to send an Sso reset request to a
 * ForgotPasswordResetViewModel, and exposes that view model's two reset results as LiveData. The
 * flow goes one way: the fragment calls resetPassword, the presenter forwards it, and the fragment
 * observes the getters for outcomes.
 */
package com.melvevio.ui.forgotPassword;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.SsoForgotPasswordResetSecQueParam;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordAnswerPresenter extends ViewModelHolder<ForgotPasswordResetViewModel> {
    /**
     * The view-model type this holder is typed on, handed back unchanged by getViewModelClass.
     */
    private final Class<ForgotPasswordResetViewModel> modelClass = ForgotPasswordResetViewModel.class;

    @Override
    protected Class<ForgotPasswordResetViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public void resetPassword(SsoForgotPasswordResetSecQueParam param) {
        // Throws before the view model is touched if param is null.
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Nothing is returned here; any outcome is read later from the LiveData getters below.
        getViewModel().requestSsoReset(param);
    }

    public final LiveData<ApiResult<GenericResponse>> getResetResult() {
        return getViewModel().getResetResult();
    }

    public final LiveData<ApiResult<GenericResponse>> getSsoResetResult() {
        return getViewModel().getSsoResetResult();
    }

    public ForgotPasswordAnswerPresenter(ForgotPasswordAnswerFragment fragment) {
        // Java requires super first, so the base constructor receives the fragment before this
        // null check can run.
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
