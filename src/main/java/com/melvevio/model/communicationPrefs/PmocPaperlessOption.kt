/*
 * Records enrollment as a flag that defaults to false, alongside a pending string.
 */
package com.melvevio.model.communicationPrefs

data class PmocPaperlessOption(
    val enrolled: Boolean = false,
    val pending: String = ""
)
