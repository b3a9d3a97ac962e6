/*
 * Carries the document types, read and written under the JSON key docTypes.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ContractDocParamModel(
    @SerializedName("docTypes") val _docTypes: String = ""
)
