/*
 * Holds three per-item counters, limit, ordered and remaining, and each one defaults to zero when
 * its key is absent.
 */
package com.melvevio.networklibrary.melvevio.model.signage.order

import com.google.gson.annotations.SerializedName

data class ItemOrderInfoModel(
    @SerializedName("limit")
    val limit: Int? = 0,
    @SerializedName("ordered")
    val ordered: Int? = 0,
    @SerializedName("remaining")
    val remaining: Int? = 0
)
