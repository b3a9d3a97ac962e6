/*
 * Builds the outgoing order-decals request model from local order data, copying only the order
 * quantity.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.signage.order.OrderDecalsParamModel;
import com.melvevio.order.info.OrderDecalsParamData;

public final class BatteryCountMapper {
    public final OrderDecalsParamModel mapCount(OrderDecalsParamData data) {
        return new OrderDecalsParamModel(data.getOrderQuantity());
    }
}
