package com.melvevio.model.order.yardsign

/**
 * A placed yard-sign or decal order: its estimated ship date and the allowances after it.
 */
data class OrderConfirmationResponse(
    val estimatedShipDate: String,
    val orderInfo: OrderInfo
)
