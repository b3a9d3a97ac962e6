/*
 * Holds two non-null strings, two ints and two flags as one immutable value that is compared field
 * by field, hashed in constructor order and printed in full. The no-argument constructor sends
 * mask 63 through the mask constructor, which gives empty strings, zeros and false for every
 * field.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerbalPasswordParamData {
    private final String existingPassword;
    private final String password;
    private final int picLevel;
    private final int passwordId;
    private final boolean manage;
    private final boolean irregularOpen;

    public VerbalPasswordParamData(String existingPassword, String password, int picLevel, int passwordId, boolean manage, boolean irregularOpen) {
        // Only the two strings are null-checked and throw on null; the ints and flags are
        // primitives.
        Intrinsics.checkParameterIsNotNull(existingPassword, "existingPassword");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.existingPassword = existingPassword;
        this.password = password;
        this.picLevel = picLevel;
        this.passwordId = passwordId;
        this.manage = manage;
        this.irregularOpen = irregularOpen;
    }

    public final String getExistingPassword() {
        return this.existingPassword;
    }

    public final boolean getIrregularOpen() {
        return this.irregularOpen;
    }

    public final boolean getManage() {
        return this.manage;
    }

    public final String getPassword() {
        return this.password;
    }

    public final int getPasswordId() {
        return this.passwordId;
    }

    public final int getPicLevel() {
        return this.picLevel;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public VerbalPasswordParamData(String existingPassword, String password, int picLevel, int passwordId, boolean manage, boolean irregularOpen, int mask, DefaultConstructorMarker marker) {
        // Some tests are written as (mask & bit) == 0 ? argument : default, the mirror of != 0 ?
        // default : argument, so every set bit still selects the default. Mask 6, for example,
        // replaces password with an empty string and picLevel with 0 and keeps the other four
        // arguments.
        this((mask & 1) != 0 ? "" : existingPassword, (mask & 2) == 0 ? password : "", (mask & 4) != 0 ? 0 : picLevel, (mask & 8) == 0 ? passwordId : 0, (mask & 16) != 0 ? false : manage, (mask & 32) == 0 ? irregularOpen : false);
    }

    public VerbalPasswordParamData() {
        // 63 is 1 + 2 + 4 + 8 + 16 + 32, one bit for each of the six parameters.
        this(null, null, 0, 0, false, false, 63, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerbalPasswordParamData) {
                VerbalPasswordParamData verbalPasswordParamData = (VerbalPasswordParamData) obj;
                // Strings use null-aware equality; the ints and flags are then compared with ==,
                // and every field must match.
                if (Intrinsics.areEqual((Object) this.existingPassword, (Object) verbalPasswordParamData.existingPassword) && Intrinsics.areEqual((Object) this.password, (Object) verbalPasswordParamData.password)) {
                    if (this.picLevel == verbalPasswordParamData.picLevel) {
                        if (this.passwordId == verbalPasswordParamData.passwordId) {
                            if (this.manage == verbalPasswordParamData.manage) {
                                if (this.irregularOpen == verbalPasswordParamData.irregularOpen) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String existingPassword = this.existingPassword;
        int passwordHash = 0;
        int result = (existingPassword != null ? existingPassword.hashCode() : 0) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        // The two ints enter the hash unchanged. For string hashes 0 and 0, picLevel 2 and
        // passwordId 3, the partial result is ((0 + 2) * 31 + 3) * 31 = 65 * 31 = 2015.
        result = (((((result + passwordHash) * 31) + this.picLevel) * 31) + this.passwordId) * 31;
        boolean manage = this.manage;
        // Starts at 1 so that a true irregularOpen adds 1; the check below sets it to 0 for false,
        // the same 1 or 0 that manage adds.
        int irregularOpenHash = 1;
        if (manage) {
            manage = true;
        }
        result = (result + (manage ? 1 : 0)) * 31;
        int irregularOpen = this.irregularOpen ? 1 : 0;
        if (irregularOpen == 0) {
            irregularOpenHash = irregularOpen;
        }
        return result + irregularOpenHash;
    }

    @Override
    public String toString() {
        // Prints all six fields in constructor order.
        return "VerbalPasswordParamData(existingPassword=" + this.existingPassword + ", password=" + this.password + ", picLevel=" + this.picLevel + ", passwordId=" + this.passwordId + ", manage=" + this.manage + ", irregularOpen=" + this.irregularOpen + ")";
    }
}
