/*
 * Holds the navigation arguments for the card payment review screen: a float payment amount, a
 * payment date string and a note number. Companion.parseBundle, reached through fromBundle,
 * requires only the date. A missing amount becomes 0.0 and a missing note number becomes 0.
 * Equality compares the amount with Float.compare and the hash uses its raw bits, so the two stay
 * consistent.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class CCPaymentReviewArgs implements NavArgs {
    private final float paymentAmount;
    private final String paymentDate;
    private final long noteNo;
    public static final CCPaymentReviewArgs.Companion Companion = new CCPaymentReviewArgs.Companion();

    public final float getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    public static final CCPaymentReviewArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    public CCPaymentReviewArgs(float paymentAmount, String paymentDate, long noteNo) {
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.noteNo = noteNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CCPaymentReviewArgs) {
                CCPaymentReviewArgs other = (CCPaymentReviewArgs) o;
                // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different
                // from -0.0, matching floatToIntBits in hashCode.
                if (Float.compare(paymentAmount, other.paymentAmount) == 0
                        && Objects.equals(paymentDate, other.paymentDate) && noteNo == other.noteNo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, an amount of 0.0F has bits 0; with a null date and noteNo 7, the result is
        // (0+0)*31+7 = 7.
        int result = Float.floatToIntBits(paymentAmount) * 31;
        String date = paymentDate;
        return (result + (date != null ? date.hashCode() : 0)) * 31 + Long.hashCode(noteNo);
    }

    @Override
    public String toString() {
        return "CCPaymentReviewFragmentArgs(paymentAmount=" + paymentAmount + ", paymentDate=" + paymentDate
                + ", noteNo=" + noteNo + ")";
    }

    public static final class Companion {
        public final CCPaymentReviewArgs parseBundle(Bundle b) {
            b.setClassLoader(CCPaymentReviewArgs.class.getClassLoader());
            float paymentAmount;
            // Here the amount is optional, unlike the string amount in CCPaymentDetailsArgs; a
            // bundle without it gives 0.0F.
            if (b.containsKey("paymentAmount")) {
                paymentAmount = b.getFloat("paymentAmount");
            } else {
                paymentAmount = 0.0F;
            }

            String paymentDate;
            if (b.containsKey("paymentDate")) {
                paymentDate = b.getString("paymentDate");
                // A present key holding null is an error distinct from an absent key; containsKey
                // keeps the two messages apart.
                if (paymentDate == null) {
                    throw new IllegalArgumentException("Argument \"paymentDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"paymentDate\" is missing and does not have an android:defaultValue");
            }

            long noteNo;
            if (b.containsKey("noteNo")) {
                noteNo = b.getLong("noteNo");
            } else {
                noteNo = 0L;
            }

            return new CCPaymentReviewArgs(paymentAmount, paymentDate, noteNo);
        }

        private Companion() {
        }
    }

}
