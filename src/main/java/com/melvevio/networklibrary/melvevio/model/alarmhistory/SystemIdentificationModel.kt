/*
 * Describes which alarm systems can be identified and whether identification is possible at all.
 * Each System entry carries its names, links, control sequences and battery details. Every
 * property is nullable but has a default (empty list, false, 0 or empty string) that is used when
 * a Kotlin caller leaves it out.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class SystemIdentificationModel(
    val systemList: List<System>? = listOf(),
    val canIdentifySystem: Boolean? = false
) {
    /**
     * One entry of systemList. canTalk and hasDisplay are held as strings, not booleans, so
     * readers must interpret their text.
     */
    data class System(
        val systemId: Int? = 0,
        val systemStandardizedName: String? = "",
        val systemDetailDescr: String? = "",
        val systemImageUrl: String? = "",
        val systemManualUrl: String? = "",
        val quickGuideLink: String? = "",
        val troubleShootUrl: String? = "",
        val canTalk: String? = "",
        val hasDisplay: String? = "",
        val armingSequence: String? = "",
        val disarmingSequence: String? = "",
        val resetSystemSequence: String? = "",
        val silenceBeepingSequence: String? = "",
        val showInFilter: Boolean? = false,
        val batteryDetails: List<BatteryDetail>? = listOf()
    )
}
