/*
 * Fronts AffiliationViewModel for the first registration step. The affiliation check and the
 * security question fetch are forwarded unchanged. Their results come back as LiveData of
 * ApiResult: a CheckAffiliationsResponse for the check and a GenericResponse for the questions.
 * The presenter holds nothing besides the view model class it hands to the ViewModelHolder base.
 */
package com.melvevio.ui.registration;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.registration.CheckAffiliationsParam;
import com.melvevio.model.registration.CheckAffiliationsResponse;
import com.melvevio.ui.base.ViewModelHolder;

import org.jetbrains.annotations.NotNull;

public final class RegistrationStepOnePresenter extends ViewModelHolder<AffiliationViewModel> {

    private final Class<AffiliationViewModel> viewModelClass = AffiliationViewModel.class;

    public RegistrationStepOnePresenter(RegistrationStepOneFragment fragment) {
        super(fragment);
    }

    @Override
    protected Class<AffiliationViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final void submitAffiliationCheck(@NotNull CheckAffiliationsParam param) {
        getViewModel().checkAffiliations(param);
    }

    public final void fetchSecurityQuestions() {
        getViewModel().fetchSecurityQuestions();
    }

    public final LiveData<ApiResult<CheckAffiliationsResponse>> getAffiliationsLiveData() {
        return getViewModel().getAffiliationsResult();
    }

    public final LiveData<ApiResult<GenericResponse>> getSecurityQuestionsResult() {
        return getViewModel().getSecurityQuestionsResult();
    }


}
