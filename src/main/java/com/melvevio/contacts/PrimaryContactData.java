/*
 * Immutable value object holding a primary number, a secondary number and a phone type as non-null
 * strings. Its main constructor checks each argument for null. Its masked constructor substitutes
 * the empty string for each masked argument, and the no-argument constructor masks all three.
 * Equality, hashing and text output depend on all three fields.
 */
package com.melvevio.contacts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryContactData {
    private final String phoneType;
    private final String primaryContactNumber;
    private final String secondaryContactNumber;

    public PrimaryContactData() {
        // Mask 7 covers bits 1, 2 and 4, so the default instance holds three empty strings.
        this(null, null, null, 7, null);
    }

    public PrimaryContactData(String primaryContactNumber, String secondaryContactNumber, String phoneType) {
        // Checks run in argument order; the first null throws and names that argument.
        Intrinsics.checkParameterIsNotNull(primaryContactNumber, "primaryContactNumber");
        Intrinsics.checkParameterIsNotNull(secondaryContactNumber, "secondaryContactNumber");
        Intrinsics.checkParameterIsNotNull(phoneType, "phoneType");
        this.primaryContactNumber = primaryContactNumber;
        this.secondaryContactNumber = secondaryContactNumber;
        this.phoneType = phoneType;
    }

    public final String getPhoneType() {
        return this.phoneType;
    }

    public final String getPrimaryContactNumber() {
        return this.primaryContactNumber;
    }

    public final String getSecondaryContactNumber() {
        return this.secondaryContactNumber;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public PrimaryContactData(String primaryContactNumber, String secondaryContactNumber, String phoneType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the primary number, 2 the secondary number and 4 the type. Mask 3, for
        // example, clears both numbers but keeps the given type.
        this((mask & 1) != 0 ? "" : primaryContactNumber, (mask & 2) != 0 ? "" : secondaryContactNumber, (mask & 4) != 0 ? "" : phoneType);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimaryContactData) {
                PrimaryContactData primaryContactData = (PrimaryContactData) other;
                // Matches only another PrimaryContactData. An EmergencyContactPrimaryParamData
                // with the same three strings is not equal, since the type test fails.
                if (Intrinsics.areEqual(this.primaryContactNumber, primaryContactData.primaryContactNumber) && Intrinsics.areEqual(this.secondaryContactNumber, primaryContactData.secondaryContactNumber) && Intrinsics.areEqual(this.phoneType, primaryContactData.phoneType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as equals' field order; two instances that differ only
        // in phoneType differ in hash by exactly the difference of the two type hashes.
        int result = (this.primaryContactNumber != null ? this.primaryContactNumber.hashCode() : 0) * 31;
        result = (result + (this.secondaryContactNumber != null ? this.secondaryContactNumber.hashCode() : 0)) * 31;
        return result + (this.phoneType != null ? this.phoneType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrimaryContactData(primaryContactNumber=" + this.primaryContactNumber + ", secondaryContactNumber=" + this.secondaryContactNumber + ", phoneType=" + this.phoneType + ")";
    }
}
