/*
 * Immutable login input holding a user name, a password and a basic auth header, each required to
 * be non-null. A mask constructor lets the no-argument constructor start from three empty strings.
 * equals, hashCode and toString all use the three fields in the order userName, password,
 * basicAuthHeader.
 */
package com.melvevio.api.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCredentialParamData {
    private final String userName;
    private final String password;
    private final String basicAuthHeader;

    public final String getBasicAuthHeader() {
        return this.basicAuthHeader;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * A null argument throws from its check before any field is set.
     */
    public UserCredentialParamData(String userName, String password, String basicAuthHeader) {
        super();
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(basicAuthHeader, "basicAuthHeader");
        this.userName = userName;
        this.password = password;
        this.basicAuthHeader = basicAuthHeader;
    }

    /**
     * Bit 1 blanks userName, bit 2 password and bit 4 basicAuthHeader. Example: mask 6 keeps
     * userName and blanks the other two.
     */
    public UserCredentialParamData(String userName, String password, String basicAuthHeader, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userName,
                (mask & 2) != 0 ? "" : password,
                (mask & 4) != 0 ? "" : basicAuthHeader);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserCredentialParamData) {
                UserCredentialParamData data = (UserCredentialParamData)other;
                if (Intrinsics.areEqual(this.userName, data.userName) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.password, data.password) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.basicAuthHeader, data.basicAuthHeader) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes (userNameHash * 31 + passwordHash) * 31 + headerHash, counting null as 0. Example:
     * hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        String value = this.userName;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.password;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.basicAuthHeader;
        if (value != null) {
            result += value.hashCode();
        }

        return result;
    }

    /**
     * Writes each of the three fields with its value, in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserCredentialParamData(userName=");
        builder.append(this.userName);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", basicAuthHeader=");
        builder.append(this.basicAuthHeader);
        builder.append(")");
        return builder.toString();
    }

    public UserCredentialParamData() {
        // Mask 7 sets all three bits, so the nulls never reach the null checks.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
