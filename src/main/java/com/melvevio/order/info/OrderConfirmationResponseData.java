/*
 * Immutable response value pairing an estimated ship date string with an OrderInfoData, both
 * required non-null at construction. The no-argument constructor goes through the mask
 * constructor, which substitutes an empty date and an OrderInfoData built from its own defaults,
 * so a default response holds two nested all-zero item records. Equality and hashing compare the
 * date by string content and delegate to OrderInfoData's value equality.
 */
package com.melvevio.order.info;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationResponseData {
    private final String estimatedShipDate;
    private final OrderInfoData orderInfo;

    public OrderConfirmationResponseData(String estimatedShipDate, OrderInfoData orderInfo) {
        // Each check throws before assignment if its argument is null, so both fields are set to
        // non-null values whenever construction succeeds.
        Intrinsics.checkParameterIsNotNull(estimatedShipDate, "estimatedShipDate");
        Intrinsics.checkParameterIsNotNull(orderInfo, "orderInfo");
        this.estimatedShipDate = estimatedShipDate;
        this.orderInfo = orderInfo;
    }

    public final String getEstimatedShipDate() {
        return this.estimatedShipDate;
    }

    public final OrderInfoData getOrderInfo() {
        return this.orderInfo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OrderConfirmationResponseData(String estimatedShipDate, OrderInfoData orderInfo, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, giving an empty date and a fresh default OrderInfoData whose
        // yard-sign and decal records hold only zeros.
        this((mask & 1) != 0 ? "" : estimatedShipDate, (mask & 2) != 0 ? new OrderInfoData(null, null, 3, null) : orderInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderConfirmationResponseData) {
                OrderConfirmationResponseData orderConfirmationResponseData = (OrderConfirmationResponseData) other;
                if (Intrinsics.areEqual(this.estimatedShipDate, orderConfirmationResponseData.estimatedShipDate) && Intrinsics.areEqual(this.orderInfo, orderConfirmationResponseData.orderInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.estimatedShipDate;
        // The hash is dateHash*31 + orderInfoHash, so a change to either field usually changes the
        // result.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        OrderInfoData orderInfoData = this.orderInfo;
        return hashCode + (orderInfoData != null ? orderInfoData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderConfirmationResponseData(estimatedShipDate=" + this.estimatedShipDate + ", orderInfo=" + this.orderInfo + ")";
    }

    public OrderConfirmationResponseData() {
        this(null, null, 3, null);
    }
}
