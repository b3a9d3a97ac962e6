/*
 * Immutable holder for identifiers, an hour count, offsets and expiration values; every field has
 * a default, so callers may name only what they set.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class ExtendTestModeParamModel(
    val systemNo: String = "",
    val siteNo: String = "",
    val seqNo: String = "",
    val secondarySystemNo: String? = null,
    val secondarySeqNo: String? = null,
    val secondaryCsNo: String? = null,
    val extendHrs: Int = 1,
    val localOffset: Int = 0,
    val expiration: String? = null,
    val localTimezoneOffsetFromSite: Int = 0,
    val onlyModify: Boolean = true,
    val expirationString: String = ""
)
