// Stand-in backend (the app's backend can't be had here): the main API's alarm-system calls.
package backend

import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeResponseModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.ExtendTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeResponseModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale

object SystemArea : Area {
    private val TIME = DateTimeFormatter.ofPattern("hh:mm", Locale.US)
    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val SYSTEM_NOT_FOUND = "System.systemNotFound"
    const val NOT_TESTABLE = "System.systemNotTestable"
    const val ALREADY_ON_TEST = "System.alreadyOnTest"
    const val INVALID_DURATION = "System.invalidTestDuration"
    const val NOT_ON_TEST = "System.notOnTest"
    /** A 16x16 grey-blue PNG. */
    private const val SYSTEM_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPomLmKJMQwqmFUw/DVAADiMssQBdzDlAAAAABJRU5ErkJggg=="

    override fun register(server: BackendServer) {
        // the current location's systems, with their test state at this moment
        server.get("/api/v2/auth/alarmSystem/allCsListForCustSite") {
            json(site.systems.map {
                val system = it.model(now)
                system.copy(systemImageUrl = absolute(system.systemImageUrl), troubleShootUrl = absolute(system.troubleShootUrl))
            })
        }
        // the systems' and batteries' pictures the screens load (one plain placeholder image for all)
        for (kind in listOf("systems", "batteries")) server.get("/static/$kind/{id}.png") {
            bytes(Base64.getDecoder().decode(SYSTEM_IMAGE), "image/png")
        }
        // the company's catalogue of system types (keypad sequences, manuals, guides); no session needed
        server.get("/api/v2/alarmSystem/systemIdentification/getSystemIdentificationList") {
            val catalogue = state.customers.flatMap { it.sites }.flatMap { it.systems }.map { it.identification }
                .distinctBy { it.systemId }
                .map {
                    it.copy(systemImageUrl = absolute(it.systemImageUrl), systemManualUrl = absolute(it.systemManualUrl),
                        quickGuideLink = absolute(it.quickGuideLink), troubleShootUrl = absolute(it.troubleShootUrl))
                }
            json(SystemIdentificationModel(systemList = catalogue, canIdentifySystem = true))
        }
        // put a system on test for extendHrs hours; errors come back in a 200 answer, as the app reads them
        server.post("/api/v2/auth/alarmSystem/putOnTest") {
            val param = body(StartTestModeParamModel::class.java)
            val system = site.systems.firstOrNull { it.info.systemNo == param.systemNo && it.info.siteNo == param.siteNo }
            when {
                system == null -> json(StartTestModeResponseModel(success = false, errors = listOf(SYSTEM_NOT_FOUND)))
                system.info.systemTestable != true -> json(StartTestModeResponseModel(success = false, errors = listOf(NOT_TESTABLE)))
                system.onTest(now) -> json(StartTestModeResponseModel(success = false, errors = listOf(ALREADY_ON_TEST)))
                param.extendHrs !in 1..168 -> json(StartTestModeResponseModel(success = false, errors = listOf(INVALID_DURATION)))
                else -> {
                    system.testStartedAt = now
                    system.testEndsAt = now.plusHours(param.extendHrs.toLong())
                    json(StartTestModeResponseModel(successMessage = "Your system is on test until ${Formats.dateTime(system.testEndsAt!!)}.",
                        success = true, data = emptyMap<String, Any>()))
                }
            }
        }
        // extend a running test by extendHrs hours from its current end
        server.post("/api/v2/auth/alarmSystem/siteSystemTest/modifyTest") {
            val param = body(ExtendTestModeParamModel::class.java)
            val system = site.systems.firstOrNull { it.info.systemNo == param.systemNo && it.info.siteNo == param.siteNo }
            when {
                system == null || !system.onTest(now) -> json(GenericResponseModel(success = false, errors = listOf(NOT_ON_TEST)))
                param.extendHrs !in 1..168 -> json(GenericResponseModel(success = false, errors = listOf(INVALID_DURATION)))
                else -> {
                    system.testEndsAt = system.testEndsAt!!.plusHours(param.extendHrs.toLong())
                    json(GenericResponseModel(success = true, messages = listOf("Your test now ends ${Formats.dateTime(system.testEndsAt!!)}."),
                        data = emptyMap<String, Any>()))
                }
            }
        }
        // end a running test
        server.post("/api/v2/auth/alarmSystem/clearTest") {
            val param = body(EndTestModeParamModel::class.java)
            val system = site.systems.firstOrNull { it.info.systemNo == param.systemNo && it.info.siteNo == param.siteNo }
            if (system == null || !system.onTest(now)) {
                json(EndTestModeResponseModel(success = false, errors = listOf(NOT_ON_TEST)))
            } else {
                system.testStartedAt = null
                system.testEndsAt = null
                json(EndTestModeResponseModel(successMessage = "Your system is no longer on test.", success = true, data = emptyMap<String, Any>()))
            }
        }
        // the location's alarm events of the asked interval (default 90 days), newest first; texts and
        // account numbers are indexes into stringTable
        server.post("/api/v2/auth/history") {
            val param = if (body.isBlank()) AlarmHistoryParamModel() else body(AlarmHistoryParamModel::class.java)
            val days = when (param.interval) {
                "ONE_DAY" -> 1L
                "SEVEN_DAYS" -> 7L
                "THIRTY_DAYS" -> 30L
                else -> 90L
            }
            val since = now.minusDays(days)
            val events = site.alarmEvents.filter { it.at.isAfter(since) && !it.at.isAfter(now) }.sortedByDescending { it.at }
            val strings = (events.map { it.text } + events.map { it.csNo }).distinct()
            val rows = events.map {
                AlarmHistoryModel.Row(
                    eventDate = it.at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    e = 0, c = strings.indexOf(it.csNo), amPm = if (it.at.hour < 12) "am" else "pm", time = it.at.format(TIME),
                    s = strings.indexOf(it.text), month = it.at.month.name.lowercase().replaceFirstChar { c -> c.uppercase() },
                    year = it.at.year, day = it.at.dayOfMonth.toString(), zone = it.zone, zoneComment = it.comment, un = it.user
                )
            }
            json(AlarmHistoryModel(exceptions = emptyList(), notifications = emptyList(), openClose = emptyList(), stringTable = strings, rows = rows))
        }
    }
}
