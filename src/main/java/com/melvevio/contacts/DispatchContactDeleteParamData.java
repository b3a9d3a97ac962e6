/*
 * Carries the two long identifiers used when deleting a contact, contactNo and ctaclinkNo, with
 * value equality. The mask constructor substitutes 0 for either flagged value, and the no-argument
 * constructor passes 3 to zero both.
 */
package com.melvevio.contacts;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DispatchContactDeleteParamData {
    private final long contactNo;
    private final long ctaclinkNo;

    public DispatchContactDeleteParamData(long contactNo, long ctaclinkNo) {
        this.contactNo = contactNo;
        this.ctaclinkNo = ctaclinkNo;
    }

    public final long getContactNo() {
        return this.contactNo;
    }

    public final long getCtaclinkNo() {
        return this.ctaclinkNo;
    }

    // Default-arguments constructor: a set bit in the mask selects the default value
    public DispatchContactDeleteParamData(long contactNo, long ctaclinkNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : contactNo, (mask & 2) != 0 ? 0 : ctaclinkNo);
    }

    public DispatchContactDeleteParamData() {
        this(0, 0, 3, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DispatchContactDeleteParamData) {
                DispatchContactDeleteParamData other = (DispatchContactDeleteParamData) obj;
                if (this.contactNo != other.contactNo || this.ctaclinkNo != other.ctaclinkNo) {
                    return false;
                }
                return true;

            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long contactNo = this.contactNo;
        long ctaclinkNo = this.ctaclinkNo;
        // Each long is reduced to an int by XORing its high and low 32 bits, as Long.hashCode
        // does, and the two results are combined with 31. For contactNo 1 and ctaclinkNo 2 the
        // result is 1 * 31 + 2 = 33. contactNo 1L << 32 folds to 1, so it hashes like contactNo 1.
        return (((int) (contactNo ^ (contactNo >>> 32))) * 31) + ((int) (ctaclinkNo ^ (ctaclinkNo >>> 32)));
    }

    public String toString() {
        return "DispatchContactDeleteParamData(contactNo=" + this.contactNo + ", ctaclinkNo=" + this.ctaclinkNo + ")";
    }
}
