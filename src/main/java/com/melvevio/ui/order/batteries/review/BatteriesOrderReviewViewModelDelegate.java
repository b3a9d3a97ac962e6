/*
 * Gives BatteriesOrderReviewFragment access to a BatteryOrderConfirmationViewModel fetched through
 * ViewModelHolder. One getter exposes the view model's confirmation result stream, and
 * confirmOrder forwards an order submission.
 */
package com.melvevio.ui.order.batteries.review;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.order.battery.BatteryOrderConfirmationResponse;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BatteriesOrderReviewViewModelDelegate extends ViewModelHolder<BatteryOrderConfirmationViewModel> {

    private final Class<BatteryOrderConfirmationViewModel> viewModelClass = BatteryOrderConfirmationViewModel.class;

    public BatteriesOrderReviewViewModelDelegate(BatteriesOrderReviewFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<BatteryOrderConfirmationViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final LiveData<ApiResult<BatteryOrderConfirmationResponse>> getOrderConfirmation() {
        return getViewModel().getConfirmationResult();
    }

    /**
     * Both strings must be non-null; the three values go unchanged to submitOrder and nothing is
     * returned.
     */
    public final void confirmOrder(long batteryId, String csNo, String shippingOption) {
        Intrinsics.checkParameterIsNotNull(csNo, "csNo");
        Intrinsics.checkParameterIsNotNull(shippingOption, "shippingOption");
        getViewModel().submitOrder(batteryId, csNo, shippingOption);
    }
}
