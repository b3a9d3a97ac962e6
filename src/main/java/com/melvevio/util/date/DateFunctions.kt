package com.melvevio.util.date

import com.melvevio.date.DateUtils
import java.util.Date

/** The Kotlin forms of [DateUtils] that the card payment review calls. */
fun formatIsoSlashedDate(date: Date): String = DateUtils.formatIsoSlashedDate(date)

fun getCurrentTimeMillis(): Long = DateUtils.getCurrentTimeMillis()

fun parseLongDate(date: String): Date = DateUtils.parseLongDate(date)
