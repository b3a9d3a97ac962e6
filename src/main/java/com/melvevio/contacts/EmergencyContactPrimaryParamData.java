/*
 * Immutable value object holding a primary number, a secondary number and a phone type as strings.
 * The three-argument constructor rejects null for each of them. The masked constructor replaces
 * masked arguments with the empty string and then delegates, and the no-argument constructor takes
 * that path with every bit set. equals, hashCode and toString all use the three fields.
 */
package com.melvevio.contacts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactPrimaryParamData {
    private final String phoneType;
    private final String primaryContactNumber;
    private final String secondaryContactNumber;

    public EmergencyContactPrimaryParamData() {
        // Mask 7 sets bits 1, 2 and 4, so all three strings become empty.
        this(null, null, null, 7, null);
    }

    public EmergencyContactPrimaryParamData(String primaryContactNumber, String secondaryContactNumber, String phoneType) {
        // The first null argument throws before any field is set, so every built instance has
        // three non-null strings.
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
    public EmergencyContactPrimaryParamData(String primaryContactNumber, String secondaryContactNumber, String phoneType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to primaryContactNumber, 2 to secondaryContactNumber and 4 to phoneType. Mask
        // 4 keeps both numbers and clears only the type.
        this((mask & 1) != 0 ? "" : primaryContactNumber, (mask & 2) != 0 ? "" : secondaryContactNumber, (mask & 4) != 0 ? "" : phoneType);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmergencyContactPrimaryParamData) {
                EmergencyContactPrimaryParamData emergencyContactPrimaryParamData = (EmergencyContactPrimaryParamData) other;
                // Strings are compared by content, and only against another instance of this same
                // class. A PrimaryContactData holding the same three strings fails the type test
                // and is not equal.
                if (Intrinsics.areEqual(this.primaryContactNumber, emergencyContactPrimaryParamData.primaryContactNumber) && Intrinsics.areEqual(this.secondaryContactNumber, emergencyContactPrimaryParamData.secondaryContactNumber) && Intrinsics.areEqual(this.phoneType, emergencyContactPrimaryParamData.phoneType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in constructor order with multiplier 31, so an instance with all
        // three strings empty hashes to 0.
        int result = (this.primaryContactNumber != null ? this.primaryContactNumber.hashCode() : 0) * 31;
        result = (result + (this.secondaryContactNumber != null ? this.secondaryContactNumber.hashCode() : 0)) * 31;
        return result + (this.phoneType != null ? this.phoneType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmergencyContactPrimaryParamData(primaryContactNumber=" + this.primaryContactNumber + ", secondaryContactNumber=" + this.secondaryContactNumber + ", phoneType=" + this.phoneType + ")";
    }
}
