/*
 * Wraps a single csNo string as an immutable value object with value-based equals, hashCode and
 * toString. Its one-argument constructor performs no null check, so csNo may be null, and hashCode
 * maps that case to 0.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceCertificateParamData {

    private final String csNo;

    public InsuranceCertificateParamData(String csNo) {
        this.csNo = csNo;
    }

    public final String getCsNo() {
        return this.csNo;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public InsuranceCertificateParamData(String csNo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is the only bit read. When it is set, csNo becomes the empty string instead of the
        // passed value.
        this((mask & 1) != 0 ? "" : csNo);
    }

    public InsuranceCertificateParamData() {
        // Mask 1 replaces the null argument, so a no-argument instance holds an empty csNo, not
        // null.
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsuranceCertificateParamData) {
                InsuranceCertificateParamData that = (InsuranceCertificateParamData)other;
                // Intrinsics.areEqual treats two nulls as equal, so two instances built with a
                // null csNo compare equal.
                if (Intrinsics.areEqual(this.csNo, that.csNo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String csNo = this.csNo;
        return csNo != null ? csNo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InsuranceCertificateParamData(csNo=" + this.csNo + ")";
    }
}
