/*
 * Holds the one optional message returned when test mode ends, and its equality, hash code and
 * text form depend on that message alone. The no-argument constructor sets mask bit 1, so it
 * stores "" rather than null.
 */
package com.melvevio.model.systeminfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EndTestModeResponseData {


    private final String successMessage;


    public EndTestModeResponseData() {
        this(null, 1, null);
    }

    /**
     * There is no null check, so null is stored as given. hashCode then returns 0, the same as for
     * "", but the two instances are still unequal.
     */
    public EndTestModeResponseData(String successMessage) {
        this.successMessage = successMessage;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    // Kotlin default-arguments constructor: each set bit of mask selects that parameter's default
    public EndTestModeResponseData(String successMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : successMessage);
    }

    public boolean equals(Object object) {
        if (this != object) {
            return (object instanceof EndTestModeResponseData) && Intrinsics.areEqual(this.successMessage, ((EndTestModeResponseData) object).successMessage);
        }
        return true;
    }

    public int hashCode() {
        String successMessage = this.successMessage;
        if (successMessage != null) {
            return successMessage.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "EndTestModeResponseData(successMessage=" + this.successMessage + ")";
    }

}
