/*
 * Wraps a DataModel with a success flag, which defaults to false, plus error and message strings.
 */
package com.melvevio.model.communicationPrefs

data class PrimaryPhoneNumber(
    val success: Boolean = false,
    val errors: String = "",
    val messages: String = "",
    val data: DataModel = DataModel()
)
