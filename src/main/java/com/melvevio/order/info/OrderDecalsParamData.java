/*
 * Immutable request value carrying a single integer order quantity, compared and hashed by that
 * quantity alone, with a no-argument constructor that yields 0 through the mask constructor.
 */
package com.melvevio.order.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderDecalsParamData {
    private final int orderQuantity;

    public OrderDecalsParamData(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public final int getOrderQuantity() {
        return this.orderQuantity;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OrderDecalsParamData(int orderQuantity, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 has an effect, so (5, 1, null) produces quantity 0 and (5, 0, null) keeps 5.
        this((mask & 1) != 0 ? 0 : orderQuantity);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof OrderDecalsParamData) && this.orderQuantity == ((OrderDecalsParamData) other).orderQuantity) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the quantity itself, so a quantity of 4 hashes to 4, which matches equals
        // comparing only that field.
        return this.orderQuantity;
    }

    @Override
    public String toString() {
        return "OrderDecalsParamData(orderQuantity=" + this.orderQuantity + ")";
    }

    public OrderDecalsParamData() {
        this(0, 1, null);
    }
}
