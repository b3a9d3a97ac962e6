/*
 * Describes one record with nested zone entries; all fields are nullable with empty or zero
 * defaults.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class SysTestData(
    val seqNo: Int? = 0,
    val systemNo: String? = "",
    val siteNo: String? = "",
    val csNo: String? = "",
    val testType: String? = "",
    val effectiveDate: String? = "",
    val secondaryCsNo: String? = "",
    val secondarySystemNo: String? = "",
    val secondarySeqNo: String? = "",
    val zones: List<Zone>? = listOf(),
    val expirationTimeInMillis: Long? = 0,
    val testExpiresAtStr: String? = "",
    val testExpiresAt: String? = "",
) {
    /**
     * One entry of the zones list, pairing a sequence number, id and description with a service
     * type.
     */
    data class Zone(
        val zoneSeqNo: Int? = 0,
        val zoneId: String? = "",
        val zoneDesc: String? = "",
        val serviceTypeId: String? = "",
        val serviceTypeDesc: String? = ""
    )
}
