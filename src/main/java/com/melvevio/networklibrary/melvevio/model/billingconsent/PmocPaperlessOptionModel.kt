/*
 * Records paperless enrollment, false by default, plus a pending value, empty by default.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class PmocPaperlessOptionModel(
    val enrolled: Boolean? = false,
    val pending: String? = ""
)
