/*
 * Callback with one no-argument method signalling that an order action occurred.
 */
package com.melvevio.ui.order;

public interface OrderListener {
    void onOrderAction();
}
