/*
 * Holds a message and confirmation number, plus an error flag and error text.
 */
package com.melvevio.model.order.battery

data class BatteryOrderConfirmationResponse(
    val message: String,
    val confirmationNo: String,
    val hasError: Boolean,
    val errorMessage: String,
)
