/*
 * Carries the two inputs for a pricing request, a battery id and a csNo string, as an immutable
 * value object. The constructor rejects a null csNo; the id is a primitive and needs no check.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryPricingParamData {

    private final long batteryId;
    private final String csNo;

    public BatteryPricingParamData(long batteryId, String csNo) {
        Intrinsics.checkParameterIsNotNull(csNo, "csNo");
        this.batteryId = batteryId;
        this.csNo = csNo;
    }

    public final long getBatteryId() {
        return this.batteryId;
    }

    public final String getCsNo() {
        return this.csNo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryPricingParamData) {
                BatteryPricingParamData that = (BatteryPricingParamData)other;
                if (this.batteryId == that.batteryId && Intrinsics.areEqual(this.csNo, that.csNo)) {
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
        long batteryId = this.batteryId;
        String csNo = this.csNo;
        // For example, batteryId 3 with an empty csNo gives 3*31 + 0 = 93. An id of 2^32 or more
        // folds its upper half in by XOR.
        return (int)(batteryId ^ batteryId >>> 32) * 31 + (csNo != null ? csNo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryPricingParamData(batteryId=" + this.batteryId + ", csNo=" + this.csNo + ")";
    }
}
