/*
 * Maps a remote order confirmation into local data: the estimated ship date plus the yard-sign and
 * decal limits. The limits are read one level deeper, through getOrderInfo.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.signage.order.ItemOrderInfoModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderConfirmationResponseModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel;
import com.melvevio.order.info.ItemOrderInfoData;
import com.melvevio.order.info.OrderConfirmationResponseData;
import com.melvevio.order.info.OrderInfoData;

public final class BatteryPricingMapper {
    public final OrderConfirmationResponseData mapPricing(OrderConfirmationResponseModel remote) {
        OrderInfoModel orderInfo;
        ItemOrderInfoModel yardSigns;
        Integer limit;
        // The chain runs from order info to item to field, and a null at any step gives 0. For
        // example, a null getOrderInfo gives 0 here and in all five counts below. Because ||
        // short-circuits, no getter is ever called on null.
        int yardSignLimit = ((orderInfo = remote.getOrderInfo()) == null || (yardSigns = orderInfo.getYardSigns()) == null || (limit = yardSigns.getLimit()) == null) ? 0 : limit;

        OrderInfoModel orderInfo2;
        ItemOrderInfoModel yardSigns2;
        Integer ordered;
        int yardSignsOrdered = ((orderInfo2 = remote.getOrderInfo()) == null || (yardSigns2 = orderInfo2.getYardSigns()) == null || (ordered = yardSigns2.getOrdered()) == null) ? 0 : ordered;

        OrderInfoModel orderInfo3;
        ItemOrderInfoModel yardSigns3;
        Integer remaining;
        int yardSignsRemaining = ((orderInfo3 = remote.getOrderInfo()) == null || (yardSigns3 = orderInfo3.getYardSigns()) == null || (remaining = yardSigns3.getRemaining()) == null) ? 0 : remaining;

        // Arguments are in the order limit, ordered, remaining. Remaining is copied rather than
        // derived from the other two, so limit 4, ordered 1 and a null remaining give (4, 1, 0).
        ItemOrderInfoData yardSignsInfo = new ItemOrderInfoData(yardSignLimit, yardSignsOrdered, yardSignsRemaining);

        OrderInfoModel orderInfo4;
        ItemOrderInfoModel decals;
        Integer limit2;
        int decalsLimit = ((orderInfo4 = remote.getOrderInfo()) == null || (decals = orderInfo4.getDecals()) == null || (limit2 = decals.getLimit()) == null) ? 0 : limit2;

        OrderInfoModel orderInfo5;
        ItemOrderInfoModel decals2;
        Integer ordered2;
        int decalsOrdered = ((orderInfo5 = remote.getOrderInfo()) == null || (decals2 = orderInfo5.getDecals()) == null || (ordered2 = decals2.getOrdered()) == null) ? 0 : ordered2;

        OrderInfoModel orderInfo6;
        ItemOrderInfoModel decals3;
        Integer remaining2;
        int decalsRemaining = ((orderInfo6 = remote.getOrderInfo()) == null || (decals3 = orderInfo6.getDecals()) == null || (remaining2 = decals3.getRemaining()) == null) ? 0 : remaining2;

        ItemOrderInfoData decalsInfo = new ItemOrderInfoData(decalsLimit, decalsOrdered, decalsRemaining);

        // The order info object is built even when the server omitted it. In that case it holds
        // two all-zero entries instead of being null.
        OrderInfoData orderInfoData = new OrderInfoData(yardSignsInfo, decalsInfo);

        // The date stays an unparsed string, and "" stands for a missing date.
        String estimatedShipDate = remote.getEstimatedShipDate() != null ? remote.getEstimatedShipDate() : "";
        return new OrderConfirmationResponseData(estimatedShipDate, orderInfoData);
    }
}
