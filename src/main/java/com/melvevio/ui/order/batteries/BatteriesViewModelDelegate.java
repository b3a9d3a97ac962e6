/*
 * Gives BatteriesFragment a narrow view onto a BatteryOrderViewModel obtained through
 * ViewModelHolder, which asks getViewModelClass which class to fetch. The getters expose the view
 * model's LiveData streams for the shipping address, the batteries, the pricing review and a
 * string result. The action methods forward calls straight to the view model and return nothing.
 */
package com.melvevio.ui.order.batteries;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.order.battery.BatteriesList;
import com.melvevio.model.order.battery.BatteryPricingReview;
import com.melvevio.model.order.battery.ShippingAddress;
import com.melvevio.ui.base.ViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BatteriesViewModelDelegate extends ViewModelHolder<BatteryOrderViewModel> {

    private final Class<BatteryOrderViewModel> viewModelClass = BatteryOrderViewModel.class;

    public BatteriesViewModelDelegate(BatteriesFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    protected Class<BatteryOrderViewModel> getViewModelClass() {
        return viewModelClass;
    }

    public final LiveData<ApiResult<ShippingAddress>> getShippingAddress() {
        return getViewModel().getShippingAddress();
    }

    public final LiveData<ApiResult<String>> getErrorMessage() {
        // The error-message stream is the view model's getCsNumber2 LiveData, not a separate
        // source.
        return getViewModel().getCsNumber2();
    }

    public final LiveData<ApiResult<BatteriesList>> getBatteries() {
        return getViewModel().getBatteries();
    }

    public final LiveData<ApiResult<BatteryPricingReview>> getPricingReview() {
        return getViewModel().getPricingReview();
    }

    public final void loadBatteries() {
        // Loading means resetting the batteries in the view model; this class fetches nothing
        // itself.
        getViewModel().resetBatteries();
    }

    public final void loadShippingAddress() {
        getViewModel().resetShippingAddress();
    }

    public final void placeOrder(long batteryId, String csNo) {
        Intrinsics.checkParameterIsNotNull(csNo, "csNo");
        // csNo must be non-null; the id and the number go unchanged to requestPricing.
        getViewModel().requestPricing(batteryId, csNo);
    }

    public final void reset() {
        getViewModel().resetCsNumber();
    }
}
