/*
 * Presenter bound to a SecurityQuestionFragment that drives SecurityQuestionViewModel. It fetches
 * or clears the profile info, fetches the list of security questions and submits a changed
 * question and answer. Each action returns nothing. Its result arrives on one of three LiveData
 * streams, for the change, the profile and the question list.
 */
package com.melvevio.ui.profile.securityquestion;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.ChangeQaParam;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.ProfileInfo;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter for handling interactions and events of new security question
 *
 */
public final class SecurityQuestionPresenter extends ViewModelHolder<SecurityQuestionViewModel> {
    private final Class<SecurityQuestionViewModel> presenterClass = SecurityQuestionViewModel.class;

    public SecurityQuestionPresenter(SecurityQuestionFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<SecurityQuestionViewModel> getViewModelClass() {
        return presenterClass;
    }

    /**
     * Delegates to the view model, and any effect on getProfileInfo observers depends on that view
     * model.
     */
    public final void clearProfileInfo() {
        getViewModel().clearProfileInfo();
    }

    /**
     * Submits the new question and answer. The outcome arrives on getChangeQaResult.
     */
    public void updateSecurityQuestion(ChangeQaParam param) {
        getViewModel().submitChangeQa(param);
    }

    /**
     * Returns nothing, and the profile is delivered on getProfileInfo.
     */
    public void fetchProfileInfo() {
        getViewModel().fetchProfileInfo();
    }

    /**
     * Returns nothing, and the list is delivered on getSecurityQuestionsResult as a
     * GenericResponse.
     */
    public void fetchSecurityQuestions() {
        getViewModel().fetchSecurityQuestions();
    }

    public final LiveData<ApiResult<GenericResponse>> getChangeQaResult() {
        return getViewModel().getChangeQaResult();
    }

    /**
     * The presenter name differs from the view model's getProfileInfoResult, but this returns that
     * same LiveData.
     */
    public final LiveData<ApiResult<ProfileInfo>> getProfileInfo() {
        return getViewModel().getProfileInfoResult();
    }

    public final LiveData<ApiResult<GenericResponse>> getSecurityQuestionsResult() {
        return getViewModel().getSecurityQuestionsResult();
    }
}
