/*
 * Gives the verbal security screen a thin front to its view model. Each call is handed straight to
 * VerbalPasswordViewModel through the inherited getViewModel(). Results come back on two LiveData
 * streams wrapped in ApiResult: one for the password list and one for the outcome of a submit. The
 * presenter keeps no state of its own beyond the view model class it reports to the
 * ViewModelHolder base.
 */
package com.melvevio.ui.profile.verbalsecurity;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.VerbalPassword;
import com.melvevio.model.VerbalPasswordParam;
import com.melvevio.ui.base.ViewModelHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class VerbalSecurityPresenter extends ViewModelHolder<VerbalPasswordViewModel> {

    public VerbalSecurityPresenter(VerbalSecurityFragment fragment) {
        super(fragment);
    }

    private final Class<VerbalPasswordViewModel> viewModelClass = VerbalPasswordViewModel.class;

    @NotNull
    @Override
    protected Class<VerbalPasswordViewModel> getViewModelClass() {
        return viewModelClass;
    }
    
    public final void clearCache() {
        getViewModel().clearCache();
    }

    public void submitPassword(@NotNull VerbalPasswordParam param) {
        getViewModel().submitParam(param);
    }

    public void loadPasswords() {
        getViewModel().loadPasswords();
    }

    public final LiveData<ApiResult<GenericResponse>> getGenericResponseLiveData() {
        return getViewModel().getUpdateResult();
    }

    public final LiveData<ApiResult<List<VerbalPassword>>> getPasswordListLiveData() {
        return getViewModel().getPasswordsResult();
    }


}
