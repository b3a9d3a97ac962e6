/*
 * Bundles batteries with an order-eligibility flag and a reason string.
 */
package com.melvevio.model.order.battery

import java.util.ArrayList

data class BatteriesList(
    val batteryList: ArrayList<Battery>,
    val orderEligibility: Boolean,
    val reason: String,
)
