/*
 * Carries the request values for extending test mode: three primary identifiers, three secondary
 * identifiers, an hour count, a modify flag, two integer offsets and two expiration strings. The
 * full constructor rejects null for the primary identifiers and both expiration strings, while the
 * secondary identifiers may stay null. The no-argument constructor sets all twelve mask bits,
 * which gives "" for the checked strings, null for the secondaries, one hour, onlyModify true and
 * zero offsets, so it passes those checks. Equality, hashing and text output cover all twelve
 * fields in declaration order.
 */
package com.melvevio.model.systeminfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendTestModeParamData {


    /**
     * Never null after construction, because the constructor throws before assigning when given
     * null.
     */
    private final String systemNo;


    private final String siteNo;


    private final String seqNo;


    /**
     * This and the next two secondary identifiers skip the null check, so null is stored as given
     * and compared null-safely in equals.
     */
    private final String secondarySystemNo;


    private final String secondarySeqNo;


    private final String secondaryCsNo;


    /**
     * Defaults to 1, not 0, through the mask constructor.
     */
    private final int extendHrs;


    /**
     * Defaults to true through the mask constructor, so the no-argument instance has it set.
     */
    private final boolean onlyModify;


    private final int localOffset;


    private final String expiration;


    private final int localTimezoneOffsetFromSite;


    private final String expirationString;

    public ExtendTestModeParamData() {
        this(null, null, null, null, null, null, 0, false, 0, null, 0, null, 4095, null);
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be this class,
     * and every field must match: strings through the null-safe Intrinsics.areEqual and the three
     * primitives by ==.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ExtendTestModeParamData) {
                ExtendTestModeParamData other = (ExtendTestModeParamData) object;
                if (Intrinsics.areEqual(this.systemNo, other.systemNo) && Intrinsics.areEqual(this.siteNo, other.siteNo) && Intrinsics.areEqual(this.seqNo, other.seqNo) && Intrinsics.areEqual(this.secondarySystemNo, other.secondarySystemNo) && Intrinsics.areEqual(this.secondarySeqNo, other.secondarySeqNo) && Intrinsics.areEqual(this.secondaryCsNo, other.secondaryCsNo) && this.extendHrs == other.extendHrs && this.onlyModify == other.onlyModify && this.localOffset == other.localOffset && Intrinsics.areEqual(this.expiration, other.expiration) && this.localTimezoneOffsetFromSite == other.localTimezoneOffsetFromSite && Intrinsics.areEqual(this.expirationString, other.expirationString)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String systemNo = this.systemNo;
        // Each step adds the next field's hash to the running value and multiplies by 31, with
        // null and false adding 0 and true adding 1; int overflow wraps silently. For the
        // no-argument instance the strings add 0, extendHrs makes 31, onlyModify lifts it to
        // 32·31·31 = 30752, and two more multiplications by 31 give 29552672.
        int result = (systemNo != null ? systemNo.hashCode() : 0) * 31;
        String siteNo = this.siteNo;
        result = (result + (siteNo != null ? siteNo.hashCode() : 0)) * 31;
        String seqNo = this.seqNo;
        result = (result + (seqNo != null ? seqNo.hashCode() : 0)) * 31;
        String secondarySystemNo = this.secondarySystemNo;
        result = (result + (secondarySystemNo != null ? secondarySystemNo.hashCode() : 0)) * 31;
        String secondarySeqNo = this.secondarySeqNo;
        result = (result + (secondarySeqNo != null ? secondarySeqNo.hashCode() : 0)) * 31;
        String secondaryCsNo = this.secondaryCsNo;
        result = (((result + (secondaryCsNo != null ? secondaryCsNo.hashCode() : 0)) * 31) + this.extendHrs) * 31;
        int onlyModifyHash = this.onlyModify ? 1 : 0;
        result = (((result + onlyModifyHash) * 31) + this.localOffset) * 31;
        String expiration = this.expiration;
        result = (((result + (expiration != null ? expiration.hashCode() : 0)) * 31) + this.localTimezoneOffsetFromSite) * 31;
        String expirationString = this.expirationString;
        return result + (expirationString != null ? expirationString.hashCode() : 0);
    }

    public String toString() {
        return "ExtendTestModeParamData(systemNo=" + this.systemNo + ", siteNo=" + this.siteNo + ", seqNo=" + this.seqNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", secondaryCsNo=" + this.secondaryCsNo + ", extendHrs=" + this.extendHrs + ", onlyModify=" + this.onlyModify + ", localOffset=" + this.localOffset + ", expiration=" + this.expiration + ", localTimezoneOffsetFromSite=" + this.localTimezoneOffsetFromSite + ", expirationString=" + this.expirationString + ")";
    }

    public ExtendTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, String secondaryCsNo, int extendHrs, boolean onlyModify, int localOffset, String expiration, int localTimezoneOffsetFromSite, String expirationString) {
        // These five checks run before any field is assigned, so a null in any of them throws and
        // no instance is created; the three secondary strings are not checked.
        Intrinsics.checkParameterIsNotNull(systemNo, "systemNo");
        Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
        Intrinsics.checkParameterIsNotNull(seqNo, "seqNo");
        Intrinsics.checkParameterIsNotNull(expiration, "expiration");
        Intrinsics.checkParameterIsNotNull(expirationString, "expirationString");
        this.systemNo = systemNo;
        this.siteNo = siteNo;
        this.seqNo = seqNo;
        this.secondarySystemNo = secondarySystemNo;
        this.secondarySeqNo = secondarySeqNo;
        this.secondaryCsNo = secondaryCsNo;
        this.extendHrs = extendHrs;
        this.onlyModify = onlyModify;
        this.localOffset = localOffset;
        this.expiration = expiration;
        this.localTimezoneOffsetFromSite = localTimezoneOffsetFromSite;
        this.expirationString = expirationString;
    }

    public final String getExpiration() {
        return this.expiration;
    }

    public final String getExpirationString() {
        return this.expirationString;
    }

    public final int getExtendHrs() {
        return this.extendHrs;
    }

    public final int getLocalOffset() {
        return this.localOffset;
    }

    public final int getLocalTimezoneOffsetFromSite() {
        return this.localTimezoneOffsetFromSite;
    }

    public final boolean getOnlyModify() {
        return this.onlyModify;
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

    public final String getSeqNo() {
        return this.seqNo;
    }

    public final String getSiteNo() {
        return this.siteNo;
    }

    public final String getSystemNo() {
        return this.systemNo;
    }

    // Kotlin default-arguments constructor: each set bit of mask selects that parameter's default
    public ExtendTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, String secondaryCsNo, int extendHrs, boolean onlyModify, int localOffset, String expiration, int localTimezoneOffsetFromSite, String expirationString, int mask, DefaultConstructorMarker marker) {
        // Bit values map to parameters in order, from 1 for systemNo up to 2048 for
        // expirationString. The tests are written both as == 0 and != 0, but each keeps the
        // caller's value only when its bit is clear. A mask of 4095 selects every default.
        this((mask & 1) != 0 ? "" : systemNo, (mask & 2) != 0 ? "" : siteNo, (mask & 4) != 0 ? "" : seqNo, (mask & 8) == 0 ? secondarySystemNo : null, (mask & 16) != 0 ? null : secondarySeqNo, (mask & 32) == 0 ? secondaryCsNo : null, (mask & 64) != 0 ? 1 : extendHrs, (mask & 128) == 0 ? onlyModify : true, (mask & 256) != 0 ? 0 : localOffset, (mask & 512) != 0 ? "" : expiration, (mask & 1024) == 0 ? localTimezoneOffsetFromSite : 0, (mask & 2048) == 0 ? expirationString : "");
    }

}
