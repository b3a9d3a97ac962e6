/*
 * Single-flag reply in which hardDeclined stays false when its key is absent.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayHardDeclinesModel(
    @SerializedName("hardDeclined") val hardDeclined: Boolean? = false
)
