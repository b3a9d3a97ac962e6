/*
 * Maps one remote shipping option into local cost data. Type, cost, tax and both totals stay
 * strings, and each null field becomes "".
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryShippingCostModel;
import com.melvevio.order.shipping.BatteryShippingCostData;

public final class BatteryShippingCostDataMapper {
    public final BatteryShippingCostData mapAddress(BatteryShippingCostModel remote) {
        // No amount is parsed or checked against the others. For example, the after-tax total is
        // copied as sent, not computed as the pre-tax total plus tax.
        return new BatteryShippingCostData(
                remote.getType() != null ? remote.getType() : "",
                remote.getShippingCost() != null ? remote.getShippingCost() : "",
                remote.getTotalTaxAmount() != null ? remote.getTotalTaxAmount() : "",
                remote.getTotalPriceBeforeTax() != null ? remote.getTotalPriceBeforeTax() : "",
                remote.getTotalPriceAfterTax() != null ? remote.getTotalPriceAfterTax() : "");
    }
}
