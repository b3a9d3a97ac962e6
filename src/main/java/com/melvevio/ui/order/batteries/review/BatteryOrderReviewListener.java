/*
 * Callback that hands a battery pricing review to its listener.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.model.order.battery.BatteryPricingReview;

public interface BatteryOrderReviewListener {
    void onOrderReviewed(BatteryPricingReview pricingReview);
}
