/*
 * Carries the username and password of a change-username request as an immutable value, with
 * equality and hashing over both strings.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SsoChangeUsernameParamData {
    private final String password;
    private final String username;

    /**
     * Both arguments are null-checked before either one is stored.
     */
    public SsoChangeUsernameParamData(String username, String password) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Bit 1 of mask replaces username and bit 2 replaces password with ""; the no-argument
     * constructor passes 3, which sets both bits.
     */
    public SsoChangeUsernameParamData(String username, String password, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : password);
    }

    public SsoChangeUsernameParamData() {
        this(null, null, 3, null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SsoChangeUsernameParamData) {
                SsoChangeUsernameParamData other = (SsoChangeUsernameParamData) o;
                if (Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.password, other.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes usernameHash * 31 + passwordHash, with null counting 0; for instance, hashes 1 and
     * 2 give 33.
     */
    public int hashCode() {
        String username = this.username;
        int hash = (username != null ? username.hashCode() : 0) * 31;
        String password = this.password;
        return hash + (password != null ? password.hashCode() : 0);
    }

    /**
     * Prints both values as given, username first.
     */
    public String toString() {
        return "SsoChangeUsernameParamData(username=" + this.username + ", password=" + this.password + ")";
    }
}
