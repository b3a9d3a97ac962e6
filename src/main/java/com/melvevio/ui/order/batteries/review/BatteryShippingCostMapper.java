/*
 * Copies a battery shipping cost between its data and model forms. The type, shipping cost, total
 * tax and the before-tax and after-tax totals pass across in the same order both ways. No total is
 * recomputed or checked against the others, so values arrive exactly as given.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryShippingCostData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryShippingCost;

public final class BatteryShippingCostMapper implements Mapper<BatteryShippingCost, BatteryShippingCostData> {

    @Override
    public BatteryShippingCost mapFromData(BatteryShippingCostData model) {
        return new BatteryShippingCost(
                model.getType(),
                model.getShippingCost(),
                model.getTotalTaxAmount(),
                model.getTotalPriceBeforeTax(),
                model.getTotalPriceAfterTax());
    }

    @Override
    public BatteryShippingCostData mapToData(BatteryShippingCost entity) {
        return new BatteryShippingCostData(
                entity.getType(),
                entity.getShippingCost(),
                entity.getTotalTaxAmount(),
                entity.getTotalPriceBeforeTax(),
                entity.getTotalPriceAfterTax()
        );
    }
}
