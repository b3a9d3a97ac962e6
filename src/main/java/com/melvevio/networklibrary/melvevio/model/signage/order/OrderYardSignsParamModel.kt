/*
 * Has the same shape as the decals parameter: one orderQuantity, keyed by its property name.
 */
package com.melvevio.networklibrary.melvevio.model.signage.order

data class OrderYardSignsParamModel(
    val orderQuantity: Int? = 0
)
