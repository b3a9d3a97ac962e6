/*
 * Identifies a system, site and sequence, with extendHrs defaulting to zero.
 */
package com.melvevio.model.system

data class EndTestModeParam(
    val systemNo: String = "",
    val siteNo: String = "",
    val seqNo: String = "",
    val extendHrs: Int = 0
)
