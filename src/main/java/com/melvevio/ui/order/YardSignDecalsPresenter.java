/*
 * Lets the yard sign and decal fragment place decal and yard sign orders, request a reset, and
 * observe the results through a YardSignOrderViewModel. The request methods forward their
 * parameters to the view model and return nothing. Outcomes arrive through the two confirmation
 * LiveData getters and the order-info LiveData.
 */
package com.melvevio.ui.order;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.order.yardsign.OrderConfirmationResponse;
import com.melvevio.model.order.yardsign.OrderDecalsParam;
import com.melvevio.model.order.yardsign.OrderInfo;
import com.melvevio.model.order.yardsign.OrderYardSignsParam;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class YardSignDecalsPresenter extends ViewModelHolder<YardSignOrderViewModel> {


    private final Class<YardSignOrderViewModel> viewModelClass = YardSignOrderViewModel.class;

    public YardSignDecalsPresenter(YardSignDecalsFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<YardSignOrderViewModel> getViewModelClass() {
        return viewModelClass;
    }


    public void requestDecalsOrder(OrderDecalsParam orderDecalsParam) {
        // Throws on a null parameter before anything reaches the view model.
        Intrinsics.checkParameterIsNotNull(orderDecalsParam, "orderDecalsParam");
        getViewModel().requestDecals(orderDecalsParam);
    }

    public void requestYardSignsOrder(OrderYardSignsParam orderYardSignsParam) {
        Intrinsics.checkParameterIsNotNull(orderYardSignsParam, "orderYardSignsParam");
        getViewModel().requestYardSigns(orderYardSignsParam);
    }

    /**
     * Forwards to the view model's reset with no arguments and no null check.
     */
    public void requestOrderReset() {
        getViewModel().reset();
    }

    /**
     * Each getter hands back the view model's LiveData object itself rather than wrapping it.
     */
    public final LiveData<ApiResult<OrderConfirmationResponse>> getDecalsConfirmation() {
        return getViewModel().getDecalsConfirmation();
    }

    public final LiveData<ApiResult<OrderConfirmationResponse>> getYardSignsConfirmation() {
        return getViewModel().getYardSignsConfirmation();
    }

    public final LiveData<ApiResult<OrderInfo>> getOrderInfo() {
        return getViewModel().getOrderInfo();
    }
}
