/*
 * Describes one customer document by its url, email uri, type and import date, all strings that
 * default to empty.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class CustomerDocModel(
    @SerializedName("url") val url: String? = "",
    @SerializedName("emailUri") val emailUri: String? = "",
    @SerializedName("docType") val docType: String? = "",
    @SerializedName("importDate") val importDate: String? = ""
)
