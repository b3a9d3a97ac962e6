/*
 * Bundles general payment details with card details into one immutable request value, parallel to
 * the bank-account request in the same package. Both parts must be non-null, and there is no
 * default constructor. Equality and hashing delegate to the parts, comparing paymentDetails first
 * and creditCardDetails second.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentRequestParamData {
    private final PaymentDetailsData paymentDetails;
    private final CreditCardDetailsData creditCardDetails;

    public final CreditCardDetailsData getCreditCardDetails() {
        return this.creditCardDetails;
    }

    public final PaymentDetailsData getPaymentDetails() {
        return this.paymentDetails;
    }

    /**
     * A null for either part throws before any field is assigned.
     */
    public CardPaymentRequestParamData(PaymentDetailsData paymentDetails, CreditCardDetailsData creditCardDetails) {
        Intrinsics.checkParameterIsNotNull(paymentDetails, "paymentDetails");
        Intrinsics.checkParameterIsNotNull(creditCardDetails, "creditCardDetails");
        this.paymentDetails = paymentDetails;
        this.creditCardDetails = creditCardDetails;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardPaymentRequestParamData) {
                CardPaymentRequestParamData data = (CardPaymentRequestParamData)other;
                if (Intrinsics.areEqual(this.paymentDetails, data.paymentDetails) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.creditCardDetails, data.creditCardDetails) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines as paymentDetailsHash * 31 + creditCardDetailsHash, counting null as 0. Example:
     * hashes 10 and 0 give 310.
     */
    public int hashCode() {
        PaymentDetailsData paymentDetails = this.paymentDetails;
        int creditCardDetailsHash = 0;
        int paymentDetailsHash;
        if (paymentDetails != null) {
            paymentDetailsHash = paymentDetails.hashCode();
        } else {
            paymentDetailsHash = 0;
        }

        CreditCardDetailsData creditCardDetails = this.creditCardDetails;
        if (creditCardDetails != null) {
            creditCardDetailsHash = creditCardDetails.hashCode();
        }

        return paymentDetailsHash * 31 + creditCardDetailsHash;
    }

    /**
     * The output nests both parts' own text, so it lists every payment and card field.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CardPaymentRequestParamData(paymentDetails=");
        builder.append(this.paymentDetails);
        builder.append(", creditCardDetails=");
        builder.append(this.creditCardDetails);
        builder.append(")");
        return builder.toString();
    }
}
