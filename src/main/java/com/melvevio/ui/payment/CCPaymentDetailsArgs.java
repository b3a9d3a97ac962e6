/*
 * Holds the navigation arguments for the card payment details screen: payment amount and date as
 * strings, a note number and a flow id. fromBundle delegates to Companion.parseBundle, which
 * requires both strings to be present and non-null and throws IllegalArgumentException otherwise.
 * When the note number or flow id is absent, parseBundle fills in a default. The keys it reads are
 * the ones CCPaymentNavDirections writes, and equality, hashing and toString cover all four
 * fields.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melvevio.android.R;

import java.util.Objects;

public final class CCPaymentDetailsArgs implements NavArgs {
    private final String paymentAmount;
    private final String paymentDate;
    private final long noteNo;
    private final int flowId;
    public static final CCPaymentDetailsArgs.Companion Companion = new CCPaymentDetailsArgs.Companion();

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    public final int getFlowId() {
        return this.flowId;
    }

    public static final CCPaymentDetailsArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    public CCPaymentDetailsArgs(String paymentAmount, String paymentDate, long noteNo, int flowId) {
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.noteNo = noteNo;
        this.flowId = flowId;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the other object must be of this type, with
        // equal strings compared null-safely through Objects.equals and equal numbers.
        if (this != o) {
            if (o instanceof CCPaymentDetailsArgs) {
                CCPaymentDetailsArgs other = (CCPaymentDetailsArgs) o;
                if (Objects.equals(paymentAmount, other.paymentAmount) && Objects.equals(paymentDate, other.paymentDate)
                        && noteNo == other.noteNo && flowId == other.flowId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String amount = paymentAmount;
        // This is the usual 31-multiplier fold over the fields in declaration order, and a null
        // string contributes 0. For example, with both strings null, noteNo 0 and flowId 5, the
        // steps are 0*31=0, then (0+0)*31+0=0, then 0*31+5=5.
        int result = (amount != null ? amount.hashCode() : 0) * 31;
        String date = paymentDate;
        return ((result + (date != null ? date.hashCode() : 0)) * 31 + Long.hashCode(noteNo)) * 31 + flowId;
    }

    @Override
    public String toString() {
        return "CCPaymentDetailsFragmentArgs(paymentAmount=" + paymentAmount + ", paymentDate=" + paymentDate + ", noteNo="
                + noteNo + ", flowId=" + flowId + ")";
    }

    public static final class Companion {
        public final CCPaymentDetailsArgs parseBundle(Bundle b) {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            b.setClassLoader(CCPaymentDetailsArgs.class.getClassLoader());
            String paymentAmount;
            // getString returns null both for an absent key and for a stored null. Checking
            // containsKey first separates those two cases so each gets its own error message.
            if (b.containsKey("paymentAmount")) {
                paymentAmount = b.getString("paymentAmount");
                if (paymentAmount == null) {
                    throw new IllegalArgumentException("Argument \"paymentAmount\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"paymentAmount\" is missing and does not have an android:defaultValue");
            }

            String paymentDate;
            if (b.containsKey("paymentDate")) {
                paymentDate = b.getString("paymentDate");
                if (paymentDate == null) {
                    throw new IllegalArgumentException("Argument \"paymentDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"paymentDate\" is missing and does not have an android:defaultValue");
            }

            long noteNo;
            // An absent noteNo becomes 0, the same value a caller gets through the navigation
            // helper's default.
            if (b.containsKey("noteNo")) {
                noteNo = b.getLong("noteNo");
            } else {
                noteNo = 0L;
            }

            int flowId;
            if (b.containsKey("flowId")) {
                flowId = b.getInt("flowId");
            } else {
                // The default flow id is the int of a string resource constant,
                // R.string.flow_id_onetime_pay, and not a resolved string.
                flowId = R.string.flow_id_onetime_pay;
            }

            return new CCPaymentDetailsArgs(paymentAmount, paymentDate, noteNo, flowId);
        }

        private Companion() {
        }
    }

}
