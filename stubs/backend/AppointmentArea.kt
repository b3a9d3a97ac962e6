// Stand-in backend (the app's backend can't be had here): the main API's service-appointment calls.
package backend

import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimeModel
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object AppointmentArea : Area {
    /** Offers cover the days from tomorrow up to this many days ahead. */
    const val OFFER_DAYS = 14L

    /** The two-hour windows a technician can come in, Monday to Friday. */
    val WINDOWS: List<LocalTime> = listOf(LocalTime.of(8, 0), LocalTime.of(10, 0), LocalTime.of(13, 0), LocalTime.of(15, 0))
    const val WINDOW_HOURS = 2L

    private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    private val TOKEN_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm", Locale.US)
    private val HOURS_MINUTES: DateTimeFormatter = DateTimeFormatter.ofPattern("HHmm", Locale.US)
    private val OFFER_TEXT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE h:mm a", Locale.US)

    override fun register(server: BackendServer) {
        // the current location's coming appointments, soonest first
        server.get("/api/v2/auth/appointment/serviceJobsForSite") {
            val coming = site.appointments.filter { !it.cancelled && it.end.isAfter(now) }.sortedBy { it.start }
            json(ServiceAppointmentsModel(appointmentList = coming.map { it.model(site, now) }, customerEmail = customer.email))
        }
        // cancel a coming appointment (not within 24 hours); later reads leave it out
        server.post("/api/v2/auth/appointment/cancel") {
            val request = body(CancelParamModel::class.java)
            val appointment = site.appointments.firstOrNull { it.jobNo == request.jobNo && !it.cancelled && it.end.isAfter(now) }
            when {
                appointment == null -> failure(400, "This appointment could not be found.")
                appointment.within24Hours(now) -> failure(400, "Please call us to change an appointment within 24 hours.")
                request.appointmentDate != appointment.start.toLocalDate().format(DAY) ->
                    failure(400, "The appointment date does not match.")
                else -> {
                    appointment.cancelled = true
                    json(CancelResponseModel(jobNo = appointment.jobNo.toLong(), comment = "Cancelled"))
                }
            }
        }
        // the free two-hour windows for moving an appointment
        server.post("/api/v2/auth/appointment/offers") {
            val request = body(AvailableTimesParamModel::class.java)
            val appointment = movable(request.jobNo)
            when {
                appointment == null -> failure(400, "This appointment could not be found.")
                request.siteNo != site.siteNo -> failure(400, "This appointment is not at your location.")
                else -> {
                    val first = today.plusDays(1)
                    val last = today.plusDays(OFFER_DAYS)
                    val offers = freeWindows(site, appointment, first, last).map { offer(appointment, it) }
                    json(AvailableTimesResponseModel(
                        jobNo = appointment.jobNo, siteNo = site.siteNo, importance = 0, startIndex = 0, numberOfOffers = offers.size,
                        days = OFFER_DAYS.toInt(), startDate = first.format(DAY), endDate = last.format(DAY), availableTimeList = offers,
                        requestedFromChudly = false
                    ))
                }
            }
        }
        // move the appointment to an offered window; later reads give the new time
        server.post("/api/v2/auth/appointment/reschedule") {
            val request = body(RescheduleParamModel::class.java)
            val appointment = movable(request.jobNo)
            val start = offerStart(request.offerToken, request.jobNo)
            when {
                appointment == null -> failure(400, "This appointment could not be found.")
                start == null -> failure(400, "This time is no longer offered. Please pick another.")
                request.appointmentDate != "${start.year}-${start.monthValue}-${start.dayOfMonth}" ||
                    request.startTime != start.format(HOURS_MINUTES) -> failure(400, "The time does not match the offer.")
                start !in freeWindows(site, appointment, today.plusDays(1), today.plusDays(OFFER_DAYS)) ->
                    failure(400, "This time is no longer free. Please pick another.")
                else -> {
                    appointment.start = start
                    appointment.end = start.plusHours(WINDOW_HOURS)
                    json(RescheduleResponseModel(jobNo = appointment.jobNo.toLong(), comment = "Rescheduled"))
                }
            }
        }
    }

    /** The site's appointment of this job if it can still be moved or cancelled (not within 24 hours). */
    private fun Call.movable(jobNo: String): Appointment? =
        site.appointments.firstOrNull { it.jobNo == jobNo && !it.cancelled && it.end.isAfter(now) && !it.within24Hours(now) }

    /**
     * The starts of the free windows from [first] to [last]: weekdays, at least 24 hours ahead, not the appointment's
     * own time and not overlapping another coming appointment of the site.
     */
    private fun Call.freeWindows(site: Site, appointment: Appointment, first: LocalDate, last: LocalDate): List<LocalDateTime> {
        val others = site.appointments.filter { it !== appointment && !it.cancelled }
        return generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }
            .filter { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
            .flatMap { day -> WINDOWS.asSequence().map { day.atTime(it) } }
            .filter { start ->
                val end = start.plusHours(WINDOW_HOURS)
                start.isAfter(now.plusHours(24)) && start != appointment.start &&
                    others.none { it.start.isBefore(end) && start.isBefore(it.end) }
            }
            .toList()
    }

    private fun offer(appointment: Appointment, start: LocalDateTime): AvailableTimeModel {
        val end = start.plusHours(WINDOW_HOURS)
        return AvailableTimeModel(
            endDate = Formats.iso(end), startDate = Formats.iso(start), promBand = if (start.hour < 12) "AM" else "PM",
            promType = "STANDARD", label = "${start.format(OFFER_TEXT)} - ${end.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))}",
            token = "OFR-${appointment.jobNo}-${start.format(TOKEN_TIME)}",
            dayOfTheWeek = start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US).uppercase(Locale.US), travelTime = 0,
            sortBy = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
    }

    /** The start time an offer token of this job stands for, or null if the token is not one of this job's. */
    private fun offerStart(token: String, jobNo: String): LocalDateTime? {
        val prefix = "OFR-$jobNo-"
        if (!token.startsWith(prefix)) return null
        return runCatching { LocalDateTime.parse(token.removePrefix(prefix), TOKEN_TIME) }.getOrNull()
    }
}
