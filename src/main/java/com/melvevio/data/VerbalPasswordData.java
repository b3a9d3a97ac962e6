/*
 * Holds one verbal password record: the existing and new password strings, two int values picLevel
 * and passwordId, and two boolean flags manage and irregularOpen. The six-argument constructor
 * rejects null only for the two strings, since the other four values are primitives. The
 * no-argument constructor passes mask 63, all six bits, giving two empty strings, zeros and false.
 * equals compares the strings first, then the ints, then the flags, and hashCode folds them in
 * that same order.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerbalPasswordData {
    private final String existingPassword;
    private final boolean irregularOpen;
    private final boolean manage;
    private final String password;
    private final int passwordId;
    private final int picLevel;

    public VerbalPasswordData(@NotNull String existingPassword, @NotNull String password, int picLevel, int passwordId, boolean manage, boolean irregularOpen) {
        Intrinsics.checkParameterIsNotNull(existingPassword, "existingPassword");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.existingPassword = existingPassword;
        this.password = password;
        // Both ints are stored as given. Zero, the masked default, is accepted like any other
        // value.
        this.picLevel = picLevel;
        this.passwordId = passwordId;
        this.manage = manage;
        this.irregularOpen = irregularOpen;
    }

    @NotNull
    public final String getExistingPassword() {
        return this.existingPassword;
    }

    public final boolean getIrregularOpen() {
        return this.irregularOpen;
    }

    public final boolean getManage() {
        return this.manage;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    public final int getPasswordId() {
        return this.passwordId;
    }

    public final int getPicLevel() {
        return this.picLevel;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public VerbalPasswordData(String existingPassword, String password, int picLevel, int passwordId, boolean manage, boolean irregularOpen, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 map to the strings, bits 4 and 8 to picLevel and passwordId, and bits 16
        // and 32 to manage and irregularOpen. Mask 48 (16+32) keeps both strings and both ints and
        // forces both flags to false.
        this((mask & 1) != 0 ? "" : existingPassword, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? 0 : picLevel, (mask & 8) != 0 ? 0 : passwordId, (mask & 16) != 0 ? false : manage, (mask & 32) != 0 ? false : irregularOpen);
    }

    public VerbalPasswordData() {
        this(null, null, 0, 0, false, false, 63, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof VerbalPasswordData) {
                VerbalPasswordData verbalPasswordData = (VerbalPasswordData) obj;
                if (!Intrinsics.areEqual(this.existingPassword, verbalPasswordData.existingPassword) || !Intrinsics.areEqual(this.password, verbalPasswordData.password)) {
                    return false;
                }
                // The ints and flags are compared with == only after both strings have matched,
                // and each mismatch returns false at once.
                boolean samePicLevel = this.picLevel == verbalPasswordData.picLevel;
                if (!samePicLevel) {
                    return false;
                }
                boolean samePasswordId = this.passwordId == verbalPasswordData.passwordId;
                if (!samePasswordId) {
                    return false;
                }
                boolean sameManage = this.manage == verbalPasswordData.manage;
                if (!sameManage) {
                    return false;
                }
                boolean sameIrregularOpen = this.irregularOpen == verbalPasswordData.irregularOpen;
                if (!sameIrregularOpen) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String existingPassword = this.existingPassword;
        int passwordHash = 0;
        int existingPasswordHash = (existingPassword != null ? existingPassword.hashCode() : 0) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        // The two ints enter the fold as raw values, not hashed. For empty strings, picLevel 2 and
        // passwordId 5, this gives ((0 * 31 + 2) * 31 + 5) * 31 = 2,077 before the flags are
        // added.
        int passwordIdHash = (((((existingPasswordHash + passwordHash) * 31) + this.picLevel) * 31) + this.passwordId) * 31;
        // Each flag counts as 1 for true and 0 for false. Continuing the example with manage true
        // and irregularOpen false gives (2,077 + 1) * 31 + 0 = 64,418.
        int manageHash = this.manage ? 1 : 0;
        int withManage = (passwordIdHash + manageHash) * 31;
        int irregularOpenHash = this.irregularOpen ? 1 : 0;
        return withManage + irregularOpenHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerbalPasswordData(existingPassword=");
        sb.append(this.existingPassword);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", picLevel=");
        sb.append(this.picLevel);
        sb.append(", passwordId=");
        sb.append(this.passwordId);
        sb.append(", manage=");
        sb.append(this.manage);
        sb.append(", irregularOpen=");
        sb.append(this.irregularOpen);
        sb.append(")");
        return sb.toString();
    }
}
