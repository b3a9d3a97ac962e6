/*
 * Wraps a list of AvailableTime slots with the bounds of a date window. It lets a calendar view
 * find which days have slots, filter slots by day, and limit selection to the window.
 */
package com.melvevio.model.appointments

import com.melvevio.utils.date.getCalendarFromShortDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

data class AvailableTimesResponse(
	val jobNo: String = "",
	val siteNo: String = "",
	val importance: Int = 0,
	val startIndex: Int = 0,
	val numberOfOffers: Int = 0,
	val days: Int = 0,
	val startDate: String = "",
	val endDate: String = "",
	val availableTimeList: List<AvailableTime> = listOf(),
	val requestedFromChudly: Boolean = false,
) {
	val availableSlotDates: Set<CalendarDay>
		get() {
			// A linked set keeps the first-seen order, and equal CalendarDay values collapse, so
			// ten slots on one day add one entry.
			val slots = linkedSetOf<CalendarDay>()
			for (avaliableTime in availableTimeList) {
				slots.add(avaliableTime.calendarSimpleShortStartDate)
				slots.add(avaliableTime.calendarSimpleShortEndDate)
			}
			return slots
		}

	fun getAvailableTimeSlots(date: CalendarDay): List<AvailableTime> {
		return mutableListOf<AvailableTime>().apply {
			for (avaliableTime in availableTimeList) {
				// Keeps slots that start or end on the given day; a slot crossing midnight
				// appears under both days.
				if (date == avaliableTime.calendarSimpleShortStartDate || date == avaliableTime.calendarSimpleShortEndDate) {
					add(avaliableTime)
				}
			}
		}
	}

	/**
	 * This bound comes from the response's own endDate, not from the slots, so it can differ from
	 * the latest slot day.
	 */
	val maximumDate: CalendarDay
		get() {
			val calendar = getCalendarFromShortDate(endDate)
			return CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
		}

	val minimumDate: CalendarDay
		get() {
			val calendar = getCalendarFromShortDate(startDate)
			return CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
		}
}
