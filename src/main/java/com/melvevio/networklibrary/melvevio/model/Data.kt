/*
 * Payload of ContractDocsModel: the document list, mapped from the JSON key customerDocList, plus
 * contract message and renewal alert strings.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("customerDocList") val customerDoc: List<CustomerDocModel>? = emptyList(),
    @SerializedName("contractMsg") val contractMsg: String? = "",
    @SerializedName("renewalDocumentPendingAlert") val renewalDocumentPendingAlert: String? = ""
)
