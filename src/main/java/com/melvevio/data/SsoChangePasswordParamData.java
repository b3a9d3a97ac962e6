/*
 * Carries a username, two new-password entries and the existing password as one immutable value,
 * with equality over all four strings. The full constructor rejects any null argument. The mask
 * constructor replaces chosen arguments with "" before delegating, and the no-argument constructor
 * replaces all of them.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SsoChangePasswordParamData {
    private final String newPassword1;
    private final String newPassword2;
    private final String password;
    private final String username;

    /**
     * Stores newPassword1 and newPassword2 as given; no check here requires them to match each
     * other or to differ from password.
     */
    public SsoChangePasswordParamData(String username, String newPassword1, String newPassword2, String password) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(newPassword1, "newPassword1");
        Intrinsics.checkParameterIsNotNull(newPassword2, "newPassword2");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.username = username;
        this.newPassword1 = newPassword1;
        this.newPassword2 = newPassword2;
        this.password = password;
    }

    public final String getNewPassword1() {
        return this.newPassword1;
    }

    public final String getNewPassword2() {
        return this.newPassword2;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask select username, newPassword1, newPassword2 and password for
     * replacement with "". Mask 6 would replace only the two new-password entries.
     */
    public SsoChangePasswordParamData(String username, String newPassword1, String newPassword2, String password, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : newPassword1, (mask & 4) != 0 ? "" : newPassword2, (mask & 8) != 0 ? "" : password);
    }

    /**
     * 15 sets all four bits, so the nulls passed here never reach the null checks.
     */
    public SsoChangePasswordParamData() {
        this(null, null, null, null, 15, null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SsoChangePasswordParamData) {
                SsoChangePasswordParamData other = (SsoChangePasswordParamData) o;
                if (Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.newPassword1, other.newPassword1) && Intrinsics.areEqual(this.newPassword2, other.newPassword2) && Intrinsics.areEqual(this.password, other.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds username, newPassword1, newPassword2 and password in parameter order as h = h * 31 +
     * hash, with null counting 0, so the position of each value matters and swapping the two
     * new-password values can change the result.
     */
    public int hashCode() {
        String username = this.username;
        int hash = (username != null ? username.hashCode() : 0) * 31;
        String newPassword1 = this.newPassword1;
        int hash2 = (hash + (newPassword1 != null ? newPassword1.hashCode() : 0)) * 31;
        String newPassword2 = this.newPassword2;
        int hash3 = (hash2 + (newPassword2 != null ? newPassword2.hashCode() : 0)) * 31;
        String password = this.password;
        return hash3 + (password != null ? password.hashCode() : 0);
    }

    public String toString() {
        return "SsoChangePasswordParamData(username=" + this.username + ", newPassword1=" + this.newPassword1 + ", newPassword2=" + this.newPassword2 + ", password=" + this.password + ")";
    }
}
