/*
 * Assembles a pricing review: the csNo, a yearly count of free batteries, a BatteryInfoData
 * describing the battery and a BatteryPricingData with its price and shipping costs. The
 * constructor rejects a null csNo, batteryInfo or batteryPricing; the int count is unchecked and
 * may be zero or negative. equals, hashCode and toString recurse into the nested objects, so one
 * call walks the whole tree down to the shipping cost records.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryPricingReviewData {

    private final String csNo;
    /**
     * A plain int with no range check here; the count is stored as given.
     */
    private final int freeBatteriesYearly;
    private final BatteryInfoData batteryInfo;
    private final BatteryPricingData batteryPricing;

    public BatteryPricingReviewData(String csNo,
            int freeBatteriesYearly,
            BatteryInfoData batteryInfo,
            BatteryPricingData batteryPricing) {
        Intrinsics.checkParameterIsNotNull(csNo, "csNo");
        Intrinsics.checkParameterIsNotNull(batteryInfo, "batteryInfo");
        Intrinsics.checkParameterIsNotNull(batteryPricing, "batteryPricing");
        this.csNo = csNo;
        this.freeBatteriesYearly = freeBatteriesYearly;
        this.batteryInfo = batteryInfo;
        this.batteryPricing = batteryPricing;
    }

    public final BatteryInfoData getBatteryInfo() {
        return this.batteryInfo;
    }

    public final BatteryPricingData getBatteryPricing() {
        return this.batteryPricing;
    }

    public final String getCsNo() {
        return this.csNo;
    }

    public final int getFreeBatteriesYearly() {
        return this.freeBatteriesYearly;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryPricingReviewData) {
                BatteryPricingReviewData that = (BatteryPricingReviewData)other;
                // Nested objects are compared by their own equals, so two reviews are equal only
                // when every battery field and both shipping costs match.
                if (Intrinsics.areEqual(this.csNo, that.csNo) && this.freeBatteriesYearly == that.freeBatteriesYearly && Intrinsics.areEqual(this.batteryInfo, that.batteryInfo) && Intrinsics.areEqual(this.batteryPricing, that.batteryPricing)) {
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
        String csNo = this.csNo;
        // The count is added as it is before the first multiply. For example, an empty csNo and 2
        // free batteries give (0*31 + 2)*31 = 62 before batteryInfo's hash is added.
        int result = ((csNo != null ? csNo.hashCode() : 0) * 31 + this.freeBatteriesYearly) * 31;
        BatteryInfoData batteryInfo = this.batteryInfo;
        result = (result + (batteryInfo != null ? batteryInfo.hashCode() : 0)) * 31;
        BatteryPricingData batteryPricing = this.batteryPricing;
        return result + (batteryPricing != null ? batteryPricing.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryPricingReviewData(csNo=" + this.csNo + ", freeBatteriesYearly=" + this.freeBatteriesYearly + ", batteryInfo=" + this.batteryInfo + ", batteryPricing=" + this.batteryPricing + ")";
    }
}
