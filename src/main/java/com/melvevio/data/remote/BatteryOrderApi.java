/*
 * Handles battery pricing, battery order placement, and yard sign and decal orders. Most methods
 * send a single request to the inherited execute. fetchBatteryPricing combines two pricing
 * requests through Single.zip and BatteryPricingCombiner, and placeBatteryOrder chains a tax
 * request before the placement request. The sign and decal orders carry the quantity in the URL
 * path instead of a body. Error messages from the null checks use the names given in those checks,
 * not always the Java parameter names.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationParamModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationResponseModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingParamModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingResponseModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingParamModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingReviewModel;
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteriesListModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderConfirmationResponseModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderDecalsParamModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderYardSignsParamModel;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Battery and signage order calls. Each method passes the caller's disposable and callback
 * straight to execute along with the request, so the result always arrives through onResult.
 */
public final class BatteryOrderApi extends BaseApiService {
    /**
     * Takes no body and no battery selection; the whole list comes back as BatteriesListModel.
     */
    public final void fetchBatteries(CompositeDisposable disposable, Function1<? super ApiResult<BatteriesListModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().fetchBatteries("/api/v2/battery/getBatteriesList", "application/json"), onResult);
    }

    /**
     * The callback gets either one merged review or one error. BatteryPricingCombiner runs only
     * when both pricing responses succeed.
     */
    public final void fetchBatteryPricing(CompositeDisposable compositeDisposable, BatteryPricingParamModel batteryPricingParamModel, Function1<? super ApiResult<BatteryPricingReviewModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(batteryPricingParamModel, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        // Both requests use the same battery id and customer number and differ only in shipping
        // option and path: standard goes to batteryOrderPricing, expedited goes to calculateTaxes.
        // Order matters because the combiner reads the first response as standard and the second
        // as expedited. Swapping them would read each shipping cost from the wrong response.
        Single<BatteryPricingReviewModel> zip = Single.zip(getApiService().fetchBatteryOrderPricing("/api/v2/auth/battery/batteryOrderPricing", "application/json", "application/json", new BatteryOrderPricingParamModel(batteryPricingParamModel.getBatteryId(), batteryPricingParamModel.getCsNo(), "standard")), getApiService().fetchBatteryOrderPricing("/api/v2/auth/battery/calculateTaxes", "application/json", "application/json", new BatteryOrderPricingParamModel(batteryPricingParamModel.getBatteryId(), batteryPricingParamModel.getCsNo(), "expedited")), BatteryPricingCombiner.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip(\n            …)\n            }\n        )");
        execute(compositeDisposable, zip, function1);
    }

    /**
     * Fetches order info with no body; a single application/json string is passed.
     */
    public final void fetchOrderInfo(CompositeDisposable disposable, Function1<? super ApiResult<OrderInfoModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().fetchOrderInfo("/api/v2/order/order-info", "application/json"), onResult);
    }

    public final void fetchYardSigns(CompositeDisposable disposable, OrderYardSignsParamModel param, Function1<? super ApiResult<OrderConfirmationResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The quantity becomes the last path segment: an order quantity of 3 gives
        // /api/v2/order/yardsigns/3. Nothing else from param is sent.
        StringBuilder sb = new StringBuilder();
        sb.append("/api/v2/order/yardsigns/");
        sb.append(param.getOrderQuantity());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder()\n        …)\n            .toString()");
        execute(disposable, getApiService().orderYardSigns(sb2, "application/json"), onResult);
    }

    public final void fetchDecals(CompositeDisposable disposable, OrderDecalsParamModel param, Function1<? super ApiResult<OrderConfirmationResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Same path scheme as fetchYardSigns under the decals prefix; for example, a quantity of 2
        // gives /api/v2/order/decals/2.
        StringBuilder sb = new StringBuilder();
        sb.append("/api/v2/order/decals/");
        sb.append(param.getOrderQuantity());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder()\n        …)\n            .toString()");
        execute(disposable, getApiService().orderDecals(sb2, "application/json"), onResult);
    }

    /**
     * Two requests run in sequence. Taxes for the chosen shipping option go first, then, if they
     * succeed, the order placement.
     */
    public final void placeBatteryOrder(CompositeDisposable compositeDisposable, BatteryOrderConfirmationParamModel param, Function1<? super ApiResult<BatteryOrderConfirmationResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        // Built here, but handed to execute only inside the tax callback below.
        Single orderPlacement = getApiService().placeBatteryOrder("/api/v2/auth/battery/batteryOrderPlacement", "application/json", "application/json", param);
        // The order is placed once the tax calculation has succeeded; a failed one goes to onResult
        execute(compositeDisposable, getApiService().fetchBatteryOrderPricing("/api/v2/auth/battery/calculateTaxes", "application/json", "application/json", new BatteryOrderPricingParamModel(param.getBatteryId(), param.getCsNo(), param.getShippingOptionSelected())), (ApiResult<BatteryOrderPricingResponseModel> taxes) -> {
            // The tax request uses the shipping option set in param. So this call prices only that
            // one option, unlike fetchBatteryPricing, which prices both.
            Intrinsics.checkNotNullParameter(taxes, "it");
            if (taxes instanceof ApiResult.Error) {
                // The tax call's api error is rewrapped under the placement result type so
                // onResult sees a single result type. The second constructor argument is passed as
                // null.
                function1.invoke(new ApiResult.Error<BatteryOrderConfirmationResponseModel>(((ApiResult.Error<BatteryOrderPricingResponseModel>) taxes).getApiError(), null));
                return Unit.INSTANCE;
            }
            // Otherwise onResult receives only the placement result and the tax response is
            // dropped. Both requests are registered on the same disposable.
            execute(compositeDisposable, orderPlacement, function1);
            return Unit.INSTANCE;
        });
    }
}
