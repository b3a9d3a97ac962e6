/*
 * Holds a current password, a new email and its confirmation as three non-null strings. The
 * three-argument constructor rejects null for each of them. The no-argument constructor passes
 * mask 7, so all three start empty. equals, hashCode and toString use the fields in the order
 * currentPassword, email, confirmEmail.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateEmailParamData {
    private final String confirmEmail;
    private final String currentPassword;
    private final String email;

    /**
     * email and confirmEmail are kept as separate fields with no check that they match, so an
     * instance may carry two different addresses.
     */
    public UpdateEmailParamData(@NotNull String currentPassword, @NotNull String email, @NotNull String confirmEmail) {
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(confirmEmail, "confirmEmail");
        this.currentPassword = currentPassword;
        this.email = email;
        this.confirmEmail = confirmEmail;
    }

    @NotNull
    public final String getConfirmEmail() {
        return this.confirmEmail;
    }

    @NotNull
    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UpdateEmailParamData(String currentPassword, String email, String confirmEmail, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to currentPassword, email and confirmEmail. Mask 6 keeps the
        // password argument and blanks both emails; a null password argument would then fail the
        // main constructor's check.
        this((mask & 1) != 0 ? "" : currentPassword, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? "" : confirmEmail);
    }

    public UpdateEmailParamData() {
        this(null, null, null, 7, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateEmailParamData) {
                UpdateEmailParamData updateEmailParamData = (UpdateEmailParamData) obj;
                // The checks run in field order and stop at the first mismatch. Matching is exact,
                // so emails that differ only in letter case are unequal.
                if (!Intrinsics.areEqual(this.currentPassword, updateEmailParamData.currentPassword) || !Intrinsics.areEqual(this.email, updateEmailParamData.email) || !Intrinsics.areEqual(this.confirmEmail, updateEmailParamData.confirmEmail)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String currentPassword = this.currentPassword;
        int confirmEmailHash = 0;
        // For password "a", email "b" and confirmEmail "c", the fold gives ((97 * 31) + 98) * 31 +
        // 99 = 96,354.
        int currentPasswordHash = (currentPassword != null ? currentPassword.hashCode() : 0) * 31;
        String email = this.email;
        int emailHash = (currentPasswordHash + (email != null ? email.hashCode() : 0)) * 31;
        String confirmEmail = this.confirmEmail;
        if (confirmEmail != null) {
            confirmEmailHash = confirmEmail.hashCode();
        }
        return emailHash + confirmEmailHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateEmailParamData(currentPassword=");
        sb.append(this.currentPassword);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", confirmEmail=");
        sb.append(this.confirmEmail);
        sb.append(")");
        return sb.toString();
    }
}
