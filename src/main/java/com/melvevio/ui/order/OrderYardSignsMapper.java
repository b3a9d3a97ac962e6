/*
 * Converts a yard sign order parameter between its data-layer and model forms by copying the order
 * quantity in either direction.
 */
package com.melvevio.ui.order;

import com.melvevio.order.info.OrderYardSignsParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.yardsign.OrderYardSignsParam;

import kotlin.jvm.internal.Intrinsics;

public final class OrderYardSignsMapper implements Mapper<OrderYardSignsParam, OrderYardSignsParamData> {

    @Override
    public OrderYardSignsParam mapFromData(OrderYardSignsParamData model) {
        // Throws if model is null; the quantity passes through unchanged, so a round trip keeps
        // it.
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new OrderYardSignsParam(model.getOrderQuantity());
    }

    @Override
    public OrderYardSignsParamData mapToData(OrderYardSignsParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new OrderYardSignsParamData(entity.getOrderQuantity());
    }

}
