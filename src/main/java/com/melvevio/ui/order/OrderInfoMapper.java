/*
 * Converts order info from the data layer into the model form by copying the limit, ordered and
 * remaining counts for yard signs and for decals. Only this direction carries values, so a round
 * trip through mapToData loses all six counts.
 */
package com.melvevio.ui.order;

import com.melvevio.order.info.OrderInfoData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.yardsign.ItemOrderInfo;
import com.melvevio.model.order.yardsign.OrderInfo;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoMapper implements Mapper<OrderInfo, OrderInfoData> {

    @Override
    public OrderInfo mapFromData(OrderInfoData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // getYardSigns and getDecals are dereferenced without checks, so both must be non-null.
        final ItemOrderInfo yardSignsInfo = new ItemOrderInfo(
                model.getYardSigns().getLimit()
                , model.getYardSigns().getOrdered()
                , model.getYardSigns().getRemaining()
        );
        final ItemOrderInfo decalsInfo = new ItemOrderInfo(
                model.getDecals().getLimit()
                , model.getDecals().getOrdered()
                , model.getDecals().getRemaining()
        );
        return new OrderInfo(yardSignsInfo, decalsInfo);
    }

    // Reverse mapping yields an OrderInfoData with its default values.
    @Override
    public OrderInfoData mapToData(OrderInfo entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new OrderInfoData();
    }

}
