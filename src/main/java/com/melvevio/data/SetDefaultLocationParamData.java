/*
 * Carries a request to set a location's default details (a web address id, two phone strings, an
 * email and a default flag), with equality and hashing over all five. The mask constructor fills
 * chosen arguments with 0, "" or false before the null-checking full constructor runs. The
 * no-argument constructor takes every default.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultLocationParamData {
    private final String email;
    private final String phone1;
    private final String phone2;
    private final int webAddressId;
    private final boolean isDefault;

    /**
     * phone1, phone2 and email are null-checked. webAddressId and isDefault are primitives, and
     * any int, including 0 or a negative value, is accepted.
     */
    public SetDefaultLocationParamData(int webAddressId, String phone1, String phone2, String email, boolean isDefault) {
        Intrinsics.checkParameterIsNotNull(phone1, "phone1");
        Intrinsics.checkParameterIsNotNull(phone2, "phone2");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.webAddressId = webAddressId;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.email = email;
        this.isDefault = isDefault;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone1() {
        return this.phone1;
    }

    public final String getPhone2() {
        return this.phone2;
    }

    public final int getWebAddressId() {
        return this.webAddressId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of mask replace webAddressId, phone1, phone2, email and isDefault
     * with 0, "", "", "" and false; mask 31 sets all five bits, as the no-argument constructor
     * does.
     */
    public SetDefaultLocationParamData(int webAddressId, String phone1, String phone2, String email, boolean isDefault, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : webAddressId, (mask & 2) != 0 ? "" : phone1, (mask & 4) != 0 ? "" : phone2, (mask & 8) != 0 ? "" : email, (mask & 16) != 0 ? false : isDefault);
    }

    public SetDefaultLocationParamData() {
        this(0, null, null, null, false, 31, null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetDefaultLocationParamData) {
                SetDefaultLocationParamData other = (SetDefaultLocationParamData) o;
                if ((this.webAddressId == other.webAddressId) && Intrinsics.areEqual(this.phone1, other.phone1) && Intrinsics.areEqual(this.phone2, other.phone2) && Intrinsics.areEqual(this.email, other.email) && (this.isDefault == other.isDefault)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from webAddressId * 31 rather than a string hash, then folds phone1, phone2, email
     * and the isDefault flag as h = h * 31 + value, with nulls counting 0; webAddressId 2 gives a
     * starting hash of 62.
     */
    public int hashCode() {
        int hash = this.webAddressId * 31;
        String phone1 = this.phone1;
        int emailHash = 0;
        int hash2 = (hash + (phone1 != null ? phone1.hashCode() : 0)) * 31;
        String phone2 = this.phone2;
        int hash3 = (hash2 + (phone2 != null ? phone2.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        int hash4 = (hash3 + emailHash) * 31;
        boolean isDefault = this.isDefault;
        int defaultFlag = isDefault ? 1 : 0;
        return hash4 + defaultFlag;
    }

    public String toString() {
        return "SetDefaultLocationParamData(webAddressId=" + this.webAddressId + ", phone1=" + this.phone1 + ", phone2=" + this.phone2 + ", email=" + this.email + ", isDefault=" + this.isDefault + ")";
    }
}
