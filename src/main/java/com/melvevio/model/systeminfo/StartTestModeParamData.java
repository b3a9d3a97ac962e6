/*
 * Carries the request values for starting test mode: primary and secondary identifiers plus an
 * hour count. The full constructor checks only systemNo and siteNo for null, so seqNo and both
 * secondary identifiers may be null. The no-argument constructor sets all six mask bits, which
 * gives empty systemNo and siteNo, null for the other three strings, and one hour.
 */
package com.melvevio.model.systeminfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartTestModeParamData {


    private final String systemNo;


    private final String siteNo;


    /**
     * Unlike the two fields above it, this may be null, both from the full constructor and as its
     * mask default.
     */
    private final String seqNo;


    private final String secondarySystemNo;


    private final String secondarySeqNo;


    /**
     * Defaults to 1 when mask bit 32 is set.
     */
    private final int extendHrs;

    public StartTestModeParamData() {
        this(null, null, null, null, null, 0, 63, null);
    }

    public boolean equals(Object object) {
        if (this != object) {
            // The same reference returns true. Otherwise the object is cast for each comparison,
            // the five strings are compared null-safely, and extendHrs is compared by value.
            return (object instanceof StartTestModeParamData) && Intrinsics.areEqual(this.systemNo, ((StartTestModeParamData) object).systemNo) && Intrinsics.areEqual(this.siteNo, ((StartTestModeParamData) object).siteNo) && Intrinsics.areEqual(this.seqNo, ((StartTestModeParamData) object).seqNo) && Intrinsics.areEqual(this.secondarySystemNo, ((StartTestModeParamData) object).secondarySystemNo) && Intrinsics.areEqual(this.secondarySeqNo, ((StartTestModeParamData) object).secondarySeqNo) && this.extendHrs == ((StartTestModeParamData) object).extendHrs;
        }
        return true;
    }

    public int hashCode() {
        String systemNo = this.systemNo;
        // Builds a running hash in field order with a multiplier of 31, null adding 0, and
        // extendHrs added last with no further multiply. The no-argument instance hashes to 1,
        // because every string adds 0 and extendHrs is 1.
        int result = (systemNo != null ? systemNo.hashCode() : 0) * 31;
        String siteNo = this.siteNo;
        result = (result + (siteNo != null ? siteNo.hashCode() : 0)) * 31;
        String seqNo = this.seqNo;
        result = (result + (seqNo != null ? seqNo.hashCode() : 0)) * 31;
        String secondarySystemNo = this.secondarySystemNo;
        result = (result + (secondarySystemNo != null ? secondarySystemNo.hashCode() : 0)) * 31;
        String secondarySeqNo = this.secondarySeqNo;
        result = (result + (secondarySeqNo != null ? secondarySeqNo.hashCode() : 0)) * 31;
        return result + this.extendHrs;
    }

    public String toString() {
        return "StartTestModeParamData(systemNo=" + this.systemNo + ", siteNo=" + this.siteNo + ", seqNo=" + this.seqNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", extendHrs=" + this.extendHrs + ")";
    }

    public StartTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, int extendHrs) {
        // Throws before any assignment if either value is null.
        Intrinsics.checkParameterIsNotNull(systemNo, "systemNo");
        Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
        this.systemNo = systemNo;
        this.siteNo = siteNo;
        this.seqNo = seqNo;
        this.secondarySystemNo = secondarySystemNo;
        this.secondarySeqNo = secondarySeqNo;
        this.extendHrs = extendHrs;
    }

    public final int getExtendHrs() {
        return this.extendHrs;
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
    public StartTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, int extendHrs, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 select defaults for the six parameters in order. For example,
        // mask 5 defaults systemNo to "" and seqNo to null but keeps the given siteNo, which must
        // then be non-null.
        this((mask & 1) != 0 ? "" : systemNo, (mask & 2) == 0 ? siteNo : "", (mask & 4) != 0 ? null : seqNo, (mask & 8) != 0 ? null : secondarySystemNo, (mask & 16) != 0 ? null : secondarySeqNo, (mask & 32) != 0 ? 1 : extendHrs);
    }

}
