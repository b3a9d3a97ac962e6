/*
 * Wraps an order quantity, and Gson uses the property name orderQuantity as the JSON key.
 */
package com.melvevio.networklibrary.melvevio.model.signage.order

data class OrderDecalsParamModel(
    val orderQuantity: Int? = 0
)
