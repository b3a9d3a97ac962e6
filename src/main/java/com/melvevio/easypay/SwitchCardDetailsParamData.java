package com.melvevio.easypay;

import kotlin.b0.d.k_2;

/**
 * Same shape as EnrollCreditCardFormParamData but a separate type. equals checks the class, so the
 * two never compare equal, even with the same uID.
 */
public final class SwitchCardDetailsParamData {
    private final String uID;

    public SwitchCardDetailsParamData(String uID) {
        k_2.c(uID, "uID");
        this.uID = uID;
    }

    public final String getUID() {
        return this.uID;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SwitchCardDetailsParamData) && k_2.a(this.uID, ((SwitchCardDetailsParamData) obj).uID);
        }
        return true;
    }

    public int hashCode() {
        String uID = this.uID;
        if (uID != null) {
            return uID.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SwitchCardDetailsParamData(uID=" + this.uID + ")";
    }
}
