/*
 * Identifies a system, site and sequence; extendHrs defaults to one, onlyModify to true, plus a
 * timezone offset and two expiration strings.
 */
package com.melvevio.model.system

data class ExtendTestModeParam(
    val systemNo: String = "",
    val siteNo: String = "",
    val seqNo: String = "",
    val extendHrs: Int = 1,
    val onlyModify: Boolean = true,
    val localTimezoneOffsetFromSite: Int = 0,
    val expirationString: String = "",
    val expiration: String = ""
)
