/*
 * Holds the server's reply on battery order pricing as Gson maps it. It covers eligibility, the
 * battery price, both shipping costs, the chosen shipping option, tax and price totals, csNo and
 * nested battery details, with each field read from the JSON key in its annotation.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryDetailsModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor: a key missing
 * from the JSON keeps its default, but an explicit JSON null still sets null. All amounts stay
 * unparsed strings.
 */
data class BatteryOrderPricingResponseModel(
    @SerializedName("batteryId")
    val batteryId: Long? = 0,
    @SerializedName("batteryType")
    val batteryType: String? = "",
    @SerializedName("batteryPrice")
    val batteryPrice: String? = "",
    @SerializedName("isEligibleForBatteryOrder")
    val isEligibleForBatteryOrder: Boolean? = false,
    @SerializedName("standardShippingCost")
    val standardShippingCost: String? = "",
    @SerializedName("expeditedShippingCost")
    val expeditedShippingCost: String? = "",
    @SerializedName("hasQSPMaintenancePlan")
    val hasQSPMaintenancePlan: Boolean? = false,
    @SerializedName("hasLowBatterySignal")
    val hasLowBatterySignal: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("shippingOptionSelected")
    val shippingOptionSelected: String? = "",
    @SerializedName("totalTaxAmount")
    val totalTaxAmount: String? = "",
    @SerializedName("totalPriceBeforeTax")
    val totalPriceBeforeTax: String? = "",
    @SerializedName("totalPriceAfterTax")
    val totalPriceAfterTax: String? = "",
    @SerializedName("csNo")
    val csNo: String? = "",
    @SerializedName("melveVioBatteryDetails")
    val batteryDetailsModel: BatteryDetailsModel? = BatteryDetailsModel()
)
