/*
 * Identifies a system, site and sequence, with extendHrs defaulting to one.
 */
package com.melvevio.model.system

data class StartTestModeParam(
    val systemNo: String = "",
    val siteNo: String = "",
    val seqNo: String = "",
    val extendHrs: Int = 1
)
