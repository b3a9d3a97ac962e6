/*
 * Holds the details of one system test: a sequence number and identifiers, test type, effective
 * date, secondary identifiers, a list of zones, and three forms of expiry (a Long and two
 * strings). The nested Zone type holds one zone's sequence number, id, description, and service
 * type id and description. The outer class compares and hashes its zones element by element
 * through Zone's own methods. Neither type null-checks its constructor arguments. Both no-argument
 * constructors set every mask bit, which gives 0 for boxed numbers, "" for strings and an empty
 * list for zones.
 */
package com.melvevio.model.systeminfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemTestData {


    /**
     * Boxed Integer, so the full constructor can store null; its mask default is 0. The param
     * classes in this package declare seqNo as a String instead.
     */
    private final Integer seqNo;


    private final String systemNo;


    private final String siteNo;


    private final String csNo;


    private final String testType;


    /**
     * Kept as an unparsed string; no date handling happens in this class.
     */
    private final String effectiveDate;


    private final String secondaryCsNo;


    private final String secondarySystemNo;


    private final String secondarySeqNo;


    /**
     * Stored as passed, without copying, and may be null. Equality and hashing walk its elements
     * in order using Zone.equals and Zone.hashCode.
     */
    private final List<Zone> zones;


    /**
     * Boxed Long with a mask default of 0L. It is separate from the two string expiry fields, and
     * nothing here keeps the three consistent.
     */
    private final Long expirationTimeInMillis;


    private final String testExpiresAtStr;


    private final String testExpiresAt;

    public SystemTestData() {
        // All thirteen bits of 8191 are set, so every null passed here is replaced: seqNo becomes
        // 0, the next eight strings "", zones an empty list, the Long 0L, and the last two strings
        // "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SystemTestData) {
                SystemTestData systemTestData = (SystemTestData) object;
                // The same reference returns true at once. Otherwise all thirteen fields must
                // match under the null-safe Intrinsics.areEqual, which uses Long.equals for the
                // expiry, so null and 0L count as different.
                if (Intrinsics.areEqual(this.seqNo, systemTestData.seqNo) && Intrinsics.areEqual(this.systemNo, systemTestData.systemNo) && Intrinsics.areEqual(this.siteNo, systemTestData.siteNo) && Intrinsics.areEqual(this.csNo, systemTestData.csNo) && Intrinsics.areEqual(this.testType, systemTestData.testType) && Intrinsics.areEqual(this.effectiveDate, systemTestData.effectiveDate) && Intrinsics.areEqual(this.secondaryCsNo, systemTestData.secondaryCsNo) && Intrinsics.areEqual(this.secondarySystemNo, systemTestData.secondarySystemNo) && Intrinsics.areEqual(this.secondarySeqNo, systemTestData.secondarySeqNo) && Intrinsics.areEqual(this.zones, systemTestData.zones) && Intrinsics.areEqual(this.expirationTimeInMillis, systemTestData.expirationTimeInMillis) && Intrinsics.areEqual(this.testExpiresAtStr, systemTestData.testExpiresAtStr) && Intrinsics.areEqual(this.testExpiresAt, systemTestData.testExpiresAt)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer seqNo = this.seqNo;
        // Accumulates result = (result + fieldHash) * 31 over the fields in order, with null as 0
        // and no multiply after the last field. In the default instance only the empty zones list
        // adds anything, a hash of 1. That 1 is multiplied by 31 at its own step and at the next
        // two, giving 31³ = 29791.
        int result = (seqNo != null ? seqNo.hashCode() : 0) * 31;
        String systemNo = this.systemNo;
        result = (result + (systemNo != null ? systemNo.hashCode() : 0)) * 31;
        String siteNo = this.siteNo;
        result = (result + (siteNo != null ? siteNo.hashCode() : 0)) * 31;
        String csNo = this.csNo;
        result = (result + (csNo != null ? csNo.hashCode() : 0)) * 31;
        String testType = this.testType;
        result = (result + (testType != null ? testType.hashCode() : 0)) * 31;
        String effectiveDate = this.effectiveDate;
        result = (result + (effectiveDate != null ? effectiveDate.hashCode() : 0)) * 31;
        String secondaryCsNo = this.secondaryCsNo;
        result = (result + (secondaryCsNo != null ? secondaryCsNo.hashCode() : 0)) * 31;
        String secondarySystemNo = this.secondarySystemNo;
        result = (result + (secondarySystemNo != null ? secondarySystemNo.hashCode() : 0)) * 31;
        String secondarySeqNo = this.secondarySeqNo;
        result = (result + (secondarySeqNo != null ? secondarySeqNo.hashCode() : 0)) * 31;
        List<Zone> zones = this.zones;
        result = (result + (zones != null ? zones.hashCode() : 0)) * 31;
        Long expirationTimeInMillis = this.expirationTimeInMillis;
        result = (result + (expirationTimeInMillis != null ? expirationTimeInMillis.hashCode() : 0)) * 31;
        String testExpiresAtStr = this.testExpiresAtStr;
        result = (result + (testExpiresAtStr != null ? testExpiresAtStr.hashCode() : 0)) * 31;
        String testExpiresAt = this.testExpiresAt;
        return result + (testExpiresAt != null ? testExpiresAt.hashCode() : 0);
    }

    public String toString() {
        // Null fields print as "null", and zones prints through the list's toString and so through
        // Zone.toString for each element.
        return "SystemTestData(seqNo=" + this.seqNo + ", systemNo=" + this.systemNo + ", siteNo=" + this.siteNo + ", csNo=" + this.csNo + ", testType=" + this.testType + ", effectiveDate=" + this.effectiveDate + ", secondaryCsNo=" + this.secondaryCsNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", zones=" + this.zones + ", expirationTimeInMillis=" + this.expirationTimeInMillis + ", testExpiresAtStr=" + this.testExpiresAtStr + ", testExpiresAt=" + this.testExpiresAt + ")";
    }

    /**
     * Assigns all thirteen arguments directly and validates none of them.
     */
    public SystemTestData(Integer seqNo, String systemNo, String siteNo, String csNo, String testType, String effectiveDate, String secondaryCsNo, String secondarySystemNo, String secondarySeqNo, List<Zone> zones, Long expirationTimeInMillis, String testExpiresAtStr, String testExpiresAt) {
        this.seqNo = seqNo;
        this.systemNo = systemNo;
        this.siteNo = siteNo;
        this.csNo = csNo;
        this.testType = testType;
        this.effectiveDate = effectiveDate;
        this.secondaryCsNo = secondaryCsNo;
        this.secondarySystemNo = secondarySystemNo;
        this.secondarySeqNo = secondarySeqNo;
        this.zones = zones;
        this.expirationTimeInMillis = expirationTimeInMillis;
        this.testExpiresAtStr = testExpiresAtStr;
        this.testExpiresAt = testExpiresAt;
    }

    public final String getCsNo() {
        return this.csNo;
    }

    public final String getEffectiveDate() {
        return this.effectiveDate;
    }

    public final Long getExpirationTimeInMillis() {
        return this.expirationTimeInMillis;
    }

    public final String getSecondaryCsNo() {
        return this.secondaryCsNo;
    }

    public final String getSecondarySeqNo() {
        return this.secondarySeqNo;
    }

    public final String getSecondarySystemNo() {
        return this.secondarySystemNo;
    }

    public final Integer getSeqNo() {
        return this.seqNo;
    }

    public final String getSiteNo() {
        return this.siteNo;
    }

    public final String getSystemNo() {
        return this.systemNo;
    }

    public final String getTestExpiresAt() {
        return this.testExpiresAt;
    }

    public final String getTestExpiresAtStr() {
        return this.testExpiresAtStr;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final List<Zone> getZones() {
        return this.zones;
    }

    // Kotlin default-arguments constructor: each set bit of mask selects that parameter's default
    public SystemTestData(Integer seqNo, String systemNo, String siteNo, String csNo, String testType, String effectiveDate, String secondaryCsNo, String secondarySystemNo, String secondarySeqNo, List zones, Long expirationTimeInMillis, String testExpiresAtStr, String testExpiresAt, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 4096 follow parameter order. For example, mask 512 replaces only zones
        // with an empty list, so that path never stores a null zones list while every other
        // argument passes through as given.
        this((mask & 1) != 0 ? Integer.valueOf(0) : seqNo, (mask & 2) != 0 ? "" : systemNo, (mask & 4) != 0 ? "" : siteNo, (mask & 8) != 0 ? "" : csNo, (mask & 16) != 0 ? "" : testType, (mask & 32) != 0 ? "" : effectiveDate, (mask & 64) != 0 ? "" : secondaryCsNo, (mask & 128) != 0 ? "" : secondarySystemNo, (mask & 256) != 0 ? "" : secondarySeqNo, (mask & 512) != 0 ? CollectionsKt.emptyList() : zones, (mask & 1024) != 0 ? Long.valueOf(0L) : expirationTimeInMillis, (mask & 2048) != 0 ? "" : testExpiresAtStr, (mask & 4096) != 0 ? "" : testExpiresAt);
    }


    /**
     * One zone within a test: an optional sequence number and four strings, compared, hashed and
     * printed field by field. Its no-argument constructor sets all five mask bits, which gives 0
     * and four empty strings.
     */
    public static final class Zone {


        /**
         * Boxed, so null is possible; the mask default is Integer.valueOf(0).
         */
        private final Integer zoneSeqNo;


        private final String zoneId;


        private final String zoneDesc;


        private final String serviceTypeId;


        private final String serviceTypeDesc;

        public Zone() {
            this(null, null, null, null, null, 31, null);
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Zone) {
                    Zone zone = (Zone) object;
                    // After the reference and type checks, compares the five fields with the
                    // null-safe Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.zoneSeqNo, zone.zoneSeqNo) && Intrinsics.areEqual(this.zoneId, zone.zoneId) && Intrinsics.areEqual(this.zoneDesc, zone.zoneDesc) && Intrinsics.areEqual(this.serviceTypeId, zone.serviceTypeId) && Intrinsics.areEqual(this.serviceTypeDesc, zone.serviceTypeDesc)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer zoneSeqNo = this.zoneSeqNo;
            // Uses the same 31-based fold as the outer class. A default Zone hashes to 0, because
            // Integer 0 and every empty string hash to 0, so it collides with an all-null Zone,
            // though equals keeps the two apart.
            int result = (zoneSeqNo != null ? zoneSeqNo.hashCode() : 0) * 31;
            String zoneId = this.zoneId;
            result = (result + (zoneId != null ? zoneId.hashCode() : 0)) * 31;
            String zoneDesc = this.zoneDesc;
            result = (result + (zoneDesc != null ? zoneDesc.hashCode() : 0)) * 31;
            String serviceTypeId = this.serviceTypeId;
            result = (result + (serviceTypeId != null ? serviceTypeId.hashCode() : 0)) * 31;
            String serviceTypeDesc = this.serviceTypeDesc;
            return result + (serviceTypeDesc != null ? serviceTypeDesc.hashCode() : 0);
        }

        public String toString() {
            return "Zone(zoneSeqNo=" + this.zoneSeqNo + ", zoneId=" + this.zoneId + ", zoneDesc=" + this.zoneDesc + ", serviceTypeId=" + this.serviceTypeId + ", serviceTypeDesc=" + this.serviceTypeDesc + ")";
        }

        /**
         * Stores all five arguments as given, and any of them may be null.
         */
        public Zone(Integer zoneSeqNo, String zoneId, String zoneDesc, String serviceTypeId, String serviceTypeDesc) {
            this.zoneSeqNo = zoneSeqNo;
            this.zoneId = zoneId;
            this.zoneDesc = zoneDesc;
            this.serviceTypeId = serviceTypeId;
            this.serviceTypeDesc = serviceTypeDesc;
        }

        public final String getServiceTypeDesc() {
            return this.serviceTypeDesc;
        }

        public final String getServiceTypeId() {
            return this.serviceTypeId;
        }

        public final String getZoneDesc() {
            return this.zoneDesc;
        }

        public final String getZoneId() {
            return this.zoneId;
        }

        public final Integer getZoneSeqNo() {
            return this.zoneSeqNo;
        }

        // Kotlin default-arguments constructor: each set bit of mask selects that parameter's default
        public Zone(Integer zoneSeqNo, String zoneId, String zoneDesc, String serviceTypeId, String serviceTypeDesc, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 16 select defaults in parameter order. The last test is written
            // as == 0 but still keeps serviceTypeDesc only when bit 16 is clear.
            this((mask & 1) != 0 ? Integer.valueOf(0) : zoneSeqNo, (mask & 2) != 0 ? "" : zoneId, (mask & 4) != 0 ? "" : zoneDesc, (mask & 8) != 0 ? "" : serviceTypeId, (mask & 16) == 0 ? serviceTypeDesc : "");
        }

    }

}
