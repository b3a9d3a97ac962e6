/*
 * Holds the inputs for ending test mode on a site's system, including optional secondary system
 * details.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

/**
 * Only seqNo and the three secondary fields may be null, and no field has a default, so every
 * argument must be passed.
 */
data class EndTestModeParamModel(
    val systemNo: String,
    val siteNo: String,
    val seqNo: String?,
    val secondarySystemNo: String?,
    val secondarySeqNo: String?,
    val secondaryCsNo: String?,
    val extendHrs: Int,
    val localOffset: Int,
    val expiration: String,
    val localTimezoneOffsetFromSite: Int,
)
