/*
 * Describes a JSON response made of four string lists and a list of event rows, which Gson reads
 * into immutable data classes.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use; a missing key then keeps its default (an empty list or zero), while an explicit
 * JSON null still yields null, so callers must null-check each field, for example
 * rows?.firstOrNull().
 */
data class AlarmHistoryModel(
    val exceptions: List<String>? = emptyList(),
    val notifications: List<String>? = emptyList(),
    val openClose: List<String>? = emptyList(),
    @SerializedName("stringTable")
    val stringTable: List<String>? = emptyList(),
    @SerializedName("rows")
    val rows: List<Row>? = emptyList()
) {
    // Unannotated properties are mapped by Gson through their names.
    data class Row(
        @SerializedName("eventDate")
        val eventDate: Long? = 0L,
        val e: Int? = 0,
        val c: Int? = 0,
        @SerializedName("a")
        val amPm: String? = "",
        @SerializedName("t")
        val time: String? = "",
        val s: Int? = 0,
        @SerializedName("m")
        val month: String? = "",
        @SerializedName("y")
        val year: Int? = 0,
        @SerializedName("d")
        val day: String? = "",
        @SerializedName("z")
        val zone: String? = "",
        @SerializedName("zc")
        val zoneComment: String? = "",
        val un: String? = ""
    )
}
