/*
 * Immutable value holding three integer counts, with a default-argument constructor that zeroes
 * any count picked by a bit mask, plus equality, hashing and text output over all three fields.
 */
package com.melvevio.order.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemOrderInfoData {
    private final int limit;
    private final int ordered;
    private final int remaining;

    public ItemOrderInfoData(int limit, int ordered, int remaining) {
        this.limit = limit;
        this.ordered = ordered;
        this.remaining = remaining;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOrdered() {
        return this.ordered;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemOrderInfoData(int limit, int ordered, int remaining, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears limit, bit 2 clears ordered and bit 4 clears remaining, so mask 5 with
        // arguments (9, 3, 2) yields (0, 3, 0).
        this((mask & 1) != 0 ? 0 : limit, (mask & 2) != 0 ? 0 : ordered, (mask & 4) != 0 ? 0 : remaining);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemOrderInfoData) {
                ItemOrderInfoData itemOrderInfoData = (ItemOrderInfoData) other;
                if (this.limit == itemOrderInfoData.limit && this.ordered == itemOrderInfoData.ordered && this.remaining == itemOrderInfoData.remaining) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so (10, 3, 7) gives
        // (10*31+3)*31+7 = 9710; int overflow wraps silently.
        return (((this.limit * 31) + this.ordered) * 31) + this.remaining;
    }

    @Override
    public String toString() {
        return "ItemOrderInfoData(limit=" + this.limit + ", ordered=" + this.ordered + ", remaining=" + this.remaining + ")";
    }

    public ItemOrderInfoData() {
        // Mask 7 sets all three bits, so every argument is replaced and the result equals new
        // ItemOrderInfoData(0, 0, 0).
        this(0, 0, 0, 7, null);
    }
}
