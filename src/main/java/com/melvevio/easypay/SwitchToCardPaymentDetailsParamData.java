/*
 * Holds the noteNo long for the payment side of a switch-to-card request, with value equality. The
 * mask constructor gives 0 when bit 1 is set, and the no-argument constructor passes mask 1 to
 * take that default.
 */
package com.melvevio.easypay;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwitchToCardPaymentDetailsParamData {
    private final long noteNo;

    public SwitchToCardPaymentDetailsParamData(long noteNo) {
        this.noteNo = noteNo;
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    // Default-arguments constructor: a set bit in the mask selects the default value
    public SwitchToCardPaymentDetailsParamData(long noteNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : noteNo);
    }

    public SwitchToCardPaymentDetailsParamData() {
        this(0, 1, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SwitchToCardPaymentDetailsParamData) && this.noteNo == ((SwitchToCardPaymentDetailsParamData) obj).noteNo;
        }
        return true;
    }

    public int hashCode() {
        long noteNo = this.noteNo;
        // Folds the long as Long.hashCode does. noteNo 5 hashes to 5, while -1 hashes to 0 because
        // its high and low halves are both all ones and cancel under XOR.
        return (int) (noteNo ^ (noteNo >>> 32));
    }

    public String toString() {
        return "SwitchToCardPaymentDetailsParamData(noteNo=" + this.noteNo + ")";
    }
}
