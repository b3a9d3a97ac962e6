/*
 * Bundles general payment details with bank-account details into one immutable request value. Both
 * parts must be non-null at construction. Equality and hashing delegate to each part's own
 * value-based equals and hashCode, so two requests match when both parts match field by field.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class AchPaymentRequestParamData {
    private final PaymentDetailsData paymentDetails;
    private final AchPaymentDetailsData achDetails;

    public final AchPaymentDetailsData getAchDetails() {
        return this.achDetails;
    }

    public final PaymentDetailsData getPaymentDetails() {
        return this.paymentDetails;
    }

    /**
     * Null checks run before assignment, and with no default constructor both parts always come
     * from the caller.
     */
    public AchPaymentRequestParamData(PaymentDetailsData paymentDetails, AchPaymentDetailsData achDetails) {
        Intrinsics.checkParameterIsNotNull(paymentDetails, "paymentDetails");
        Intrinsics.checkParameterIsNotNull(achDetails, "achDetails");
        this.paymentDetails = paymentDetails;
        this.achDetails = achDetails;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AchPaymentRequestParamData) {
                AchPaymentRequestParamData data = (AchPaymentRequestParamData)other;
                if (Intrinsics.areEqual(this.paymentDetails, data.paymentDetails) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.achDetails, data.achDetails) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns paymentDetailsHash * 31 + achDetailsHash, counting a null part as 0. Example: part
     * hashes 3 and 4 give 97.
     */
    public int hashCode() {
        PaymentDetailsData paymentDetails = this.paymentDetails;
        int achDetailsHash = 0;
        int paymentDetailsHash;
        if (paymentDetails != null) {
            paymentDetailsHash = paymentDetails.hashCode();
        } else {
            paymentDetailsHash = 0;
        }

        AchPaymentDetailsData achDetails = this.achDetails;
        if (achDetails != null) {
            achDetailsHash = achDetails.hashCode();
        }

        return paymentDetailsHash * 31 + achDetailsHash;
    }

    /**
     * Nests each part's own toString, so the output expands to every field of both parts.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AchPaymentRequestParamData(paymentDetails=");
        builder.append(this.paymentDetails);
        builder.append(", achDetails=");
        builder.append(this.achDetails);
        builder.append(")");
        return builder.toString();
    }
}
