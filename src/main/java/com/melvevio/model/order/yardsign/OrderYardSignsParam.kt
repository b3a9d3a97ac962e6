package com.melvevio.model.order.yardsign

/**
 * The number of yard signs to order.
 */
data class OrderYardSignsParam(private val quantity: Int) {
    val orderQuantity: Int get() = quantity
}
