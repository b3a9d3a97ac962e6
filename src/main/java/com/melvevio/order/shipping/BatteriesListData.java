/*
 * Holds a list of battery records together with an order-eligibility flag and a reason string, as
 * an immutable value object. The constructor rejects a null list or reason through Intrinsics
 * checks. There is no defaulting constructor, so every field must be given explicitly. equals and
 * hashCode cover all three fields, and list comparison relies on BatteryData's field-wise equals.
 */
package com.melvevio.order.shipping;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatteriesListData {

    private final List<BatteryData> batteryList;
    private final boolean orderEligibility;
    private final String reason;

    /**
     * The list reference is stored as given. If the caller later changes that list, the change
     * shows through getBatteryList and alters equals and hashCode.
     */
    public BatteriesListData(List<BatteryData> batteryList, boolean orderEligibility, String reason) {
        Intrinsics.checkParameterIsNotNull(batteryList, "batteryList");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.batteryList = batteryList;
        this.orderEligibility = orderEligibility;
        this.reason = reason;
    }

    public final List<BatteryData> getBatteryList() {
        return this.batteryList;
    }

    public final boolean isOrderEligibility() {
        return this.orderEligibility;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteriesListData) {
                BatteriesListData that = (BatteriesListData)other;
                if (Intrinsics.areEqual(this.batteryList, that.batteryList) && this.orderEligibility == that.orderEligibility && Intrinsics.areEqual(this.reason, that.reason)) {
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
        List<BatteryData> batteryList = this.batteryList;
        int result = (batteryList != null ? batteryList.hashCode() : 0) * 31;
        // The flag adds 1 or 0 before the next multiply. For example, an empty list (hash 1), true
        // and an empty reason give ((1*31)+1)*31 + 0 = 992.
        result = (result + (this.orderEligibility ? 1 : 0)) * 31;
        String reason = this.reason;
        return result + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteriesListData(batteryList=" + this.batteryList + ", orderEligibility=" + this.orderEligibility + ", reason=" + this.reason + ")";
    }
}
