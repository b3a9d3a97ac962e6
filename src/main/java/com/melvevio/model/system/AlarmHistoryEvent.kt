/*
 * Immutable record of one alarm history event, kept as four strings.
 */
package com.melvevio.model.system

data class AlarmHistoryEvent(val date: String, val event: String, val timeInAmPm: String, val csNumber: String)
