/*
 * Connects the second add-location step's fragment to an AffiliationViewModel from the
 * registration package. checkAffiliations forwards the request, and getAffiliationsResult exposes
 * where the response arrives.
 */
package com.melvevio.ui.location;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.registration.CheckAffiliationsParam;
import com.melvevio.model.registration.CheckAffiliationsResponse;
import com.melvevio.ui.base.ViewModelHolder;
import com.melvevio.ui.registration.AffiliationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddLocationStepTwoPresenter extends ViewModelHolder<AffiliationViewModel> {
    private final Class<AffiliationViewModel> modelClass = AffiliationViewModel.class;

    @Override
    protected Class<AffiliationViewModel> getViewModelClass() {
        return this.modelClass;
    }

    public final void checkAffiliations(CheckAffiliationsParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Throws on a null param; otherwise the request goes to the view model unchanged, and
        // nothing is returned.
        getViewModel().checkAffiliations(param);
    }

    public final LiveData<ApiResult<CheckAffiliationsResponse>> getAffiliationsResult() {
        // The fragment observes this LiveData to get the response to its checkAffiliations call.
        return getViewModel().getAffiliationsResult();
    }

    public AddLocationStepTwoPresenter(AddLocationStepTwoFragment fragment) {
        // The null check runs after super, because Java requires the super call to come first.
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }
}
