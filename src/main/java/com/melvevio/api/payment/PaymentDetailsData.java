/*
 * Immutable common payment input: a numeric note number, the amount and post date as strings, and
 * the selected saved account id. The three strings must be non-null, and there is no default
 * constructor. Equality compares noteNo first and then the strings in declaration order, and
 * hashing folds the same fields in the same order.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsData {

    /**
     * A primitive long, so it is compared with != and hashed by XOR-folding its two halves rather
     * than through an object hash.
     */
    private final long noteNo;
    /**
     * The amount is a string; nothing here parses or range-checks it.
     */
    private final String paymentAmount;
    private final String postDate;
    private final String selectedSavedAccountId;

    public final long getNoteNo() {
        return this.noteNo;
    }

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getPostDate() {
        return this.postDate;
    }

    public final String getSelectedSavedAccountId() {
        return this.selectedSavedAccountId;
    }

    /**
     * Only the three strings are null-checked, because noteNo is primitive.
     */
    public PaymentDetailsData(long noteNo, String paymentAmount, String postDate, String selectedSavedAccountId) {
        Intrinsics.checkParameterIsNotNull(paymentAmount, "paymentAmount");
        Intrinsics.checkParameterIsNotNull(postDate, "postDate");
        Intrinsics.checkParameterIsNotNull(selectedSavedAccountId, "selectedSavedAccountId");
        this.noteNo = noteNo;
        this.paymentAmount = paymentAmount;
        this.postDate = postDate;
        this.selectedSavedAccountId = selectedSavedAccountId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentDetailsData) {
                PaymentDetailsData data = (PaymentDetailsData)other;
                if (this.noteNo != data.noteNo) {
                    return false;
                }

                if (Intrinsics.areEqual(this.paymentAmount, data.paymentAmount) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.postDate, data.postDate) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.selectedSavedAccountId, data.selectedSavedAccountId) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds noteNo's high and low 32 bits, then runs the 31-multiplier chain over amount, post
     * date and account id, counting null as 0. Example: noteNo 5 with all three string hashes 0
     * gives 5 * 31 * 31 * 31 = 148955.
     */
    public int hashCode() {
        long noteNo = this.noteNo;
        String value = this.paymentAmount;
        int accountIdHash = 0;
        int amountHash;
        if (value != null) {
            amountHash = value.hashCode();
        } else {
            amountHash = 0;
        }

        value = this.postDate;
        int postDateHash;
        if (value != null) {
            postDateHash = value.hashCode();
        } else {
            postDateHash = 0;
        }

        value = this.selectedSavedAccountId;
        if (value != null) {
            accountIdHash = value.hashCode();
        }

        return (((int) (noteNo ^ noteNo >>> 32) * 31 + amountHash) * 31 + postDateHash) * 31 + accountIdHash;
    }

    /**
     * Writes the four fields in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentDetailsData(noteNo=");
        builder.append(this.noteNo);
        builder.append(", paymentAmount=");
        builder.append(this.paymentAmount);
        builder.append(", postDate=");
        builder.append(this.postDate);
        builder.append(", selectedSavedAccountId=");
        builder.append(this.selectedSavedAccountId);
        builder.append(")");
        return builder.toString();
    }
}
