/*
 * Carries the three password strings of a change-password request (new password, its confirmation
 * and the current one) as an immutable value, with equality and hashing over all three.
 */
package com.melvevio.data;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordParamData {
    private final String confirmPassword;
    private final String currentPassword;
    private final String password;

    /**
     * All three arguments are null-checked and stored as given; nothing here compares password
     * with confirmPassword, so a mismatch is kept as is.
     */
    public ChangePasswordParamData(String password, String confirmPassword, String currentPassword) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.currentPassword = currentPassword;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final String getPassword() {
        return this.password;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangePasswordParamData) {
                ChangePasswordParamData other = (ChangePasswordParamData) o;
                if (Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.confirmPassword, other.confirmPassword) && Intrinsics.areEqual(this.currentPassword, other.currentPassword)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds password, confirmPassword and currentPassword in that order as h = h * 31 + hash, with
     * null counting 0. For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        String password = this.password;
        int hash = (password != null ? password.hashCode() : 0) * 31;
        String confirmPassword = this.confirmPassword;
        int hash2 = (hash + (confirmPassword != null ? confirmPassword.hashCode() : 0)) * 31;
        String currentPassword = this.currentPassword;
        return hash2 + (currentPassword != null ? currentPassword.hashCode() : 0);
    }

    /**
     * Prints each field value in full, in parameter order.
     */
    public String toString() {
        return "ChangePasswordParamData(password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", currentPassword=" + this.currentPassword + ")";
    }
}
