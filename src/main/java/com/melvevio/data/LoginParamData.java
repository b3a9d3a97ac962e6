/*
 * Immutable holder for a user id, a password and a time zone. The constructor null-checks all
 * three. The mask constructor and the no-argument constructor default each to "". equals, hashCode
 * and toString use all three fields.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request payload for the login request.
 */
public final class LoginParamData {
    private final String userId;
    private final String password;
    private final String timeZone;

    public LoginParamData(String userId, String password, String timeZone) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
        this.userId = userId;
        this.password = password;
        this.timeZone = timeZone;
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with "".
    public LoginParamData(String userId, String password, String timeZone, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 blanks userId, bit 2 password, and bit 4 timeZone. For example, mask 3 blanks both
        // credentials and keeps the time zone that was passed.
        this((i & 1) != 0 ? "" : userId, (i & 2) != 0 ? "" : password, (i & 4) != 0 ? "" : timeZone);
    }

    public LoginParamData() {
        // 7 sets all three bits, giving three empty strings.
        this(null, null, null, 7, null);
    }

    public String getPassword() {
        return this.password;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoginParamData) {
                LoginParamData loginParamData = (LoginParamData) object;
                if (Intrinsics.areEqual(this.userId, loginParamData.userId)
                        && Intrinsics.areEqual(this.password, loginParamData.password) &&
                        Intrinsics.areEqual(this.timeZone, loginParamData.timeZone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with userId, then folds in password and timeZone with multiplier 31.
        // Three empty strings hash to 0.
        int result = this.userId != null ? this.userId.hashCode() : 0;
        result = result * 31 + (this.password != null ? this.password.hashCode() : 0);
        result = result * 31 + (this.timeZone != null ? this.timeZone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginParamData(userId=" + this.userId + ", password=" + this.password + ", timeZone=" + this.timeZone + ')';
    }
}
