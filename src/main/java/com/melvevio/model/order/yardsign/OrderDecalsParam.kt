package com.melvevio.model.order.yardsign

/**
 * The number of decals to order.
 */
data class OrderDecalsParam(private val quantity: Int) {
    val orderQuantity: Int get() = quantity
}
