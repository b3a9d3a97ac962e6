/*
 * Forwards each call unchanged to DateUtils, passing the receiver as the sole argument, so the
 * formats, the parsing rules and the clock all come from DateUtils.
 */
package com.melvevio.commons.date

import com.melvevio.date.DateUtils
import java.util.Date

/** The Kotlin forms of [DateUtils] that the payment, appointment and document screens call. */
fun mediumDateFromShortFormat(date: String): String = DateUtils.mediumDateFromShortFormat(date)

fun Date.formatIsoDate(): String = DateUtils.formatIsoDate(this)

fun Date.formatIsoSlashedDate(): String = DateUtils.formatIsoSlashedDate(this)

fun Date.formatSimpleDate(): String = DateUtils.formatSimpleDate(this)

fun String.formatIsoToMMddYY(): String = DateUtils.formatIsoToMMddYY(this)

fun String.getIsoSlashedDateString(): String = DateUtils.getIsoSlashedDateString(this)

fun String.getHoursMinutesSeconds(): String = DateUtils.getHoursMinutesSeconds(this)

fun String.getSimpleShortDate(): String = DateUtils.getSimpleShortDate(this)

fun getCurrentGmtDate(): Date = DateUtils.getCurrentGmtDate()

/**
 * Reads the same DateUtils clock that the login and logout mappers use to stamp their data.
 */
fun getCurrentTimeMillis(): Long = DateUtils.getCurrentTimeMillis()
