/*
 * Immutable request value pairing a required id with a required expiry date string, both checked
 * for null at construction, and it has no default constructor. Equality needs both strings to
 * match by content, and the hash combines the two.
 */
package com.melvevio.payment.method;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodUpdateRequestParamData {
    private final String expiryDate;
    private final String id;

    /**
     * Parameters come as id then expiryDate, the reverse of the field declarations, and hashCode
     * and toString follow the parameter order.
     */
    public PaymentMethodUpdateRequestParamData(String id, String expiryDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(expiryDate, "expiryDate");
        this.id = id;
        this.expiryDate = expiryDate;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethodUpdateRequestParamData) {
                PaymentMethodUpdateRequestParamData paymentMethodUpdateRequestParamData = (PaymentMethodUpdateRequestParamData) other;
                if (Intrinsics.areEqual(this.id, paymentMethodUpdateRequestParamData.id) && Intrinsics.areEqual(this.expiryDate, paymentMethodUpdateRequestParamData.expiryDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // The hash is idHash*31 + expiryDateHash, so records with the same id but different expiry
        // dates usually hash differently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.expiryDate;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "PaymentMethodUpdateRequestParamData(id=" + this.id + ", expiryDate=" + this.expiryDate + ")";
    }
}
