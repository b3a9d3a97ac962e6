/*
 * Immutable card selection holding a profileId, a uid and a save-payment flag. Both strings must
 * be non-null, and there is no default constructor. equals compares profileId, then uid, then the
 * flag, and hashCode folds them in that same order.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardDetailsData {
    private final String profileId;
    private final String uid;
    private final boolean savePayment;

    public final String getProfileId() {
        return this.profileId;
    }

    public final boolean isSavePayment() {
        return this.savePayment;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * The parameter is spelled uID but is stored in uid. Only the two strings are null-checked,
     * because savePayment is primitive.
     */
    public CreditCardDetailsData(String profileId, String uID, boolean savePayment) {
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        Intrinsics.checkParameterIsNotNull(uID, "uID");
        this.profileId = profileId;
        this.uid = uID;
        this.savePayment = savePayment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreditCardDetailsData) {
                CreditCardDetailsData data = (CreditCardDetailsData)other;
                if (Intrinsics.areEqual(this.profileId, data.profileId) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.uid, data.uid) ^ true) {
                    return false;
                }

                if (this.savePayment != data.savePayment) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes (profileIdHash * 31 + uidHash) * 31 + flag, where the flag adds 1 when savePayment
     * is true and 0 otherwise. Example: hashes 1 and 2 with savePayment true give (31 + 2) * 31 +
     * 1 = 1024.
     */
    public int hashCode() {
        String value = this.profileId;
        int uidHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.uid;
        if (value != null) {
            uidHash = value.hashCode();
        }

        int savePaymentHash = this.savePayment ? 1 : 0;
        return (result + uidHash) * 31 + savePaymentHash;
    }

    /**
     * Labels uid as uID in the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreditCardDetailsData(profileId=");
        builder.append(this.profileId);
        builder.append(", uID=");
        builder.append(this.uid);
        builder.append(", savePayment=");
        builder.append(this.savePayment);
        builder.append(")");
        return builder.toString();
    }
}
