/*
 * Carries two phone numbers and their types as an immutable value with field-wise equality.
 * phone1, phone1Type and phone2 must be non-null in the primary constructor, while phone2Type may
 * be null. The masked constructor defaults the three required strings to "" but defaults
 * phone2Type to null, and the no-argument constructor uses mask 15 to apply all four defaults.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPhoneNumberParamData {
    private final String phone1;
    private final String phone1Type;
    private final String phone2;
    private final String phone2Type;

    public PrimaryPhoneNumberParamData(String phone1, String phone1Type, String phone2, String phone2Type) {
        super();
        // The checks run in parameter order before any field is set, so the first null among the
        // three checked values throws with its name. phone2Type is not checked.
        Intrinsics.checkParameterIsNotNull(phone1, "phone1");
        Intrinsics.checkParameterIsNotNull(phone1Type, "phone1Type");
        Intrinsics.checkParameterIsNotNull(phone2, "phone2");
        this.phone1 = phone1;
        this.phone1Type = phone1Type;
        this.phone2 = phone2;
        this.phone2Type = phone2Type;
    }

    public final String getPhone1() {
        return this.phone1;
    }

    public final String getPhone1Type() {
        return this.phone1Type;
    }

    public final String getPhone2() {
        return this.phone2;
    }

    public final String getPhone2Type() {
        return this.phone2Type;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PrimaryPhoneNumberParamData(String phone1, String phone1Type, String phone2, String phone2Type, int mask, DefaultConstructorMarker marker) {
        // Mask 8 alone keeps the three given strings and sets phone2Type to null, which the
        // primary constructor accepts because it does not check that parameter. Mask 12 (4 + 8)
        // clears phone2 to "" and sets phone2Type to null.
        this((mask & 1) != 0 ? "" : phone1,
                (mask & 2) != 0 ? "" : phone1Type,
                (mask & 4) != 0 ? "" : phone2,
                (mask & 8) != 0 ? null : phone2Type);
    }

    public PrimaryPhoneNumberParamData() {
        // Mask 15 gives "" for phone1, phone1Type and phone2, and null for phone2Type.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimaryPhoneNumberParamData) {
                PrimaryPhoneNumberParamData that = (PrimaryPhoneNumberParamData)other;
                if (Intrinsics.areEqual(this.phone1, that.phone1) && Intrinsics.areEqual(this.phone1Type, that.phone1Type) && Intrinsics.areEqual(this.phone2, that.phone2) && Intrinsics.areEqual(this.phone2Type, that.phone2Type)) {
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
        String value = this.phone1;
        // Null-safe accumulation in field order, where a null phone2Type adds 0 as the final term.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.phone1Type;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phone2;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phone2Type;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null phone2Type prints as the text null.
        return "PrimaryPhoneNumberParamData(phone1=" + this.phone1 + ", phone1Type=" + this.phone1Type + ", phone2=" + this.phone2 + ", phone2Type=" + this.phone2Type + ")";
    }
}
