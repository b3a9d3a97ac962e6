/*
 * Immutable pair of ItemOrderInfoData records, one under yardSigns and one under decals, both
 * required non-null. Default construction fills each slot picked by the mask with a fresh all-zero
 * ItemOrderInfoData, built through that class's mask constructor with mask 7. Equality and hashing
 * delegate to the two records' own equals and hashCode, so two instances match when all six counts
 * match.
 */
package com.melvevio.order.info;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoData {
    private final ItemOrderInfoData yardSigns;
    private final ItemOrderInfoData decals;

    public OrderInfoData(ItemOrderInfoData yardSigns, ItemOrderInfoData decals) {
        Intrinsics.checkParameterIsNotNull(yardSigns, "yardSigns");
        Intrinsics.checkParameterIsNotNull(decals, "decals");
        this.yardSigns = yardSigns;
        this.decals = decals;
    }

    public final ItemOrderInfoData getDecals() {
        return this.decals;
    }

    public final ItemOrderInfoData getYardSigns() {
        return this.yardSigns;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OrderInfoData(ItemOrderInfoData yardSigns, ItemOrderInfoData decals, int mask, DefaultConstructorMarker marker) {
        // Each defaulted slot gets its own new instance; mask 2 alone keeps the given yardSigns
        // and replaces only decals.
        this((mask & 1) != 0 ? new ItemOrderInfoData(0, 0, 0, 7, null) : yardSigns, (mask & 2) != 0 ? new ItemOrderInfoData(0, 0, 0, 7, null) : decals);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderInfoData) {
                OrderInfoData orderInfoData = (OrderInfoData) other;
                if (Intrinsics.areEqual(this.yardSigns, orderInfoData.yardSigns) && Intrinsics.areEqual(this.decals, orderInfoData.decals)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ItemOrderInfoData itemOrderInfoData = this.yardSigns;
        int i2 = 0;
        // The hash is yardSigns.hashCode()*31 + decals.hashCode(), so swapping the two records
        // usually changes it, just as it makes equals fail.
        int hashCode = (itemOrderInfoData != null ? itemOrderInfoData.hashCode() : 0) * 31;
        ItemOrderInfoData itemOrderInfoData2 = this.decals;
        if (itemOrderInfoData2 != null) {
            i2 = itemOrderInfoData2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "OrderInfoData(yardSigns=" + this.yardSigns + ", decals=" + this.decals + ")";
    }

    public OrderInfoData() {
        this(null, null, 3, null);
    }
}
