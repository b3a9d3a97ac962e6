/*
 * Converts a decal order parameter between its data-layer and model forms by copying the order
 * quantity in either direction.
 */
package com.melvevio.ui.order;

import com.melvevio.order.info.OrderDecalsParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.yardsign.OrderDecalsParam;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDecalsMapper implements Mapper<OrderDecalsParam, OrderDecalsParamData> {

    @Override
    public OrderDecalsParam mapFromData(OrderDecalsParamData model) {
        // Throws if model is null; the quantity passes through unchanged, so a round trip keeps
        // it.
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new OrderDecalsParam(model.getOrderQuantity());
    }

    @Override
    public OrderDecalsParamData mapToData(OrderDecalsParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new OrderDecalsParamData(entity.getOrderQuantity());
    }

}
