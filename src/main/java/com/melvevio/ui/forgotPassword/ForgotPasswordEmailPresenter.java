/*
 * Lets the email fragment start either an email-based reset or a security-question lookup through
 * one shared ForgotPasswordViewModel. Each request method null-checks its argument and forwards it
 * unchanged. The view model's email and security-question results are exposed as two separate
 * LiveData streams, so the fragment observes whichever one it needs.
 */
package com.melvevio.ui.forgotPassword;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.ForgotPasswordEmailParam;
import com.melvevio.model.ForgotPasswordEmailResponse;
import com.melvevio.model.ForgotPasswordSecQueParam;
import com.melvevio.model.ForgotPasswordSecQueResponse;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEmailPresenter extends ViewModelHolder<ForgotPasswordViewModel> {
    private final Class<ForgotPasswordViewModel> modelClass = ForgotPasswordViewModel.class;

    @Override
    protected Class<ForgotPasswordViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public void requestPasswordReset(ForgotPasswordEmailParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Throws on a null param before anything reaches the view model.
        getViewModel().requestEmailReset(param);
    }

    public void requestSecurityQuestion(ForgotPasswordSecQueParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Same pattern as requestPasswordReset, but it targets the view model's security-question
        // request.
        getViewModel().requestSecQue(param);
    }

    public final LiveData<ApiResult<ForgotPasswordEmailResponse>> getEmailResult() {
        // The getter name differs from the view model's getEmailResponseResult, but the LiveData
        // is returned as is.
        return getViewModel().getEmailResponseResult();
    }

    public final LiveData<ApiResult<ForgotPasswordSecQueResponse>> getSecurityQuestionResult() {
        return getViewModel().getSecQueResponseResult();
    }

    public ForgotPasswordEmailPresenter(ForgotPasswordEmailFragment fragment) {
        // The null check runs only after super has already received the fragment, because Java
        // requires the super call to come first.
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
