/*
 * Converts app yard-sign order data into the remote request model by boxing its order quantity as
 * an Integer; null input is rejected before conversion.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.signage.order.OrderYardSignsParamModel;
import com.melvevio.order.info.OrderYardSignsParamData;

import kotlin.jvm.internal.Intrinsics;

public final class OrderYardSignsParamDataMapper {
    public OrderYardSignsParamModel map(OrderYardSignsParamData orderYardSignsParamData) {
        Intrinsics.checkParameterIsNotNull(orderYardSignsParamData, "data");
        return new OrderYardSignsParamModel(Integer.valueOf(orderYardSignsParamData.getOrderQuantity()));
    }
}
