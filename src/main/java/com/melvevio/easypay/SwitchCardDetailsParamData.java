/*
 * Holds the uID string for the card side of a switch-to-card request. The constructor rejects
 * null, and equality and hashing follow that string alone.
 */
package com.melvevio.easypay;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCardDetailsParamData {
    private final String uID;

    public SwitchCardDetailsParamData(String uID) {
        Intrinsics.checkParameterIsNotNull(uID, "uID");
        this.uID = uID;
    }

    public final String getUID() {
        return this.uID;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test limits equality to this class, so an instance never equals an
            // EnrollCreditCardFormParamData holding the same uID.
            return (obj instanceof SwitchCardDetailsParamData) && Intrinsics.areEqual(this.uID, ((SwitchCardDetailsParamData) obj).uID);
        }
        return true;
    }

    public int hashCode() {
        String uID = this.uID;
        if (uID != null) {
            // The result equals uID.hashCode(), which becomes the second term of
            // EasyPaySwitchToCardParamData's hash.
            return uID.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SwitchCardDetailsParamData(uID=" + this.uID + ")";
    }
}
