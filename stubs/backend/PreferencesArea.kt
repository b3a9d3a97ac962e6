// Stand-in backend (the app's backend can't be had here): the main API's communication-preference calls.
package backend

import com.google.gson.JsonObject
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.TravelReminderParamModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationContactModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocPaperlessOptionModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryNumberModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object PreferencesArea : Area {
    /** Travel reminder dates as the app reads them ("March-05-2025"). */
    val REMINDER_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM-dd-yyyy", Locale.US)

    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val INVALID_RECIPIENT = "Preferences.invalidRecipientEmail"
    const val INVALID_EMAIL = "Preferences.invalidEmailAddress"
    const val DATES_MISSING = "Preferences.travelDatesMissing"
    const val END_BEFORE_START = "Preferences.endDateBeforeStartDate"
    const val REMINDER_NOT_FOUND = "Preferences.travelReminderNotFound"
    const val INVALID_PHONE = "Preferences.invalidPhoneNumber"

    override fun register(server: BackendServer) {
        // the preferences overview: notices (paperless option, primary/billing/service recipients)
        server.get("/api/v2/auth/pmoc") { json(site.preferences.pmoc) }
        // paperless toggle and recipient lists; the lists sent replace the stored ones
        server.post("/api/v2/auth/pmoc") {
            val param = body(PmocNotificationContactModel::class.java)
            val old = site.preferences.pmoc
            val notifications = old.notifications.orEmpty().map { stored ->
                param.notifications.firstOrNull { it.name == stored.name }
                    ?.let { sent -> stored.copy(contacts = sent.contacts.orEmpty().map { PmocContactModel(it.email, "") }) } ?: stored
            }
            val invalid = notifications.flatMap { it.contacts.orEmpty() }.firstOrNull { !(it.email ?: "").matches(EMAIL) }
            if (invalid != null) return@post json(GenericResponseModel(success = false, errors = listOf(INVALID_RECIPIENT)))
            val primary = notifications.firstOrNull { it.name == "Primary" }?.contacts.orEmpty()
            site.preferences.pmoc = PmocModel(
                paperlessOption = PmocPaperlessOptionModel(enrolled = param.paperlessOption.enrolled ?: false, pending = ""),
                contacts = primary,
                notifications = notifications
            )
            json(GenericResponseModel(success = true, messages = listOf("Your preferences were saved.")))
        }
        // monitoring reports (how many months between reports, 0 = off, and the recipient)
        server.get("/api/v2/auth/history/inactivity") { json(site.preferences.monitoringReport) }
        server.post("/api/v2/auth/history/inactivity") {
            val param = body(MonitoringReportModel::class.java)
            if (!(param.email ?: "").matches(EMAIL)) return@post json(GenericResponseModel(success = false, errors = listOf(INVALID_EMAIL)))
            site.preferences.monitoringReport = MonitoringReportModel(param.intervalInMonths ?: 0, param.email)
            json(GenericResponseModel(success = true))
        }
        // travel reminders
        server.get("/api/v2/auth/vacation/getAllVacations") {
            json(site.preferences.travelReminders.sortedBy { it.start }.map { reminderModel(it) })
        }
        server.post("/api/v2/auth/vacation/saveVacation") {
            val param = body(TravelReminderParamModel::class.java)
            val start = day(param.vacationStartDt)
            val end = day(param.vacationEndDt)
            when {
                start == null || end == null -> json(GenericResponseModel(success = false, errors = listOf(DATES_MISSING)))
                end.isBefore(start) -> json(GenericResponseModel(success = false, errors = listOf(END_BEFORE_START)))
                !(param.contactEmail ?: "").matches(EMAIL) -> json(GenericResponseModel(success = false, errors = listOf(INVALID_EMAIL)))
                else -> {
                    val id = (site.preferences.travelReminders.maxOfOrNull { it.id } ?: 0) + 1
                    site.preferences.travelReminders += TravelReminder(id, start, end, param.contactEmail!!, today)
                    json(GenericResponseModel(success = true))
                }
            }
        }
        server.post("/api/v2/auth/vacation/deleteVacation") {
            val param = body(TravelReminderModel::class.java)
            if (site.preferences.travelReminders.removeIf { it.id == param.vacationReminderId }) {
                json(GenericResponseModel(success = true))
            } else {
                json(GenericResponseModel(success = false, errors = listOf(REMINDER_NOT_FOUND)))
            }
        }
        // the primary phones with their text and call consents
        server.get("/api/v2/auth/pmoc/getCustomerPhoneConsents") {
            json(PrimaryNumberModel(success = true, errors = "", messages = "", data = site.preferences.phoneConsents))
        }
        server.post("/api/v2/auth/pmoc/updatePhoneNumbers") {
            val param = body(JsonObject::class.java)
            val phone1 = param.text("phone1")
            if (phone1.length != 10) return@post json(GenericResponseModel(success = false, errors = listOf(INVALID_PHONE)))
            site.preferences.phoneConsents = site.preferences.phoneConsents.copy(
                phone1 = phone1, phone1Type = param.text("phone1Type"), phone2 = param.text("phone2"), phone2Type = param.text("phone2Type")
            )
            json(GenericResponseModel(success = true))
        }
        server.post("/api/v2/auth/pmoc/updateBillingConsents") {
            val param = body(JsonObject::class.java)
            site.preferences.phoneConsents = site.preferences.phoneConsents.copy(
                phone1BillingTextConsent = param.flag("phone1BillingTextConsent"), phone2BillingTextConsent = param.flag("phone2BillingTextConsent")
            )
            json(GenericResponseModel(success = true))
        }
        server.post("/api/v2/auth/pmoc/updateServiceAppointmentConsents") {
            val param = body(JsonObject::class.java)
            site.preferences.phoneConsents = site.preferences.phoneConsents.copy(
                phone1SrvcApptTextConsent = param.flag("phone1SrvcApptTextConsent"), phone2SrvcApptTextConsent = param.flag("phone2SrvcApptTextConsent")
            )
            json(GenericResponseModel(success = true))
        }
    }

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")

    fun reminderModel(reminder: TravelReminder) = TravelReminderModel(
        vacationReminderId = reminder.id, vacationStartDt = reminder.start.format(REMINDER_DATE),
        vacationEndDt = reminder.end.format(REMINDER_DATE), contactEmail = reminder.email, reminderCreatedDt = reminder.created.format(REMINDER_DATE)
    )

    /** The day of "yyyy-MM-ddT00:00:00.000" as the app sends travel dates. */
    private fun day(text: String?): LocalDate? = text?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }

    private fun JsonObject.text(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun JsonObject.flag(name: String): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
}
