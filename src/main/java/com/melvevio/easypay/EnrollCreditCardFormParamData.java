/*
 * Holds the single uID string for the credit-card enrollment form. The constructor rejects null,
 * and equality and hashing follow that string alone.
 */
package com.melvevio.easypay;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollCreditCardFormParamData {
    private final String uID;

    public EnrollCreditCardFormParamData(String uID) {
        Intrinsics.checkParameterIsNotNull(uID, "uID");
        this.uID = uID;
    }

    public final String getUID() {
        return this.uID;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test limits equality to this class, so an instance never equals a
            // SwitchCardDetailsParamData holding the same uID.
            return (obj instanceof EnrollCreditCardFormParamData) && Intrinsics.areEqual(this.uID, ((EnrollCreditCardFormParamData) obj).uID);
        }
        return true;
    }

    public int hashCode() {
        String uID = this.uID;
        if (uID != null) {
            // The result equals uID.hashCode(), for example 65 for "A".
            return uID.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "EnrollCreditCardFormParamData(uID=" + this.uID + ")";
    }
}
