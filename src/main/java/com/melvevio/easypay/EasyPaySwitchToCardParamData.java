/*
 * Bundles the two parts of a switch-to-card request: a SwitchToCardPaymentDetailsParamData
 * carrying noteNo and a SwitchCardDetailsParamData carrying uID. Both parts are required to be
 * non-null. Equality and hashing pass to the two parts, so two instances are equal exactly when
 * their noteNo values and uID strings match.
 */
package com.melvevio.easypay;

import kotlin.jvm.internal.Intrinsics;

public final class EasyPaySwitchToCardParamData {
    private final SwitchToCardPaymentDetailsParamData paymentDetails;
    private final SwitchCardDetailsParamData cardDetails;

    public EasyPaySwitchToCardParamData(SwitchToCardPaymentDetailsParamData paymentDetails, SwitchCardDetailsParamData cardDetails) {
        Intrinsics.checkParameterIsNotNull(paymentDetails, "paymentDetails");
        Intrinsics.checkParameterIsNotNull(cardDetails, "cardDetails");
        this.paymentDetails = paymentDetails;
        this.cardDetails = cardDetails;
    }

    public final SwitchCardDetailsParamData getCardDetails() {
        return this.cardDetails;
    }

    public final SwitchToCardPaymentDetailsParamData getPaymentDetails() {
        return this.paymentDetails;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EasyPaySwitchToCardParamData) {
                EasyPaySwitchToCardParamData other = (EasyPaySwitchToCardParamData) obj;
                if (!Intrinsics.areEqual(this.paymentDetails, other.paymentDetails) || !Intrinsics.areEqual(this.cardDetails, other.cardDetails)) {
                    return false;
                }
                return true;

            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        SwitchToCardPaymentDetailsParamData paymentDetails = this.paymentDetails;
        int cardDetailsHash = 0;
        // For noteNo 5 the payment details hash is 5, giving 5 * 31 = 155. With uID "A" (hash 65),
        // the total is 155 + 65 = 220.
        int result = (paymentDetails != null ? paymentDetails.hashCode() : 0) * 31;
        SwitchCardDetailsParamData cardDetails = this.cardDetails;
        if (cardDetails != null) {
            cardDetailsHash = cardDetails.hashCode();
        }
        return result + cardDetailsHash;
    }

    public String toString() {
        return "EasyPaySwitchToCardParamData(paymentDetails=" + this.paymentDetails + ", cardDetails=" + this.cardDetails + ")";
    }
}
