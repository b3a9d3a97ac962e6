/*
 * Carries the three inputs for confirming a battery order: the battery by id, the csNo string and
 * a shippingOption string. The constructor rejects a null csNo or shippingOption; batteryId is a
 * primitive and needs no check. There is no default constructor, so each value must be supplied.
 * equals and hashCode cover all three fields.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOrderConfirmationParamData {

    private final long batteryId;
    private final String csNo;
    /**
     * Held as a free-form string. Nothing here limits it to particular values, such as the
     * standard or expedited entries held by BatteryPricingData.
     */
    private final String shippingOption;

    public BatteryOrderConfirmationParamData(long batteryId, String csNo, String shippingOption) {
        Intrinsics.checkParameterIsNotNull(csNo, "csNo");
        Intrinsics.checkParameterIsNotNull(shippingOption, "shippingOption");
        this.batteryId = batteryId;
        this.csNo = csNo;
        this.shippingOption = shippingOption;
    }

    public final long getBatteryId() {
        return this.batteryId;
    }

    public final String getCsNo() {
        return this.csNo;
    }

    public final String getShippingOption() {
        return this.shippingOption;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryOrderConfirmationParamData) {
                BatteryOrderConfirmationParamData that = (BatteryOrderConfirmationParamData)other;
                if (this.batteryId == that.batteryId && Intrinsics.areEqual(this.csNo, that.csNo) && Intrinsics.areEqual(this.shippingOption, that.shippingOption)) {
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
        // For example, batteryId 7 with csNo and shippingOption both empty gives (7*31 + 0)*31 + 0
        // = 6727.
        int result = ((int)(batteryId ^ batteryId >>> 32) * 31 + (csNo != null ? csNo.hashCode() : 0)) * 31;
        String shippingOption = this.shippingOption;
        return result + (shippingOption != null ? shippingOption.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryOrderConfirmationParamData(batteryId=" + this.batteryId + ", csNo=" + this.csNo + ", shippingOption=" + this.shippingOption + ")";
    }
}
