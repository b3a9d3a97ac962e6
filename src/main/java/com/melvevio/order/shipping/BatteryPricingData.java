/*
 * Groups a battery's price, kept as a string rather than a number, with two shipping cost records,
 * one standard and one expedited. The constructor rejects null for any of the three through
 * Intrinsics. equals and hashCode delegate to BatteryShippingCostData's own equals and hashCode
 * for the two shipping fields, so their value semantics depend on that class.
 * BatteryPricingReviewData embeds this object as its pricing part.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryPricingData {

    /**
     * A String, so the price's format is whatever the caller supplies. Unlike BatteryData.price,
     * it is never compared or hashed numerically.
     */
    private final String batteryPrice;
    private final BatteryShippingCostData standardShipping;
    private final BatteryShippingCostData expeditedShipping;

    public BatteryPricingData(String batteryPrice,
            BatteryShippingCostData standardShipping,
            BatteryShippingCostData expeditedShipping) {
        Intrinsics.checkParameterIsNotNull(batteryPrice, "batteryPrice");
        Intrinsics.checkParameterIsNotNull(standardShipping, "standardShipping");
        Intrinsics.checkParameterIsNotNull(expeditedShipping, "expeditedShipping");
        this.batteryPrice = batteryPrice;
        this.standardShipping = standardShipping;
        this.expeditedShipping = expeditedShipping;
    }

    public final String getBatteryPrice() {
        return this.batteryPrice;
    }

    public final BatteryShippingCostData getExpeditedShipping() {
        return this.expeditedShipping;
    }

    public final BatteryShippingCostData getStandardShipping() {
        return this.standardShipping;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryPricingData) {
                BatteryPricingData that = (BatteryPricingData)other;
                // Intrinsics.areEqual calls BatteryShippingCostData.equals here, so this
                // comparison is only as value-based as that method.
                if (Intrinsics.areEqual(this.batteryPrice, that.batteryPrice) && Intrinsics.areEqual(this.standardShipping, that.standardShipping) && Intrinsics.areEqual(this.expeditedShipping, that.expeditedShipping)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String batteryPrice = this.batteryPrice;
        // Uses a 31-multiplier fold in declaration order: price first, then standard shipping,
        // then expedited shipping.
        int result = (batteryPrice != null ? batteryPrice.hashCode() : 0) * 31;
        BatteryShippingCostData standardShipping = this.standardShipping;
        result = (result + (standardShipping != null ? standardShipping.hashCode() : 0)) * 31;
        BatteryShippingCostData expeditedShipping = this.expeditedShipping;
        return result + (expeditedShipping != null ? expeditedShipping.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryPricingData(batteryPrice=" + this.batteryPrice + ", standardShipping=" + this.standardShipping + ", expeditedShipping=" + this.expeditedShipping + ")";
    }
}
