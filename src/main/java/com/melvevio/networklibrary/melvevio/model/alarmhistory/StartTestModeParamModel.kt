/*
 * Holds six values with no defaults, so each, even null, must be passed.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class StartTestModeParamModel(
    val systemNo: String,
    val siteNo: String,
    val seqNo: String?,
    val secondarySystemNo: String? ,
    val secondarySeqNo: String? ,
    val extendHrs: Int
)
