/*
 * Holds an enrolled flag and a pending string as an immutable value, and pending must be non-null
 * in the primary constructor. The masked constructor defaults to false and "", and the no-argument
 * constructor uses mask 3. PmocData and PmocNotificationContactData build their default options
 * through this same masked constructor.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PmocPaperlessOptionData {
    private final boolean enrolled;
    private final String pending;

    public PmocPaperlessOptionData(boolean enrolled, String pending) {
        super();
        // Only pending is checked because enrolled is a primitive and cannot be null.
        Intrinsics.checkParameterIsNotNull(pending, "pending");
        this.enrolled = enrolled;
        this.pending = pending;
    }

    public final boolean getEnrolled() {
        return this.enrolled;
    }

    public final String getPending() {
        return this.pending;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PmocPaperlessOptionData(boolean enrolled, String pending, int mask, DefaultConstructorMarker marker) {
        // Mask 1 forces enrolled to false and mask 2 forces pending to "", so a null pending is
        // safe only when bit value 2 is set.
        this((mask & 1) != 0 ? false : enrolled, (mask & 2) != 0 ? "" : pending);
    }

    public PmocPaperlessOptionData() {
        this(false, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PmocPaperlessOptionData) {
                PmocPaperlessOptionData that = (PmocPaperlessOptionData)other;
                if (this.enrolled == that.enrolled && Intrinsics.areEqual(this.pending, that.pending)) {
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
        // enrolled true contributes 31 before pending's hash is added, and false contributes 0, so
        // for the same pending text the two states differ by exactly 31.
        int result = (this.enrolled ? 1 : 0) * 31;
        String value = this.pending;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PmocPaperlessOptionData(enrolled=" + this.enrolled + ", pending=" + this.pending + ")";
    }
}
