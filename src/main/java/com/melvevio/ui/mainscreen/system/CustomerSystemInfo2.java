/*
 * Immutable value type for one customer system, delivered to the overview as a list through
 * OverviewPresenter.getCustomerSystemInfo. It holds identifiers, test state, display data and a
 * list of SystemTestData records, each with its own list of Zone entries. All three classes share
 * one pattern: the constructor rejects null for every reference argument, fields are final, and
 * equals, hashCode and toString cover every field in constructor order. Two instances are
 * therefore equal exactly when all values match, down through the nested lists. Only some fields
 * have getters; the rest are reached only through equals, hashCode and toString.
 */
package com.melvevio.ui.mainscreen.system;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerSystemInfo2 {
    /**
     * Has no getter; only equals, hashCode and toString read it.
     */
    private final boolean batterSignalLow;
    private final String csNumber;
    private final String equipmentId;
    /**
     * expiration and expirationString have no getters and are reached only through equals,
     * hashCode and toString.
     */
    private final String expiration;
    private final String expirationString;
    private final int extendHrs;
    private final boolean isAdtGo;
    private final boolean isPulse;
    /**
     * localOffset and localTimezoneOffsetFromSite are separate values; getLocalTimezoneOffset
     * returns only localTimezoneOffsetFromSite.
     */
    private final int localOffset;
    private final int localTimezoneOffsetFromSite;
    private final boolean onTest;
    private final String onTestLabel;
    private final String panelLocation;
    private final String secondaryCsNo;
    private final String secondarySystemNo;
    private final String seqNo;
    private final String siteNo;
    private final String systemImageUrl;
    private final String systemName;
    private final String systemNo;
    private final int systemId;
    /**
     * Never null after construction; List.equals compares it element by element and in order, so
     * the same records in another order make two systems unequal.
     */
    private final List<SystemTestData> systemTestData;
    private final boolean systemTestable;
    /**
     * A single string for the whole system; each test record keeps its own testExpiresAt and
     * testExpiresAtStr.
     */
    private final String testExpiresAt;

    /**
     * One test record for a system, with its own zones; seqNo is an int here, while the enclosing
     * class keeps seqNo as a String.
     */
    public static final class SystemTestData {
        private final String csNo;
        private final String effectiveDate;
        /**
         * hashCode folds this value in with Long.hashCode, which XORs the high and low 32 bits, so
         * 4294967297 (2^32 + 1) hashes to 0.
         */
        private final long expirationTimeInMillis;
        private final String secondaryCsNo;
        private final String secondarySeqNo;
        private final String secondarySystemNo;
        private final int seqNo;
        private final String siteNo;
        private final String systemNo;
        private final String testExpiresAt;
        private final String testExpiresAtStr;
        private final String testType;
        private final List<Zone> zones;

        /**
         * One zone of a test record; it has no getters, so its values are visible only through
         * equals, hashCode and toString.
         */
        public static final class Zone {
            private final String serviceTypeDesc;
            private final String serviceTypeId;
            private final String zoneDesc;
            private final String zoneId;
            private final int zoneSeqNo;

            /**
             * Throws on null for any of the four strings; zoneSeqNo is a primitive and needs no
             * check.
             */
            public Zone(int zoneSeqNo, String zoneId, String zoneDesc, String serviceTypeId, String serviceTypeDesc) {
                Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
                Intrinsics.checkParameterIsNotNull(zoneDesc, "zoneDesc");
                Intrinsics.checkParameterIsNotNull(serviceTypeId, "serviceTypeId");
                Intrinsics.checkParameterIsNotNull(serviceTypeDesc, "serviceTypeDesc");
                this.zoneSeqNo = zoneSeqNo;
                this.zoneId = zoneId;
                this.zoneDesc = zoneDesc;
                this.serviceTypeId = serviceTypeId;
                this.serviceTypeDesc = serviceTypeDesc;
            }

            @Override
            public boolean equals(Object other) {
                // The same instance returns true at once; otherwise other must be a Zone (null
                // fails instanceof) and all five values must match.
                if (this != other) {
                    if (other instanceof Zone) {
                        Zone it = (Zone) other;
                        // The int is compared first, so a mismatch there skips the string
                        // comparisons; Intrinsics.areEqual compares without failing on null.
                        if (this.zoneSeqNo == it.zoneSeqNo && Intrinsics.areEqual(this.zoneId, it.zoneId) && Intrinsics.areEqual(this.zoneDesc, it.zoneDesc) && Intrinsics.areEqual(this.serviceTypeId, it.serviceTypeId) && Intrinsics.areEqual(this.serviceTypeDesc, it.serviceTypeDesc)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds the five values as ((((zoneSeqNo*31 + h(zoneId))*31 + h(zoneDesc))*31 +
                // h(serviceTypeId))*31 + h(serviceTypeDesc)), with int overflow wrapping. For
                // Zone(2, "A", "B", "C", "D") this gives 62, then (62+65)*31 = 3937, (3937+66)*31
                // = 124093, (124093+67)*31 = 3848960, plus 68 for 3849028.
                int seqHash = this.zoneSeqNo * 31;
                String zoneId = this.zoneId;
                int lastHash = 0;
                int hash1 = (seqHash + (zoneId != null ? zoneId.hashCode() : 0)) * 31;
                String zoneDesc = this.zoneDesc;
                int hash2 = (hash1 + (zoneDesc != null ? zoneDesc.hashCode() : 0)) * 31;
                String serviceTypeId = this.serviceTypeId;
                int hash3 = (hash2 + (serviceTypeId != null ? serviceTypeId.hashCode() : 0)) * 31;
                String serviceTypeDesc = this.serviceTypeDesc;
                // The zero-for-null branches match the null-tolerant comparison in equals; the
                // constructor already rejects null for these fields.
                if (serviceTypeDesc != null) {
                    lastHash = serviceTypeDesc.hashCode();
                }
                return hash3 + lastHash;
            }

            @Override
            public String toString() {
                return "Zone(zoneSeqNo=" + this.zoneSeqNo + ", zoneId=" + this.zoneId + ", zoneDesc=" + this.zoneDesc + ", serviceTypeId=" + this.serviceTypeId + ", serviceTypeDesc=" + this.serviceTypeDesc + ")";
            }
        }

        /**
         * All eleven reference arguments are checked for null before any field is set; seqNo and
         * expirationTimeInMillis are primitives and take any value.
         */
        public SystemTestData(int seqNo, String systemNo, String siteNo, String csNo, String testType, String effectiveDate, String secondaryCsNo, String secondarySystemNo, String secondarySeqNo, long expirationTimeInMillis, String testExpiresAtStr, String testExpiresAt, List<Zone> zones) {
            Intrinsics.checkParameterIsNotNull(systemNo, "systemNo");
            Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
            Intrinsics.checkParameterIsNotNull(csNo, "csNo");
            Intrinsics.checkParameterIsNotNull(testType, "testType");
            Intrinsics.checkParameterIsNotNull(effectiveDate, "effectiveDate");
            Intrinsics.checkParameterIsNotNull(secondaryCsNo, "secondaryCsNo");
            Intrinsics.checkParameterIsNotNull(secondarySystemNo, "secondarySystemNo");
            Intrinsics.checkParameterIsNotNull(secondarySeqNo, "secondarySeqNo");
            Intrinsics.checkParameterIsNotNull(testExpiresAtStr, "testExpiresAtStr");
            Intrinsics.checkParameterIsNotNull(testExpiresAt, "testExpiresAt");
            Intrinsics.checkParameterIsNotNull(zones, "zones");
            this.seqNo = seqNo;
            this.systemNo = systemNo;
            this.siteNo = siteNo;
            this.csNo = csNo;
            this.testType = testType;
            this.effectiveDate = effectiveDate;
            this.secondaryCsNo = secondaryCsNo;
            this.secondarySystemNo = secondarySystemNo;
            this.secondarySeqNo = secondarySeqNo;
            this.expirationTimeInMillis = expirationTimeInMillis;
            this.testExpiresAtStr = testExpiresAtStr;
            this.testExpiresAt = testExpiresAt;
            this.zones = zones;
        }

        /**
         * testExpiresAt and testExpiresAtStr are the only getters on a test record; both return
         * the stored strings unchanged.
         */
        public final String getTestExpiresAt() {
            return this.testExpiresAt;
        }

        public final String getTestExpiresAtStr() {
            return this.testExpiresAtStr;
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference returns true at once; null or any other type returns false.
            if (this != other) {
                if (other instanceof SystemTestData) {
                    SystemTestData it = (SystemTestData) other;
                    // Zones are compared with List.equals, so two records holding the same zones
                    // in a different order are not equal.
                    if (this.seqNo == it.seqNo && Intrinsics.areEqual(this.systemNo, it.systemNo) && Intrinsics.areEqual(this.siteNo, it.siteNo) && Intrinsics.areEqual(this.csNo, it.csNo) && Intrinsics.areEqual(this.testType, it.testType) && Intrinsics.areEqual(this.effectiveDate, it.effectiveDate) && Intrinsics.areEqual(this.secondaryCsNo, it.secondaryCsNo) && Intrinsics.areEqual(this.secondarySystemNo, it.secondarySystemNo) && Intrinsics.areEqual(this.secondarySeqNo, it.secondarySeqNo) && this.expirationTimeInMillis == it.expirationTimeInMillis && Intrinsics.areEqual(this.testExpiresAtStr, it.testExpiresAtStr) && Intrinsics.areEqual(this.testExpiresAt, it.testExpiresAt) && Intrinsics.areEqual(this.zones, it.zones)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same fold as Zone.hashCode, here over all thirteen values; the long expiry enters
            // through Long.hashCode between secondarySeqNo and testExpiresAtStr.
            int seqHash = this.seqNo * 31;
            int hash1 = (seqHash + (this.systemNo != null ? this.systemNo.hashCode() : 0)) * 31;
            String siteNo = this.siteNo;
            int lastHash = 0;
            int hash2 = (hash1 + (siteNo != null ? siteNo.hashCode() : 0)) * 31;
            String csNo = this.csNo;
            int hash3 = (hash2 + (csNo != null ? csNo.hashCode() : 0)) * 31;
            String testType = this.testType;
            int hash4 = (hash3 + (testType != null ? testType.hashCode() : 0)) * 31;
            String effectiveDate = this.effectiveDate;
            int hash5 = (hash4 + (effectiveDate != null ? effectiveDate.hashCode() : 0)) * 31;
            String secondaryCsNo = this.secondaryCsNo;
            int hash6 = (hash5 + (secondaryCsNo != null ? secondaryCsNo.hashCode() : 0)) * 31;
            String secondarySystemNo = this.secondarySystemNo;
            int hash7 = (hash6 + (secondarySystemNo != null ? secondarySystemNo.hashCode() : 0)) * 31;
            String secondarySeqNo = this.secondarySeqNo;
            int secondarySeqNoHash = secondarySeqNo != null ? secondarySeqNo.hashCode() : 0;
            // This step folds in two values at once, secondarySeqNo's hash and then the expiry's
            // Long.hashCode, each followed by a multiply by 31.
            int hash8 = ((hash7 + secondarySeqNoHash) * 31 + Long.hashCode(this.expirationTimeInMillis)) * 31;
            String testExpiresAtStr = this.testExpiresAtStr;
            int hash9 = (hash8 + (testExpiresAtStr != null ? testExpiresAtStr.hashCode() : 0)) * 31;
            String testExpiresAt = this.testExpiresAt;
            int hash10 = (hash9 + (testExpiresAt != null ? testExpiresAt.hashCode() : 0)) * 31;
            List<Zone> zones = this.zones;
            if (zones != null) {
                lastHash = zones.hashCode();
            }
            return hash10 + lastHash;
        }

        @Override
        public String toString() {
            return "SystemTestData(seqNo=" + this.seqNo + ", systemNo=" + this.systemNo + ", siteNo=" + this.siteNo + ", csNo=" + this.csNo + ", testType=" + this.testType + ", effectiveDate=" + this.effectiveDate + ", secondaryCsNo=" + this.secondaryCsNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", expirationTimeInMillis=" + this.expirationTimeInMillis + ", testExpiresAtStr=" + this.testExpiresAtStr + ", testExpiresAt=" + this.testExpiresAt + ", zones=" + this.zones + ")";
        }
    }

    /**
     * Fifteen reference arguments are null-checked before any field is set; the nine primitives
     * (systemId, extendHrs, five booleans and two offsets) take any value.
     */
    public CustomerSystemInfo2(String csNumber, String siteNo, String systemName, String systemNo, int systemId, String seqNo, String equipmentId, String secondaryCsNo, String secondarySystemNo, String panelLocation, String onTestLabel, String testExpiresAt, int extendHrs, boolean systemTestable, boolean isPulse, boolean isAdtGo, boolean onTest, boolean batterSignalLow, String systemImageUrl, List<SystemTestData> systemTestData, int localTimezoneOffsetFromSite, int localOffset, String expiration, String expirationString) {
        Intrinsics.checkParameterIsNotNull(csNumber, "csNumber");
        Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
        Intrinsics.checkParameterIsNotNull(systemName, "systemName");
        Intrinsics.checkParameterIsNotNull(systemNo, "systemNo");
        Intrinsics.checkParameterIsNotNull(seqNo, "seqNo");
        Intrinsics.checkParameterIsNotNull(equipmentId, "equipmentId");
        Intrinsics.checkParameterIsNotNull(secondaryCsNo, "secondaryCsNo");
        Intrinsics.checkParameterIsNotNull(secondarySystemNo, "secondarySystemNo");
        Intrinsics.checkParameterIsNotNull(panelLocation, "panelLocation");
        Intrinsics.checkParameterIsNotNull(onTestLabel, "onTestLabel");
        Intrinsics.checkParameterIsNotNull(testExpiresAt, "testExpiresAt");
        Intrinsics.checkParameterIsNotNull(systemImageUrl, "systemImageUrl");
        Intrinsics.checkParameterIsNotNull(systemTestData, "systemTestData");
        Intrinsics.checkParameterIsNotNull(expiration, "expiration");
        Intrinsics.checkParameterIsNotNull(expirationString, "expirationString");
        this.csNumber = csNumber;
        this.siteNo = siteNo;
        this.systemName = systemName;
        this.systemNo = systemNo;
        this.systemId = systemId;
        this.seqNo = seqNo;
        this.equipmentId = equipmentId;
        this.secondaryCsNo = secondaryCsNo;
        this.secondarySystemNo = secondarySystemNo;
        this.panelLocation = panelLocation;
        this.onTestLabel = onTestLabel;
        this.testExpiresAt = testExpiresAt;
        this.extendHrs = extendHrs;
        this.systemTestable = systemTestable;
        this.isPulse = isPulse;
        this.isAdtGo = isAdtGo;
        this.onTest = onTest;
        this.batterSignalLow = batterSignalLow;
        this.systemImageUrl = systemImageUrl;
        this.systemTestData = systemTestData;
        this.localTimezoneOffsetFromSite = localTimezoneOffsetFromSite;
        this.localOffset = localOffset;
        this.expiration = expiration;
        this.expirationString = expirationString;
    }

    /**
     * Ten getters expose ten of the twenty-four fields; adding one does not change equality, which
     * already covers every field.
     */
    public final String getCsNumber() {
        return this.csNumber;
    }

    /**
     * Reads localTimezoneOffsetFromSite; localOffset has no getter.
     */
    public final int getLocalTimezoneOffset() {
        return this.localTimezoneOffsetFromSite;
    }

    public final boolean isOnTest() {
        return this.onTest;
    }

    public final String getSeqNo() {
        return this.seqNo;
    }

    public final String getSiteNo() {
        return this.siteNo;
    }

    public final String getSystemImageUrl() {
        return this.systemImageUrl;
    }

    public final String getSystemName() {
        return this.systemName;
    }

    public final String getSystemNo() {
        return this.systemNo;
    }

    /**
     * Returns the same list object the constructor received; if that list is modified, this
     * object's equals and hashCode change with it.
     */
    public final List<SystemTestData> getSystemTestData() {
        return this.systemTestData;
    }

    public final boolean isSystemTestable() {
        return this.systemTestable;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once, and anything that is not a
        // CustomerSystemInfo2, including null, returns false. Otherwise all twenty-four values
        // must match, with the nested test data compared element by element through
        // SystemTestData.equals.
        if (this != other) {
            if (other instanceof CustomerSystemInfo2) {
                CustomerSystemInfo2 it = (CustomerSystemInfo2) other;
                if (Intrinsics.areEqual(this.csNumber, it.csNumber) && Intrinsics.areEqual(this.siteNo, it.siteNo) && Intrinsics.areEqual(this.systemName, it.systemName) && Intrinsics.areEqual(this.systemNo, it.systemNo) && this.systemId == it.systemId && Intrinsics.areEqual(this.seqNo, it.seqNo) && Intrinsics.areEqual(this.equipmentId, it.equipmentId) && Intrinsics.areEqual(this.secondaryCsNo, it.secondaryCsNo) && Intrinsics.areEqual(this.secondarySystemNo, it.secondarySystemNo) && Intrinsics.areEqual(this.panelLocation, it.panelLocation) && Intrinsics.areEqual(this.onTestLabel, it.onTestLabel) && Intrinsics.areEqual(this.testExpiresAt, it.testExpiresAt) && this.extendHrs == it.extendHrs && this.systemTestable == it.systemTestable && this.isPulse == it.isPulse && this.isAdtGo == it.isAdtGo && this.onTest == it.onTest && this.batterSignalLow == it.batterSignalLow && Intrinsics.areEqual(this.systemImageUrl, it.systemImageUrl) && Intrinsics.areEqual(this.systemTestData, it.systemTestData) && this.localTimezoneOffsetFromSite == it.localTimezoneOffsetFromSite && this.localOffset == it.localOffset && Intrinsics.areEqual(this.expiration, it.expiration) && Intrinsics.areEqual(this.expirationString, it.expirationString)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-31 fold as the nested classes, over all twenty-four values, with
        // booleans counting as 1 or 0 and int overflow wrapping.
        int result = (this.csNumber != null ? this.csNumber.hashCode() : 0) * 31;
        result = (result + (this.siteNo != null ? this.siteNo.hashCode() : 0)) * 31;
        result = (result + (this.systemName != null ? this.systemName.hashCode() : 0)) * 31;
        // systemId, an int, is added right after systemNo and gets its own multiply.
        result = ((result + (this.systemNo != null ? this.systemNo.hashCode() : 0)) * 31 + this.systemId) * 31;
        result = (result + (this.seqNo != null ? this.seqNo.hashCode() : 0)) * 31;
        result = (result + (this.equipmentId != null ? this.equipmentId.hashCode() : 0)) * 31;
        result = (result + (this.secondaryCsNo != null ? this.secondaryCsNo.hashCode() : 0)) * 31;
        result = (result + (this.secondarySystemNo != null ? this.secondarySystemNo.hashCode() : 0)) * 31;
        result = (result + (this.panelLocation != null ? this.panelLocation.hashCode() : 0)) * 31;
        result = (result + (this.onTestLabel != null ? this.onTestLabel.hashCode() : 0)) * 31;
        // extendHrs joins the same way, right after testExpiresAt.
        result = ((result + (this.testExpiresAt != null ? this.testExpiresAt.hashCode() : 0)) * 31 + this.extendHrs) * 31;
        result = (result + (this.systemTestable ? 1 : 0)) * 31;
        result = (result + (this.isPulse ? 1 : 0)) * 31;
        result = (result + (this.isAdtGo ? 1 : 0)) * 31;
        // Two instances that differ only in onTest differ in hash by 31^7 = 27512614111, which
        // wraps in int arithmetic to 1742810335, because seven multiplications by 31 follow this
        // addition.
        result = (result + (this.onTest ? 1 : 0)) * 31;
        result = (result + (this.batterSignalLow ? 1 : 0)) * 31;
        result = (result + (this.systemImageUrl != null ? this.systemImageUrl.hashCode() : 0)) * 31;
        // Three values fold in here: the hash of the test data list, then the two int offsets,
        // each followed by a multiply by 31.
        result = (((result + (this.systemTestData != null ? this.systemTestData.hashCode() : 0)) * 31 + this.localTimezoneOffsetFromSite) * 31 + this.localOffset) * 31;
        result = (result + (this.expiration != null ? this.expiration.hashCode() : 0)) * 31;
        // The last value is added with no trailing multiply.
        return result + (this.expirationString != null ? this.expirationString.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with CustomerSystemInfo( rather than the class name, so log searches
        // have to use that prefix.
        return "CustomerSystemInfo(csNumber=" + this.csNumber + ", siteNo=" + this.siteNo + ", systemName=" + this.systemName + ", systemNo=" + this.systemNo + ", systemId=" + this.systemId + ", seqNo=" + this.seqNo + ", equipmentId=" + this.equipmentId + ", secondaryCsNo=" + this.secondaryCsNo + ", secondarySystemNo=" + this.secondarySystemNo + ", panelLocation=" + this.panelLocation + ", onTestLabel=" + this.onTestLabel + ", testExpiresAt=" + this.testExpiresAt + ", extendHrs=" + this.extendHrs + ", systemTestable=" + this.systemTestable + ", isPulse=" + this.isPulse + ", isAdtGo=" + this.isAdtGo + ", onTest=" + this.onTest + ", batterSignalLow=" + this.batterSignalLow + ", systemImageUrl=" + this.systemImageUrl + ", systemTestData=" + this.systemTestData + ", localTimezoneOffsetFromSite=" + this.localTimezoneOffsetFromSite + ", localOffset=" + this.localOffset + ", expiration=" + this.expiration + ", expirationString=" + this.expirationString + ")";
    }
}
