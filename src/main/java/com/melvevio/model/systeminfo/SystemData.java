/*
 * Holds descriptive data for one system: a numeric id, names and a description, image, manual,
 * guide and troubleshooting links, two capability strings, four operating sequences, a filter flag
 * and a list of battery details. None of the fifteen values is null-checked, so the full
 * constructor keeps nulls as given. The no-argument constructor sets all fifteen mask bits and
 * gets id 0, empty strings, Boolean.FALSE and an empty list. The fields are final after
 * construction, and equality, hashing and text output cover every field in declaration order.
 */
package com.melvevio.model.systeminfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemData {


    /**
     * Boxed, so the full constructor can store null; the mask default is Integer.valueOf(0).
     */
    private final Integer systemId;


    private final String systemStandardizedName;


    private final String systemDetailDescr;


    private final String systemImageUrl;


    private final String systemManualUrl;


    private final String quickGuideLink;


    private final String troubleShootUrl;


    /**
     * Held as strings rather than booleans, and nothing in this class interprets their content.
     */
    private final String canTalk;


    private final String hasDisplay;


    /**
     * One of four sequence strings kept verbatim; the mask default is "".
     */
    private final String armingSequence;


    private final String disarmingSequence;


    private final String resetSystemSequence;


    private final String silenceBeepingSequence;


    /**
     * A boxed Boolean, so it can hold null as well as true or false; the mask default is
     * Boolean.FALSE.
     */
    private final Boolean showInFilter;


    /**
     * The list reference is stored as passed, with no copy made here. If the caller's list is
     * mutable, later changes to it show up in equals, hashCode and toString.
     */
    private final List<BatteryDetailData> batteryDetails;

    public SystemData() {
        // 32767 is 2^15 − 1, so all fifteen bits are set and every null passed here is replaced.
        // The resulting instance hashes to 38348, as traced in hashCode.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SystemData) {
                SystemData systemData = (SystemData) object;
                // Compares all fifteen fields with the null-safe Intrinsics.areEqual and stops at
                // the first difference. The list comparison uses List.equals, which checks
                // elements in order, so it depends on BatteryDetailData's own equality.
                if (Intrinsics.areEqual(this.systemId, systemData.systemId) && Intrinsics.areEqual(this.systemStandardizedName, systemData.systemStandardizedName) && Intrinsics.areEqual(this.systemDetailDescr, systemData.systemDetailDescr) && Intrinsics.areEqual(this.systemImageUrl, systemData.systemImageUrl) && Intrinsics.areEqual(this.systemManualUrl, systemData.systemManualUrl) && Intrinsics.areEqual(this.quickGuideLink, systemData.quickGuideLink) && Intrinsics.areEqual(this.troubleShootUrl, systemData.troubleShootUrl) && Intrinsics.areEqual(this.canTalk, systemData.canTalk) && Intrinsics.areEqual(this.hasDisplay, systemData.hasDisplay) && Intrinsics.areEqual(this.armingSequence, systemData.armingSequence) && Intrinsics.areEqual(this.disarmingSequence, systemData.disarmingSequence) && Intrinsics.areEqual(this.resetSystemSequence, systemData.resetSystemSequence) && Intrinsics.areEqual(this.silenceBeepingSequence, systemData.silenceBeepingSequence) && Intrinsics.areEqual(this.showInFilter, systemData.showInFilter) && Intrinsics.areEqual(this.batteryDetails, systemData.batteryDetails)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer systemId = this.systemId;
        // Folds the fields in declaration order as result = (result + fieldHash) * 31, with null
        // contributing 0 and the last field added without a final multiply; overflow wraps. For
        // the default instance, 0 and "" add nothing and Boolean.FALSE adds 1237, giving 1237·31 =
        // 38347. The empty list then adds its hash of 1, for a result of 38348.
        int result = (systemId != null ? systemId.hashCode() : 0) * 31;
        String systemStandardizedName = this.systemStandardizedName;
        result = (result + (systemStandardizedName != null ? systemStandardizedName.hashCode() : 0)) * 31;
        String systemDetailDescr = this.systemDetailDescr;
        result = (result + (systemDetailDescr != null ? systemDetailDescr.hashCode() : 0)) * 31;
        String systemImageUrl = this.systemImageUrl;
        result = (result + (systemImageUrl != null ? systemImageUrl.hashCode() : 0)) * 31;
        String systemManualUrl = this.systemManualUrl;
        result = (result + (systemManualUrl != null ? systemManualUrl.hashCode() : 0)) * 31;
        String quickGuideLink = this.quickGuideLink;
        result = (result + (quickGuideLink != null ? quickGuideLink.hashCode() : 0)) * 31;
        String troubleShootUrl = this.troubleShootUrl;
        result = (result + (troubleShootUrl != null ? troubleShootUrl.hashCode() : 0)) * 31;
        String canTalk = this.canTalk;
        result = (result + (canTalk != null ? canTalk.hashCode() : 0)) * 31;
        String hasDisplay = this.hasDisplay;
        result = (result + (hasDisplay != null ? hasDisplay.hashCode() : 0)) * 31;
        String armingSequence = this.armingSequence;
        result = (result + (armingSequence != null ? armingSequence.hashCode() : 0)) * 31;
        String disarmingSequence = this.disarmingSequence;
        result = (result + (disarmingSequence != null ? disarmingSequence.hashCode() : 0)) * 31;
        String resetSystemSequence = this.resetSystemSequence;
        result = (result + (resetSystemSequence != null ? resetSystemSequence.hashCode() : 0)) * 31;
        String silenceBeepingSequence = this.silenceBeepingSequence;
        result = (result + (silenceBeepingSequence != null ? silenceBeepingSequence.hashCode() : 0)) * 31;
        Boolean showInFilter = this.showInFilter;
        result = (result + (showInFilter != null ? showInFilter.hashCode() : 0)) * 31;
        List<BatteryDetailData> batteryDetails = this.batteryDetails;
        return result + (batteryDetails != null ? batteryDetails.hashCode() : 0);
    }

    public String toString() {
        // Null fields print as "null", and the list prints through its own toString.
        return "SystemData(systemId=" + this.systemId + ", systemStandardizedName=" + this.systemStandardizedName + ", systemDetailDescr=" + this.systemDetailDescr + ", systemImageUrl=" + this.systemImageUrl + ", systemManualUrl=" + this.systemManualUrl + ", quickGuideLink=" + this.quickGuideLink + ", troubleShootUrl=" + this.troubleShootUrl + ", canTalk=" + this.canTalk + ", hasDisplay=" + this.hasDisplay + ", armingSequence=" + this.armingSequence + ", disarmingSequence=" + this.disarmingSequence + ", resetSystemSequence=" + this.resetSystemSequence + ", silenceBeepingSequence=" + this.silenceBeepingSequence + ", showInFilter=" + this.showInFilter + ", batteryDetails=" + this.batteryDetails + ")";
    }

    /**
     * Assigns every argument directly with no checks, so any of the fifteen may be null.
     */
    public SystemData(Integer systemId, String systemStandardizedName, String systemDetailDescr, String systemImageUrl, String systemManualUrl, String quickGuideLink, String troubleShootUrl, String canTalk, String hasDisplay, String armingSequence, String disarmingSequence, String resetSystemSequence, String silenceBeepingSequence, Boolean showInFilter, List<BatteryDetailData> batteryDetails) {
        this.systemId = systemId;
        this.systemStandardizedName = systemStandardizedName;
        this.systemDetailDescr = systemDetailDescr;
        this.systemImageUrl = systemImageUrl;
        this.systemManualUrl = systemManualUrl;
        this.quickGuideLink = quickGuideLink;
        this.troubleShootUrl = troubleShootUrl;
        this.canTalk = canTalk;
        this.hasDisplay = hasDisplay;
        this.armingSequence = armingSequence;
        this.disarmingSequence = disarmingSequence;
        this.resetSystemSequence = resetSystemSequence;
        this.silenceBeepingSequence = silenceBeepingSequence;
        this.showInFilter = showInFilter;
        this.batteryDetails = batteryDetails;
    }

    public final String getArmingSequence() {
        return this.armingSequence;
    }

    public final String getDisarmingSequence() {
        return this.disarmingSequence;
    }

    public final String getQuickGuideLink() {
        return this.quickGuideLink;
    }

    public final String getResetSystemSequence() {
        return this.resetSystemSequence;
    }

    public final String getSilenceBeepingSequence() {
        return this.silenceBeepingSequence;
    }

    public final String getSystemImageUrl() {
        return this.systemImageUrl;
    }

    public final String getSystemManualUrl() {
        return this.systemManualUrl;
    }

    public final String getTroubleShootUrl() {
        return this.troubleShootUrl;
    }

    // Kotlin default-arguments constructor: each set bit of mask selects that parameter's default
    public SystemData(Integer systemId, String systemStandardizedName, String systemDetailDescr, String systemImageUrl, String systemManualUrl, String quickGuideLink, String troubleShootUrl, String canTalk, String hasDisplay, String armingSequence, String disarmingSequence, String resetSystemSequence, String silenceBeepingSequence, Boolean showInFilter, List batteryDetails, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 16384 map to the fifteen parameters in order, and a set bit substitutes
        // 0, "", Boolean.FALSE or an empty list. With mask 3, systemId becomes 0 and
        // systemStandardizedName becomes "", while every other argument passes through unchanged,
        // nulls included.
        this((mask & 1) != 0 ? Integer.valueOf(0) : systemId, (mask & 2) != 0 ? "" : systemStandardizedName, (mask & 4) != 0 ? "" : systemDetailDescr, (mask & 8) != 0 ? "" : systemImageUrl, (mask & 16) != 0 ? "" : systemManualUrl, (mask & 32) != 0 ? "" : quickGuideLink, (mask & 64) != 0 ? "" : troubleShootUrl, (mask & 128) != 0 ? "" : canTalk, (mask & 256) != 0 ? "" : hasDisplay, (mask & 512) != 0 ? "" : armingSequence, (mask & 1024) != 0 ? "" : disarmingSequence, (mask & 2048) != 0 ? "" : resetSystemSequence, (mask & 4096) != 0 ? "" : silenceBeepingSequence, (mask & 8192) != 0 ? Boolean.FALSE : showInFilter, (mask & 16384) != 0 ? CollectionsKt.emptyList() : batteryDetails);
    }

}
