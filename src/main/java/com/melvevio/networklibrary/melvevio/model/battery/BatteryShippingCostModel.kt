/*
 * Describes one shipping option by its type, cost, tax and price totals, all as nullable strings
 * that default to empty.
 */
package com.melvevio.networklibrary.melvevio.model.battery

data class BatteryShippingCostModel(
    val type: String? = "",
    val shippingCost: String? = "",
    val totalTaxAmount: String? = "",
    val totalPriceBeforeTax: String? = "",
    val totalPriceAfterTax: String? = ""
)
