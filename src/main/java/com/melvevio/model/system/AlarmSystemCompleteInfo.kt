/*
 * Mutable record of one alarm system, with a default on every property so a no-argument instance
 * can be built and filled in later.
 */
package com.melvevio.model.system

/**
 * Equality and hashCode compare all sixteen properties, not systemId alone.
 */
data class AlarmSystemCompleteInfo(
    var csNumber: String = "",
    var siteNo: String = "",
    var systemNo: String = "",
    var systemId: Int = 0,
    var seqNo: String = "",
    var systemName: String = "",
    var systemImageUrl: String = "",
    var systemManualUrl: String = "",
    var quickGuideLink: String = "",
    var troubleshootUrl: String = "",
    var isPulse: Boolean = false,
    var isAdtGo: Boolean = false,
    var armingSequence: String = "",
    var disarmingSequence: String = "",
    var resetSystemSequence: String = "",
    var silenceBeepingSequence: String = ""
)
