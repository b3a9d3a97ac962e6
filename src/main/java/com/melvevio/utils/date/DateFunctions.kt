package com.melvevio.utils.date

import com.melvevio.date.DateUtils
import java.util.Calendar

/** The Kotlin forms of [DateUtils] that the appointment models call. */
fun getCalendarFromShortDate(date: String): Calendar = DateUtils.getCalendarFromShortDate(date)

fun getTimeAmPmLong(date: String): String = DateUtils.getTimeAmPmLong(date)
