package com.melvevio.model.order.yardsign

/**
 * How many of one item (yard signs or decals) the site may order, has ordered, and may still order.
 */
data class ItemOrderInfo(
    val limit: Int,
    val ordered: Int,
    val remaining: Int
)
