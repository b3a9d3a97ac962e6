/*
 * Holds one customer system record decoded by Gson from JSON. Every field is nullable and has a
 * default. The battery and test lists and the alert object nest types BatteryDetail, SysTestData
 * and AlertInfo inside this record. Beyond the members a data class generates, the only behavior
 * is a hand-written toString.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

import com.google.gson.annotations.SerializedName

data class CustomerSystem(
    @SerializedName("lowBatterySignalType")
    val lowBatterySignalType: String? = "",

    @SerializedName("lowBatterySignalZoneId")
    val lowBatterySignalZoneId: String? = "",

    @SerializedName("csNo")
    val csNo: String? = "",

    @SerializedName("siteNo")
    val siteNo: String? = "",

    @SerializedName("systemNo")
    val systemNo: String? = "",

    @SerializedName("csNoAlias")
    val csNoAlias: String? = "",

    @SerializedName("systemImageUrl")
    val systemImageUrl: String? = "",

    @SerializedName("troubleShootUrl")
    val troubleShootUrl: String? = "",

    @SerializedName("equipmentId")
    val equipmentId: String? = "",

    @SerializedName("secondaryCsNo")
    val secondaryCsNo: String? = "",

    @SerializedName("secondarySystemNo")
    val secondarySystemNo: String? = "",

    @SerializedName("secondarySeqNo")
    val secondarySeqNo: String? = "",

    @SerializedName("seqNo")
    val seqNo: String? = "",

    @SerializedName("effective")
    val effective: String? = "",

    @SerializedName("expiration")
    val expiration: String? = "",

    @SerializedName("expireDate")
    val expireDate: String? = "",

    @SerializedName("effectiveDate")
    val effectiveDate: String? = "",

    @SerializedName("current")
    val current: String? = "",

    @SerializedName("onTestLabel")
    val onTestLabel: String? = "",

    @SerializedName("expirationString")
    val expirationString: String? = "",

    @SerializedName("localTimezoneOffsetFromSite")
    val localTimezoneOffsetFromSite: Int? = 0,

    @SerializedName("localOffset")
    val localOffset: Int? = 0,

    @SerializedName("systemId")
    val systemId: Int? = 0,

    @SerializedName("suggestedInstallDate")
    val suggestedInstallDate: String? = "",

    @SerializedName("allowSystemInformationEmail")
    val allowSystemInformationEmail: Boolean? = false,

    @SerializedName("extendHrs")
    val extendHrs: Int? = 0,

    @SerializedName("onlyModify")
    val onlyModify: Boolean? = false,

    @SerializedName("panelLocation")
    val panelLocation: String? = "",

    @SerializedName("showInFilter")
    val showInFilter: Boolean? = false,

    @SerializedName("cyberSecuritySystem")
    val cyberSecuritySystem: Boolean? = false,

    @SerializedName("batteryDetails")
    val batteryDetails: List<BatteryDetail>? = listOf(),

    @SerializedName("sysTestData")
    val sysTestData: List<SysTestData>? = listOf(),

    @SerializedName("expirationTimeInMillis")
    val expirationTimeInMillis: Long? = 0,

    @SerializedName("testExpiresAtStr")
    val testExpiresAtStr: String? = "",

    @SerializedName("testExpiresAt")
    val testExpiresAt: String? = "",

    @SerializedName("alertInfo")
    val alertInfo: AlertInfo? = AlertInfo(),

    @SerializedName("oosStartDate")
    val oosStartDate: String? = "",

    @SerializedName("onTest")
    val onTest: Boolean? = false,

    @SerializedName("pulse")
    val pulse: Boolean? = false,

    @SerializedName("inService")
    val inService: Boolean? = false,

    @SerializedName("systemTestable")
    val systemTestable: Boolean? = false,

    @SerializedName("adtgo")
    val adtgo: Boolean? = false,

    @SerializedName("partialTest")
    val partialTest: Boolean? = false,

    @SerializedName("batterySignalLow")
    val batterySignalLow: Boolean? = false
) {
    // Replaces only the generated toString; equals, hashCode, copy and componentN still come from
    // the data class and cover all constructor properties. The text is prefixed with
    // CustomerSystemModel rather than the class name. Nested lists and alertInfo print through
    // their own toString. A property added to the constructor must be added here by hand or it
    // will not appear in the output.
    override fun toString(): String {
        return "CustomerSystemModel(lowBatterySignalType=$lowBatterySignalType, lowBatterySignalZoneId=$lowBatterySignalZoneId, csNo=$csNo, siteNo=$siteNo, systemNo=$systemNo, csNoAlias=$csNoAlias, systemImageUrl=$systemImageUrl, troubleShootUrl=$troubleShootUrl, equipmentId=$equipmentId, secondaryCsNo=$secondaryCsNo, secondarySystemNo=$secondarySystemNo, secondarySeqNo=$secondarySeqNo, seqNo=$seqNo, effective=$effective, expiration=$expiration, expireDate=$expireDate, effectiveDate=$effectiveDate, current=$current, onTestLabel=$onTestLabel, expirationString=$expirationString, localTimezoneOffsetFromSite=$localTimezoneOffsetFromSite, localOffset=$localOffset, systemId=$systemId, suggestedInstallDate=$suggestedInstallDate, allowSystemInformationEmail=$allowSystemInformationEmail, extendHrs=$extendHrs, onlyModify=$onlyModify, panelLocation=$panelLocation, showInFilter=$showInFilter, cyberSecuritySystem=$cyberSecuritySystem, batteryDetails=$batteryDetails, sysTestData=$sysTestData, expirationTimeInMillis=$expirationTimeInMillis, testExpiresAtStr=$testExpiresAtStr, testExpiresAt=$testExpiresAt, alertInfo=$alertInfo, oosStartDate=$oosStartDate, onTest=$onTest, pulse=$pulse, inService=$inService, systemTestable=$systemTestable, adtgo=$adtgo, partialTest=$partialTest, batterySignalLow=$batterySignalLow)"
    }
}
