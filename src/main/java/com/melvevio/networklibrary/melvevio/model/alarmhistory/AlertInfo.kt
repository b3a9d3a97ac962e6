/*
 * Carries an alert's message key and its field name/value attribute pairs, each nullable with
 * empty defaults.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class AlertInfo(
    val messageKey: String? = "",
    val messageAttribute: List<MessageAttribute>? = emptyList()
) {
    data class MessageAttribute(
        val fieldName: String? = "",
        val fieldValue: String? = ""
    )
}
