/*
 * Converts order confirmation responses between the data-layer and model types in both directions,
 * copying the estimated ship date and the limit, ordered and remaining counts for yard signs and
 * for decals. Both directions build the two item records first, wrap them in an order-info object,
 * and then combine that with the ship date, so a round trip keeps all seven values.
 */
package com.melvevio.ui.order;

import com.melvevio.order.info.ItemOrderInfoData;
import com.melvevio.order.info.OrderConfirmationResponseData;
import com.melvevio.order.info.OrderInfoData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.yardsign.ItemOrderInfo;
import com.melvevio.model.order.yardsign.OrderConfirmationResponse;
import com.melvevio.model.order.yardsign.OrderInfo;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationMapper implements Mapper<OrderConfirmationResponse, OrderConfirmationResponseData> {

    @Override
    public OrderConfirmationResponse mapFromData(OrderConfirmationResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The order info and both of its item entries are dereferenced without null checks, so
        // they must be present in the input.
        final ItemOrderInfo yardSignsInfo = new ItemOrderInfo(
                model.getOrderInfo().getYardSigns().getLimit()
                , model.getOrderInfo().getYardSigns().getOrdered()
                , model.getOrderInfo().getYardSigns().getRemaining()
        );
        final ItemOrderInfo decalsInfo = new ItemOrderInfo(
                model.getOrderInfo().getDecals().getLimit()
                , model.getOrderInfo().getDecals().getOrdered()
                , model.getOrderInfo().getDecals().getRemaining()
        );
        final OrderInfo orderInfo = new OrderInfo(yardSignsInfo, decalsInfo);
        return new OrderConfirmationResponse(model.getEstimatedShipDate(), orderInfo);
    }

    @Override
    public OrderConfirmationResponseData mapToData(OrderConfirmationResponse entity) {
        // Mirrors mapFromData step for step with the data-layer types; the ship date passes
        // through as is.
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        final ItemOrderInfoData yardSignsData = new ItemOrderInfoData(
                entity.getOrderInfo().getYardSigns().getLimit()
                , entity.getOrderInfo().getYardSigns().getOrdered()
                , entity.getOrderInfo().getYardSigns().getRemaining()
        );
        final ItemOrderInfoData decalsData = new ItemOrderInfoData(
                entity.getOrderInfo().getDecals().getLimit()
                , entity.getOrderInfo().getDecals().getOrdered()
                , entity.getOrderInfo().getDecals().getRemaining()
        );
        final OrderInfoData orderInfoData = new OrderInfoData(yardSignsData, decalsData);
        return new OrderConfirmationResponseData(entity.getEstimatedShipDate(), orderInfoData);
    }

}
