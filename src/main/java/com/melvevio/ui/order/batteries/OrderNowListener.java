/*
 * Callback for an order action on a battery row; it passes the battery id and the progress button
 * that triggered the action.
 */
package com.melvevio.ui.order.batteries;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public interface OrderNowListener {
    void onOrderNowClicked(long batteryId, CircularProgressButton orderButtonView);
}
