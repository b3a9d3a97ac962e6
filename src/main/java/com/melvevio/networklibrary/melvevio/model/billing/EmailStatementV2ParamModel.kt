/*
 * Request body that carries one email address under the JSON key email.
 */
package com.melvevio.networklibrary.melvevio.model.billing

import com.google.gson.annotations.SerializedName

data class EmailStatementV2ParamModel (
    @SerializedName("email")
    val email: String = ""
)
