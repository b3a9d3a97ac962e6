/*
 * Holds one nullable csNo string, empty by default.
 */
package com.melvevio.networklibrary.melvevio.model

data class InsuranceCertificateParamModel(
    val csNo: String? = "",
)
