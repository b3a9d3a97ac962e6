/*
 * Carries one site's registration details as Gson maps them from JSON, with each property bound to
 * the key in its @SerializedName rather than to its Kotlin name. The class does no work of its
 * own, so callers read the parsed values and must handle null on every field.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so a key missing from the JSON keeps its default, while an explicit JSON null still gives null.
 * systemNumber and csNumber are typed Any?, so Gson fills them with whatever type the JSON holds:
 * for example, 42 arrives as the Double 42.0 and "42" as a String.
 */
data class SiteModel(
    @SerializedName("systemNumber") val systemNumber: Any? = Any(),
    @SerializedName("csNumber") val csNumber: Any? = Any(),
    @SerializedName("siteName") val siteName: String? = "",
    @SerializedName("siteAddr1") val siteAddr1: String? = "",
    @SerializedName("streetNo") val streetNo: String? = "",
    @SerializedName("streetName") val streetName: String? = "",
    @SerializedName("countryName") val countryName: String? = "",
    @SerializedName("siteAddr2") val siteAddr2: String? = "",
    @SerializedName("cityName") val cityName: String? = "",
    @SerializedName("stateId") val stateId: String? = "",
    @SerializedName("zipCode") val zipCode: String? = "",
    @SerializedName("countyName") val countyName: String? = "",
    @SerializedName("phone1") val phone1: String? = "",
    @SerializedName("ext1") val ext1: String? = "",
    @SerializedName("phone2") val phone2: String? = "",
    @SerializedName("ext2") val ext2: String? = "",
    @SerializedName("dstNo") val dstNo: String? = "",
    @SerializedName("ownerOccupyFlag") val ownerOccupyFlag: String? = "",
    @SerializedName("origInstallDate") val origInstallDate: String? = "",
    @SerializedName("siteLocId") val siteLocId: String? = "",
    @SerializedName("udf1") val udf1: String? = "",
    @SerializedName("udf2") val udf2: String? = "",
    @SerializedName("udf3") val udf3: String? = "",
    @SerializedName("udf4") val udf4: String? = "",
    @SerializedName("siteTypeName") val siteTypeName: String? = "",
    @SerializedName("preferredLanguage") val preferredLanguage: String? = "",
    @SerializedName("siteCurrentTime") val siteCurrentTime: String? = "",
    @SerializedName("timeZoneDescr") val timeZoneDescr: String? = "",
    @SerializedName("dstInEffect") val dstInEffect: String? = "",
    @SerializedName("offSetHour") val offSetHour: Int? = 0,
    @SerializedName("offSetHourFromUTC") val offSetHourFromUTC: Int? = 0,
    @SerializedName("offSetMinutes") val offSetMinutes: Int? = 0,
    @SerializedName("siteNumber") val siteNumber: Int? = 0,
    @SerializedName("siteTypeId") val siteTypeId: String? = "",
    @SerializedName("siteStatId") val siteStatId: String? = "",
    @SerializedName("timeZoneNo") val timeZoneNo: String? = ""
)
