/*
 * One-method callback for dismissal in the retailers flow; it carries no data.
 */
package com.melvevio.ui.order.batteries.retailers;

public interface BatteriesRetailersListener {
    void onDismiss();
}
