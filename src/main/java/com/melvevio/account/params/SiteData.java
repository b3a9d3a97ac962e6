/*
 * Holds one site's record as fixed values: identifiers, address and phone parts, four user-defined
 * fields, site type and status, and time-zone and daylight-saving details. Callers either pass all
 * thirty-six values to the primary constructor, or call the no-argument constructor, which goes
 * through the mask constructor so that every slot gets a default. No field changes after
 * construction, so the getters just return the stored references. equals, hashCode and toString
 * all walk the fields in constructor-parameter order. equals and hashCode stay consistent because
 * both treat two nulls as matching and otherwise defer to each value's own equals and hashCode.
 */
package com.melvevio.account.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and can be null when the primary constructor receives null; only the mask
 * constructor swaps nulls for defaults, and only for the slots whose mask bit is set.
 */
public final class SiteData {
    /**
     * Typed as Object rather than a number or String, so equality and hashing depend on whatever
     * runtime type the caller supplies; the masked default is a fresh new Object().
     */
    private final Object systemNumber;
    /**
     * Shares systemNumber's Object typing and its fresh new Object() default, so the same
     * identity-based equality applies when it is defaulted.
     */
    private final Object csNumber;
    private final String siteName;
    private final String siteAddr1;
    private final String streetNo;
    private final String streetName;
    private final String countryName;
    private final String siteAddr2;
    private final String cityName;
    private final String stateId;
    private final String zipCode;
    private final String countyName;
    private final String phone1;
    private final String ext1;
    private final String phone2;
    private final String ext2;
    private final String dstNo;
    private final String ownerOccupyFlag;
    private final String origInstallDate;
    private final String siteLocId;
    private final String udf1;
    private final String udf2;
    private final String udf3;
    private final String udf4;
    private final String siteTypeName;
    private final String preferredLanguage;
    private final String siteCurrentTime;
    private final String timeZoneDescr;
    private final String dstInEffect;
    /**
     * The three offset fields are boxed Integers and so may hold null from the primary
     * constructor; the mask constructor replaces them with Integer 0, not null.
     */
    private final Integer offSetHour;
    private final Integer offSetHourFromUTC;
    private final Integer offSetMinutes;
    /**
     * siteNumber is the first parameter past bit 31 of mask, so its default is driven by bit 1 of
     * mask2 instead.
     */
    private final Integer siteNumber;
    /**
     * siteTypeId, siteStatId and timeZoneNo follow siteNumber and are defaulted by mask2 bits 2, 4
     * and 8 respectively.
     */
    private final String siteTypeId;
    private final String siteStatId;
    private final String timeZoneNo;

    /**
     * Stores each argument unchanged with no null checks or validation, so a null given here stays
     * null for the object's life and comes back from its getter; defaults are applied only on the
     * mask path.
     */
    public SiteData(final Object systemNumber, final Object csNumber, final String siteName, final String siteAddr1, final String streetNo, final String streetName, final String countryName, final String siteAddr2, final String cityName, final String stateId, final String zipCode, final String countyName, final String phone1, final String ext1, final String phone2, final String ext2, final String dstNo, final String ownerOccupyFlag, final String origInstallDate, final String siteLocId, final String udf1, final String udf2, final String udf3, final String udf4, final String siteTypeName, final String preferredLanguage, final String siteCurrentTime, final String timeZoneDescr, final String dstInEffect, final Integer offSetHour, final Integer offSetHourFromUTC, final Integer offSetMinutes, final Integer siteNumber, final String siteTypeId, final String siteStatId, final String timeZoneNo) {
        super();
        this.systemNumber = systemNumber;
        this.csNumber = csNumber;
        this.siteName = siteName;
        this.siteAddr1 = siteAddr1;
        this.streetNo = streetNo;
        this.streetName = streetName;
        this.countryName = countryName;
        this.siteAddr2 = siteAddr2;
        this.cityName = cityName;
        this.stateId = stateId;
        this.zipCode = zipCode;
        this.countyName = countyName;
        this.phone1 = phone1;
        this.ext1 = ext1;
        this.phone2 = phone2;
        this.ext2 = ext2;
        this.dstNo = dstNo;
        this.ownerOccupyFlag = ownerOccupyFlag;
        this.origInstallDate = origInstallDate;
        this.siteLocId = siteLocId;
        this.udf1 = udf1;
        this.udf2 = udf2;
        this.udf3 = udf3;
        this.udf4 = udf4;
        this.siteTypeName = siteTypeName;
        this.preferredLanguage = preferredLanguage;
        this.siteCurrentTime = siteCurrentTime;
        this.timeZoneDescr = timeZoneDescr;
        this.dstInEffect = dstInEffect;
        this.offSetHour = offSetHour;
        this.offSetHourFromUTC = offSetHourFromUTC;
        this.offSetMinutes = offSetMinutes;
        this.siteNumber = siteNumber;
        this.siteTypeId = siteTypeId;
        this.siteStatId = siteStatId;
        this.timeZoneNo = timeZoneNo;
    }

    /**
     * Like every getter here, this returns the stored reference directly; Strings and Integers are
     * immutable, so callers cannot alter this object through what they get back.
     */
    public final String getStreetName() {
        return this.streetName;
    }

    public final String getStreetNo() {
        return this.streetNo;
    }

    /**
     * Returns whatever Object was supplied; after the no-argument constructor it is a plain new
     * Object() whose only content is its identity.
     */
    public final Object getSystemNumber() {
        return this.systemNumber;
    }

    public final String getTimeZoneDescr() {
        return this.timeZoneDescr;
    }

    public final String getTimeZoneNo() {
        return this.timeZoneNo;
    }

    public final String getUdf1() {
        return this.udf1;
    }

    public final String getUdf2() {
        return this.udf2;
    }

    public final String getUdf3() {
        return this.udf3;
    }

    public final String getUdf4() {
        return this.udf4;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getCountyName() {
        return this.countyName;
    }

    /**
     * Returns the supplied Object, or the instance's own new Object() when built through the
     * no-argument constructor.
     */
    public final Object getCsNumber() {
        return this.csNumber;
    }

    public final String getDstInEffect() {
        return this.dstInEffect;
    }

    public final String getDstNo() {
        return this.dstNo;
    }

    public final String getExt1() {
        return this.ext1;
    }

    public final String getExt2() {
        return this.ext2;
    }

    /**
     * Null only if the primary constructor was given null; the mask path yields 0.
     */
    public final Integer getOffSetHour() {
        return this.offSetHour;
    }

    /**
     * Same nullability as getOffSetHour: null from the primary constructor, 0 when defaulted by
     * bit 30 of mask.
     */
    public final Integer getOffSetHourFromUTC() {
        return this.offSetHourFromUTC;
    }

    /**
     * Defaulted by bit 31 of mask, the sign bit written as Integer.MIN_VALUE, so a negative mask
     * always covers this slot.
     */
    public final Integer getOffSetMinutes() {
        return this.offSetMinutes;
    }

    public final String getOrigInstallDate() {
        return this.origInstallDate;
    }

    public final String getOwnerOccupyFlag() {
        return this.ownerOccupyFlag;
    }

    public final String getPhone1() {
        return this.phone1;
    }

    public final String getPhone2() {
        return this.phone2;
    }

    public final String getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public final String getSiteAddr1() {
        return this.siteAddr1;
    }

    public final String getSiteAddr2() {
        return this.siteAddr2;
    }

    public final String getSiteCurrentTime() {
        return this.siteCurrentTime;
    }

    public final String getSiteLocId() {
        return this.siteLocId;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    /**
     * Defaulted to 0 through bit 1 of mask2 rather than mask.
     */
    public final Integer getSiteNumber() {
        return this.siteNumber;
    }

    public final String getSiteStatId() {
        return this.siteStatId;
    }

    public final String getSiteTypeId() {
        return this.siteTypeId;
    }

    public final String getSiteTypeName() {
        return this.siteTypeName;
    }

    /**
     * Last getter; like the rest it may return null or "" depending on which constructor built the
     * object.
     */
    public final String getStateId() {
        return this.stateId;
    }

    // Substitutes a default for every argument whose bit is set in the masks.
    public SiteData(Object systemNumber, Object csNumber, String siteName, String siteAddr1, String streetNo, String streetName, String countryName, String siteAddr2, String cityName, String stateId, String zipCode, String countyName, String phone1, String ext1, String phone2, String ext2, String dstNo, String ownerOccupyFlag, String origInstallDate, String siteLocId, String udf1, String udf2, String udf3, String udf4, String siteTypeName, String preferredLanguage, String siteCurrentTime, String timeZoneDescr, String dstInEffect, Integer offSetHour, Integer offSetHourFromUTC, Integer offSetMinutes, Integer siteNumber, String siteTypeId, String siteStatId, String timeZoneNo, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit k of mask (k from 0 to 31) selects the k-th parameter counted from zero, and bit k
        // of mask2 selects parameter 32 + k. For example, mask 4 is bit 2 and replaces siteName
        // with "", and Integer.MIN_VALUE is bit 31 and picks offSetMinutes. Defaults are a new
        // Object() for the two Object slots, "" for Strings and Integer 0 for Integers; arguments
        // whose bit is clear pass through unchanged, null included. The marker only gives this
        // constructor a distinct signature and is not read.
        this((mask & 1) != 0 ? new Object() : systemNumber, (mask & 2) != 0 ? new Object() : csNumber, (mask & 4) != 0 ? "" : siteName, (mask & 8) != 0 ? "" : siteAddr1, (mask & 16) != 0 ? "" : streetNo, (mask & 32) != 0 ? "" : streetName, (mask & 64) != 0 ? "" : countryName, (mask & 128) != 0 ? "" : siteAddr2, (mask & 256) != 0 ? "" : cityName, (mask & 512) != 0 ? "" : stateId, (mask & 1024) != 0 ? "" : zipCode, (mask & 2048) != 0 ? "" : countyName, (mask & 4096) != 0 ? "" : phone1, (mask & 8192) != 0 ? "" : ext1, (mask & 16384) != 0 ? "" : phone2, (mask & 32768) != 0 ? "" : ext2, (mask & 65536) != 0 ? "" : dstNo, (mask & 131072) != 0 ? "" : ownerOccupyFlag, (mask & 262144) != 0 ? "" : origInstallDate, (mask & 524288) != 0 ? "" : siteLocId, (mask & 1048576) != 0 ? "" : udf1, (mask & 2097152) != 0 ? "" : udf2, (mask & 4194304) != 0 ? "" : udf3, (mask & 8388608) != 0 ? "" : udf4, (mask & 16777216) != 0 ? "" : siteTypeName, (mask & 33554432) != 0 ? "" : preferredLanguage, (mask & 67108864) != 0 ? "" : siteCurrentTime, (mask & 134217728) != 0 ? "" : timeZoneDescr, (mask & 268435456) != 0 ? "" : dstInEffect, (mask & 536870912) != 0 ? Integer.valueOf(0) : offSetHour, (mask & 1073741824) != 0 ? Integer.valueOf(0) : offSetHourFromUTC, (mask & Integer.MIN_VALUE) != 0 ? Integer.valueOf(0) : offSetMinutes, (mask2 & 1) != 0 ? Integer.valueOf(0) : siteNumber, (mask2 & 2) != 0 ? "" : siteTypeId, (mask2 & 4) != 0 ? "" : siteStatId, (mask2 & 8) != 0 ? "" : timeZoneNo);
    }

    /**
     * Passes all nulls with mask -1, which has all 32 bits set, and mask2 15, which sets its low
     * four bits, so each of the 36 slots takes its default. systemNumber and csNumber each receive
     * their own new Object(), and Object.equals is identity, so an instance built this way equals
     * only itself and its hash code differs from that of another default instance.
     */
    public SiteData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, -1, 15, null);
    }

    /**
     * Returns true at once for the same reference, and false for null or any non-SiteData.
     * Otherwise it returns true only when all 36 fields match under Intrinsics.areEqual, which
     * counts two nulls as equal and otherwise calls the left value's equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SiteData) {
                SiteData siteData = (SiteData) obj;
                // The && chain stops at the first mismatch, so field order affects only speed, not
                // the answer. Integer fields compare by value, so two distinct boxed 0s match,
                // while null and 0 do not.
                if (Intrinsics.areEqual(this.systemNumber, siteData.systemNumber) && Intrinsics.areEqual(this.csNumber, siteData.csNumber) && Intrinsics.areEqual(this.siteName, siteData.siteName) && Intrinsics.areEqual(this.siteAddr1, siteData.siteAddr1) && Intrinsics.areEqual(this.streetNo, siteData.streetNo) && Intrinsics.areEqual(this.streetName, siteData.streetName) && Intrinsics.areEqual(this.countryName, siteData.countryName) && Intrinsics.areEqual(this.siteAddr2, siteData.siteAddr2) && Intrinsics.areEqual(this.cityName, siteData.cityName) && Intrinsics.areEqual(this.stateId, siteData.stateId) && Intrinsics.areEqual(this.zipCode, siteData.zipCode) && Intrinsics.areEqual(this.countyName, siteData.countyName) && Intrinsics.areEqual(this.phone1, siteData.phone1) && Intrinsics.areEqual(this.ext1, siteData.ext1) && Intrinsics.areEqual(this.phone2, siteData.phone2) && Intrinsics.areEqual(this.ext2, siteData.ext2) && Intrinsics.areEqual(this.dstNo, siteData.dstNo) && Intrinsics.areEqual(this.ownerOccupyFlag, siteData.ownerOccupyFlag) && Intrinsics.areEqual(this.origInstallDate, siteData.origInstallDate) && Intrinsics.areEqual(this.siteLocId, siteData.siteLocId) && Intrinsics.areEqual(this.udf1, siteData.udf1) && Intrinsics.areEqual(this.udf2, siteData.udf2) && Intrinsics.areEqual(this.udf3, siteData.udf3) && Intrinsics.areEqual(this.udf4, siteData.udf4) && Intrinsics.areEqual(this.siteTypeName, siteData.siteTypeName) && Intrinsics.areEqual(this.preferredLanguage, siteData.preferredLanguage) && Intrinsics.areEqual(this.siteCurrentTime, siteData.siteCurrentTime) && Intrinsics.areEqual(this.timeZoneDescr, siteData.timeZoneDescr) && Intrinsics.areEqual(this.dstInEffect, siteData.dstInEffect) && Intrinsics.areEqual(this.offSetHour, siteData.offSetHour) && Intrinsics.areEqual(this.offSetHourFromUTC, siteData.offSetHourFromUTC) && Intrinsics.areEqual(this.offSetMinutes, siteData.offSetMinutes) && Intrinsics.areEqual(this.siteNumber, siteData.siteNumber) && Intrinsics.areEqual(this.siteTypeId, siteData.siteTypeId) && Intrinsics.areEqual(this.siteStatId, siteData.siteStatId) && Intrinsics.areEqual(this.timeZoneNo, siteData.timeZoneNo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before adding each one and
     * letting null contribute 0; int overflow simply wraps. Example with only the first two
     * fields: hashes 7 and 3 give 7 * 31 + 3 = 220, and each later field repeats result * 31 + h.
     */
    public int hashCode() {
        // For a plain Object in systemNumber this is an identity hash, so equal-looking records
        // can still hash differently.
        int result = this.systemNumber != null ? this.systemNumber.hashCode() : 0;
        result = result * 31 + (this.csNumber != null ? this.csNumber.hashCode() : 0);
        result = result * 31 + (this.siteName != null ? this.siteName.hashCode() : 0);
        result = result * 31 + (this.siteAddr1 != null ? this.siteAddr1.hashCode() : 0);
        result = result * 31 + (this.streetNo != null ? this.streetNo.hashCode() : 0);
        result = result * 31 + (this.streetName != null ? this.streetName.hashCode() : 0);
        result = result * 31 + (this.countryName != null ? this.countryName.hashCode() : 0);
        result = result * 31 + (this.siteAddr2 != null ? this.siteAddr2.hashCode() : 0);
        result = result * 31 + (this.cityName != null ? this.cityName.hashCode() : 0);
        result = result * 31 + (this.stateId != null ? this.stateId.hashCode() : 0);
        result = result * 31 + (this.zipCode != null ? this.zipCode.hashCode() : 0);
        result = result * 31 + (this.countyName != null ? this.countyName.hashCode() : 0);
        result = result * 31 + (this.phone1 != null ? this.phone1.hashCode() : 0);
        result = result * 31 + (this.ext1 != null ? this.ext1.hashCode() : 0);
        result = result * 31 + (this.phone2 != null ? this.phone2.hashCode() : 0);
        result = result * 31 + (this.ext2 != null ? this.ext2.hashCode() : 0);
        result = result * 31 + (this.dstNo != null ? this.dstNo.hashCode() : 0);
        result = result * 31 + (this.ownerOccupyFlag != null ? this.ownerOccupyFlag.hashCode() : 0);
        result = result * 31 + (this.origInstallDate != null ? this.origInstallDate.hashCode() : 0);
        result = result * 31 + (this.siteLocId != null ? this.siteLocId.hashCode() : 0);
        result = result * 31 + (this.udf1 != null ? this.udf1.hashCode() : 0);
        result = result * 31 + (this.udf2 != null ? this.udf2.hashCode() : 0);
        result = result * 31 + (this.udf3 != null ? this.udf3.hashCode() : 0);
        result = result * 31 + (this.udf4 != null ? this.udf4.hashCode() : 0);
        result = result * 31 + (this.siteTypeName != null ? this.siteTypeName.hashCode() : 0);
        result = result * 31 + (this.preferredLanguage != null ? this.preferredLanguage.hashCode() : 0);
        result = result * 31 + (this.siteCurrentTime != null ? this.siteCurrentTime.hashCode() : 0);
        result = result * 31 + (this.timeZoneDescr != null ? this.timeZoneDescr.hashCode() : 0);
        result = result * 31 + (this.dstInEffect != null ? this.dstInEffect.hashCode() : 0);
        result = result * 31 + (this.offSetHour != null ? this.offSetHour.hashCode() : 0);
        result = result * 31 + (this.offSetHourFromUTC != null ? this.offSetHourFromUTC.hashCode() : 0);
        result = result * 31 + (this.offSetMinutes != null ? this.offSetMinutes.hashCode() : 0);
        result = result * 31 + (this.siteNumber != null ? this.siteNumber.hashCode() : 0);
        result = result * 31 + (this.siteTypeId != null ? this.siteTypeId.hashCode() : 0);
        result = result * 31 + (this.siteStatId != null ? this.siteStatId.hashCode() : 0);
        result = result * 31 + (this.timeZoneNo != null ? this.timeZoneNo.hashCode() : 0);
        return result;
    }

    /**
     * Concatenates every field in constructor order. String concatenation prints null fields as
     * "null" and calls each Object field's own toString, so a defaulted systemNumber shows
     * Object's class-name-and-hash text.
     */
    public String toString() {
        return "SiteData(systemNumber=" + this.systemNumber + ", csNumber=" + this.csNumber + ", siteName=" + this.siteName + ", siteAddr1=" + this.siteAddr1 + ", streetNo=" + this.streetNo + ", streetName=" + this.streetName + ", countryName=" + this.countryName + ", siteAddr2=" + this.siteAddr2 + ", cityName=" + this.cityName + ", stateId=" + this.stateId + ", zipCode=" + this.zipCode + ", countyName=" + this.countyName + ", phone1=" + this.phone1 + ", ext1=" + this.ext1 + ", phone2=" + this.phone2 + ", ext2=" + this.ext2 + ", dstNo=" + this.dstNo + ", ownerOccupyFlag=" + this.ownerOccupyFlag + ", origInstallDate=" + this.origInstallDate + ", siteLocId=" + this.siteLocId + ", udf1=" + this.udf1 + ", udf2=" + this.udf2 + ", udf3=" + this.udf3 + ", udf4=" + this.udf4 + ", siteTypeName=" + this.siteTypeName + ", preferredLanguage=" + this.preferredLanguage + ", siteCurrentTime=" + this.siteCurrentTime + ", timeZoneDescr=" + this.timeZoneDescr + ", dstInEffect=" + this.dstInEffect + ", offSetHour=" + this.offSetHour + ", offSetHourFromUTC=" + this.offSetHourFromUTC + ", offSetMinutes=" + this.offSetMinutes + ", siteNumber=" + this.siteNumber + ", siteTypeId=" + this.siteTypeId + ", siteStatId=" + this.siteStatId + ", timeZoneNo=" + this.timeZoneNo + ")";
    }
}
