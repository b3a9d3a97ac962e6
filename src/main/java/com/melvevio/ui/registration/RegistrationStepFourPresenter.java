/*
 * Fronts the view model for the fourth registration step. Submitting a registration and fetching
 * security questions are passed straight to RegisterViewModel. Their outcomes return through two
 * LiveData streams of ApiResult: a Boolean for registration and a GenericResponse for the
 * questions. The presenter keeps no state; the view model type reaches the ViewModelHolder base
 * through getViewModelClass.
 */
package com.melvevio.ui.registration;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.registration.RegisterParam;
import com.melvevio.ui.base.ViewModelHolder;

import org.jetbrains.annotations.NotNull;

public final class RegistrationStepFourPresenter extends ViewModelHolder<RegisterViewModel> {

    public RegistrationStepFourPresenter(RegistrationStepFourFragment fragment) {
        super(fragment);
    }

    @NotNull
    @Override
    protected Class<RegisterViewModel> getViewModelClass() {
        return RegisterViewModel.class;
    }

    /**
     * Submits the registration request.
     *
     * @param param the registration data.
     */
    public final void submitRegistration(@NotNull RegisterParam param) {
        getViewModel().submitRegistration(param);
    }

    public final void fetchSecurityQuestions() {
        getViewModel().fetchSecurityQuestions();
    }

    /**
     * LiveData object that provides the registration result.
     */
    public final LiveData<ApiResult<Boolean>> getRegisterResult() {
        return getViewModel().getRegisterResult();
    }

    public final LiveData<ApiResult<GenericResponse>> getSecurityQuestions() {
        return getViewModel().getSecurityQuestions();
    }


}
