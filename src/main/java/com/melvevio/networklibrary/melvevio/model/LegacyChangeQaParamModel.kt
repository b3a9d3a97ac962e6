/*
 * Pairs a numeric question1 with its text answer1, each mapped by Gson to the same-named JSON key.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class LegacyChangeQaParamModel(
    @SerializedName("question1") val question1: Int? = 0,
    @SerializedName("answer1") val answer1: String? = "",
)
