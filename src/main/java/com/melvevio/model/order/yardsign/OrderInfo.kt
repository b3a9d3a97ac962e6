package com.melvevio.model.order.yardsign

/**
 * The site's yard-sign and decal allowances.
 */
data class OrderInfo(
    val yardSigns: ItemOrderInfo,
    val decals: ItemOrderInfo
)
