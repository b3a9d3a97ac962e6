/*
 * Flattens remote order limits for yard signs and decals into local data. Each item reports its
 * limit, ordered count and remaining count, and any missing link becomes 0.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.signage.order.ItemOrderInfoModel;
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel;
import com.melvevio.order.info.ItemOrderInfoData;
import com.melvevio.order.info.OrderInfoData;

public final class BatteryPricingDetailMapper {
    public final OrderInfoData mapPricingDetail(OrderInfoModel remote) {
        ItemOrderInfoModel yardSigns;
        Integer limit;
        // Each count calls getYardSigns again and checks both the item and the field for null. The
        // || chain short-circuits, so the field getter is never called on a null item.
        int yardSignLimit = ((yardSigns = remote.getYardSigns()) == null || (limit = yardSigns.getLimit()) == null) ? 0 : limit;

        ItemOrderInfoModel yardSigns2;
        Integer ordered;
        int yardSignsOrdered = ((yardSigns2 = remote.getYardSigns()) == null || (ordered = yardSigns2.getOrdered()) == null) ? 0 : ordered;

        ItemOrderInfoModel yardSigns3;
        Integer remaining;
        int yardSignsRemaining = ((yardSigns3 = remote.getYardSigns()) == null || (remaining = yardSigns3.getRemaining()) == null) ? 0 : remaining;

        // Remaining is copied, not computed. For example, limit 5, ordered 2 and a null remaining
        // give (5, 2, 0), not (5, 2, 3).
        ItemOrderInfoData yardSignsInfo = new ItemOrderInfoData(yardSignLimit, yardSignsOrdered, yardSignsRemaining);

        ItemOrderInfoModel decals;
        Integer limit2;
        // Decals follow the same rule, so a null getDecals gives (0, 0, 0) while the yard-sign
        // values are kept.
        int decalsLimit = ((decals = remote.getDecals()) == null || (limit2 = decals.getLimit()) == null) ? 0 : limit2;

        ItemOrderInfoModel decals2;
        Integer ordered2;
        int decalsOrdered = ((decals2 = remote.getDecals()) == null || (ordered2 = decals2.getOrdered()) == null) ? 0 : ordered2;

        ItemOrderInfoModel decals3;
        Integer remaining2;
        int decalsRemaining = ((decals3 = remote.getDecals()) == null || (remaining2 = decals3.getRemaining()) == null) ? 0 : remaining2;

        ItemOrderInfoData decalsInfo = new ItemOrderInfoData(decalsLimit, decalsOrdered, decalsRemaining);

        // Both item entries are always present, even when the server sent neither.
        return new OrderInfoData(yardSignsInfo, decalsInfo);
    }
}
