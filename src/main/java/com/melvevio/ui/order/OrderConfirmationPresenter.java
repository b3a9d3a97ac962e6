/*
 * Lets the order confirmation fragment refresh and observe account information held by an
 * AccountInfoViewModel. refreshAccountInfo starts a refresh, and the result arrives through the
 * LiveData returned by getAccountInfo.
 */
package com.melvevio.ui.order;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountInfo;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationPresenter extends ViewModelHolder<AccountInfoViewModel> {


    private final Class<AccountInfoViewModel> viewModelClass = AccountInfoViewModel.class;

    public OrderConfirmationPresenter(OrderConfirmationFragment fragment) {
        super(fragment);
        // Java requires super() first, so a null fragment reaches the base constructor before this
        // check runs.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<AccountInfoViewModel> getViewModelClass() {
        return viewModelClass;
    }


    public void refreshAccountInfo() {
        getViewModel().refresh();
    }

    public final LiveData<ApiResult<AccountInfo>> getAccountInfo() {
        return getViewModel().getAccountInfo();
    }
}
