/*
 * An immutable pair of an email and a pending string with value equality, and both must be
 * non-null when passed to the primary constructor. The masked constructor replaces either one with
 * "" before that check, and the no-argument constructor uses mask 3 to default both. Instances are
 * the elements of the contact lists held by PmocData and PmocNotificationsData.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PmocContactData {
    private final String email;
    private final String pending;

    public PmocContactData(String email, String pending) {
        super();
        // The checks run before assignment, so a null email throws before pending is examined.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(pending, "pending");
        this.email = email;
        this.pending = pending;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPending() {
        return this.pending;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PmocContactData(String email, String pending, int mask, DefaultConstructorMarker marker) {
        // Mask 1 blanks only the email and mask 2 blanks only the pending value. Either way, nulls
        // passed with their bit set never reach the checks.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : pending);
    }

    public PmocContactData() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PmocContactData) {
                PmocContactData that = (PmocContactData)other;
                if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.pending, that.pending)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.email;
        // Fixed-order hash: only the email term is multiplied by 31, so swapping the email and
        // pending values generally changes the result.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.pending;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PmocContactData(email=" + this.email + ", pending=" + this.pending + ")";
    }
}
