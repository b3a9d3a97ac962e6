/*
 * Shared binding contract that lets the battery adapter bind header rows and battery rows the same
 * way.
 */
package com.melvevio.ui.order.batteries;

import com.melvevio.model.order.battery.BatteryOrderListItem;

public interface BatteryOrderItemView {
    void bind(BatteryOrderListItem item, OrderNowListener orderNowListener);
}
