/*
 * Holds one offered appointment slot whose start and end are date strings. The getters parse those
 * strings with getCalendarFromShortDate into CalendarDay values for a calendar view, and format
 * them as a readable time range. Each access parses the strings again, and nothing is cached.
 */
package com.melvevio.model.appointments

import com.melvevio.utils.date.getCalendarFromShortDate
import com.melvevio.utils.date.getTimeAmPmLong
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class AvailableTime(
	val endDate: String = "",
	val startDate: String = "",
	val promBand: String = "",
	val promType: String = "",
	val label: String = "",
	val token: String = "",
	val dayOfTheWeek: String = "",
	val travelTime: Int = 0,
	val sortBy: Long = 0
) {
	val calendarSimpleShortEndDate: CalendarDay
		get() {
			val calendar = getCalendarFromShortDate(endDate)
			// Calendar.MONTH counts from 0, so the +1 turns it into the month number 1 to 12
			// passed here; March (2) becomes 3.
			return CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
		}

	val calendarSimpleShortStartDate: CalendarDay
		get() {
			val calendar = getCalendarFromShortDate(startDate)
			return CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
		}

	val timeRange: String
		get() = "${getTimeAmPmLong(startDate)} - ${getTimeAmPmLong(endDate)}"

	fun isValid(): Boolean {
		// Blank means empty or whitespace-only, so either one makes the slot invalid.
		return !(startDate.isBlank() || endDate.isBlank())
	}
}
