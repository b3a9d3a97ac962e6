/*
 * Merges the two pricing responses from fetchBatteryPricing into one review model. The customer
 * number, free-battery allowance, battery details and battery price all come from the standard
 * response. The expedited response contributes only its expedited shipping cost and its tax and
 * total amounts. Missing nested detail objects yield null fields instead of failing.
 */
package com.melvevio.data.remote;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingResponseModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingReviewModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryShippingCostModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryTypeModel;
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryDetailsModel;
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryDeviceTypeModel;
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryInfoModel;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single INSTANCE can be shared by every zip that uses it.
 */
final class BatteryPricingCombiner<T1, T2, R> implements BiFunction<BatteryOrderPricingResponseModel, BatteryOrderPricingResponseModel, BatteryPricingReviewModel> {
    public static final BatteryPricingCombiner INSTANCE = new BatteryPricingCombiner();

    BatteryPricingCombiner() {
    }

    /**
     * Single.zip calls this with the standard-option response first and the expedited one second.
     * Both must be non-null, or the checks below throw.
     */
    @Override
    public final BatteryPricingReviewModel apply(BatteryOrderPricingResponseModel standard, BatteryOrderPricingResponseModel expedited) {
        Intrinsics.checkNotNullParameter(standard, "standard");
        Intrinsics.checkNotNullParameter(expedited, "expedited");
        String csNo = standard.getCsNo();
        BatteryDetailsModel batteryDetailsModel = standard.getBatteryDetailsModel();
        BatteryDeviceTypeModel batteryDeviceType;
        Integer num;
        // Null-safe chain: if the details or their device type are missing, the free-battery count
        // becomes null instead of throwing.
        if (batteryDetailsModel != null && (batteryDeviceType = batteryDetailsModel.getBatteryDeviceType()) != null) {
            num = batteryDeviceType.getQspFreeBatteriesYearly();
        } else {
            num = null;
        }
        // Each detail field below re-reads the details object and checks it for null separately. A
        // missing details object therefore gives a BatteryInfoModel with only the battery id set.
        Long batteryId = standard.getBatteryId();
        BatteryDetailsModel batteryDetailsModel2 = standard.getBatteryDetailsModel();
        String str = batteryDetailsModel2 != null ? batteryDetailsModel2.getBatteryName() : null;
        BatteryDetailsModel batteryDetailsModel3 = standard.getBatteryDetailsModel();
        BatteryTypeModel batteryType;
        String str2;
        // Same two-level null check as the device type above, applied to the battery type name.
        if (batteryDetailsModel3 != null && (batteryType = batteryDetailsModel3.getBatteryType()) != null) {
            str2 = batteryType.getBatteryTypeName();
        } else {
            str2 = null;
        }
        BatteryDetailsModel batteryDetailsModel4 = standard.getBatteryDetailsModel();
        String str3 = batteryDetailsModel4 != null ? batteryDetailsModel4.getItemNumber() : null;
        BatteryDetailsModel batteryDetailsModel5 = standard.getBatteryDetailsModel();
        String str4 = batteryDetailsModel5 != null ? batteryDetailsModel5.getBatteryHelpPageUrl() : null;
        BatteryDetailsModel batteryDetailsModel6 = standard.getBatteryDetailsModel();
        String str5 = batteryDetailsModel6 != null ? batteryDetailsModel6.getBatteryImageUrl() : null;
        BatteryDetailsModel batteryDetailsModel7 = standard.getBatteryDetailsModel();
        String str6 = batteryDetailsModel7 != null ? batteryDetailsModel7.getBatteryDimensionsFormatted() : null;
        BatteryDetailsModel batteryDetailsModel8 = standard.getBatteryDetailsModel();
        String str7 = batteryDetailsModel8 != null ? batteryDetailsModel8.getBatteryDimensionsLength() : null;
        BatteryDetailsModel batteryDetailsModel9 = standard.getBatteryDetailsModel();
        String str8 = batteryDetailsModel9 != null ? batteryDetailsModel9.getBatteryDimensionsWidth() : null;
        BatteryDetailsModel batteryDetailsModel10 = standard.getBatteryDetailsModel();
        String str9 = batteryDetailsModel10 != null ? batteryDetailsModel10.getBatteryDimensionsHeight() : null;
        BatteryInfoModel batteryInfo2 = new BatteryInfoModel(batteryId, str, str2, str3, str4, str5, str6, str7, str8, str9);
        // The battery price is read from the standard response only; any price in the expedited
        // response is never used.
        String batteryPrice = standard.getBatteryPrice();
        String standardShippingCost = standard.getStandardShippingCost();
        String totalTaxAmount = standard.getTotalTaxAmount();
        String totalPriceBeforeTax = standard.getTotalPriceBeforeTax();
        String totalPriceAfterTax = standard.getTotalPriceAfterTax();
        // The standard option pairs the standard response's standard shipping cost with that same
        // response's tax and totals.
        BatteryShippingCostModel batteryShippingCostModel = new BatteryShippingCostModel("standard", standardShippingCost, totalTaxAmount, totalPriceBeforeTax, totalPriceAfterTax);
        // The expedited figures come entirely from the expedited response, so the two options can
        // show different tax and totals.
        String expeditedShippingCost = expedited.getExpeditedShippingCost();
        String totalTaxAmount2 = expedited.getTotalTaxAmount();
        String totalPriceBeforeTax2 = expedited.getTotalPriceBeforeTax();
        String totalPriceAfterTax2 = expedited.getTotalPriceAfterTax();
        BatteryShippingCostModel batteryShippingCostModel2 = new BatteryShippingCostModel("expedited", expeditedShippingCost, totalTaxAmount2, totalPriceBeforeTax2, totalPriceAfterTax2);
        // The pricing model lists the standard option before the expedited one.
        BatteryPricingModel batteryPricingModel = new BatteryPricingModel(batteryPrice, batteryShippingCostModel, batteryShippingCostModel2);
        return new BatteryPricingReviewModel(csNo, num, batteryInfo2, batteryPricingModel);
    }
}
