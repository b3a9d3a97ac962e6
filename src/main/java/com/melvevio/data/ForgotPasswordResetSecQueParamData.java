/*
 * Holds four non-null strings, a login id, two password strings and a security answer, as one
 * immutable value compared, hashed and printed by all four. The mask constructor replaces each
 * flagged parameter with an empty string before the main constructor's null checks. The
 * no-argument constructor sets all four bits and so produces four empty strings.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordResetSecQueParamData {
    private final String loginId;
    private final String password1;
    private final String password2;
    private final String securityAnswer;

    public ForgotPasswordResetSecQueParamData(String loginId, String password1, String password2, String securityAnswer) {
        // Each check throws on null, so a direct caller must supply all four strings; only the
        // mask path turns nulls into empty strings.
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(password1, "password1");
        Intrinsics.checkParameterIsNotNull(password2, "password2");
        Intrinsics.checkParameterIsNotNull(securityAnswer, "securityAnswer");
        this.loginId = loginId;
        this.password1 = password1;
        this.password2 = password2;
        this.securityAnswer = securityAnswer;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getPassword1() {
        return this.password1;
    }

    public final String getPassword2() {
        return this.password2;
    }

    public final String getSecurityAnswer() {
        return this.securityAnswer;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public ForgotPasswordResetSecQueParamData(String loginId, String password1, String password2, String securityAnswer, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to loginId, password1, password2 and securityAnswer. Mask 5, for
        // example, replaces loginId and password2 and keeps the other two arguments.
        this((mask & 1) != 0 ? "" : loginId, (mask & 2) != 0 ? "" : password1, (mask & 4) != 0 ? "" : password2, (mask & 8) != 0 ? "" : securityAnswer);
    }

    public ForgotPasswordResetSecQueParamData() {
        // Mask 15 is 1 + 2 + 4 + 8, so all four nulls are replaced.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForgotPasswordResetSecQueParamData) {
                ForgotPasswordResetSecQueParamData forgotPasswordResetSecQueParamData = (ForgotPasswordResetSecQueParamData) obj;
                // All four strings must match under null-aware equality. Two objects whose
                // password1 and password2 values are swapped are not equal.
                if (Intrinsics.areEqual((Object) this.loginId, (Object) forgotPasswordResetSecQueParamData.loginId) && Intrinsics.areEqual((Object) this.password1, (Object) forgotPasswordResetSecQueParamData.password1) && Intrinsics.areEqual((Object) this.password2, (Object) forgotPasswordResetSecQueParamData.password2) && Intrinsics.areEqual((Object) this.securityAnswer, (Object) forgotPasswordResetSecQueParamData.securityAnswer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String loginId = this.loginId;
        int securityAnswerHash = 0;
        // Builds ((loginId * 31 + password1) * 31 + password2) * 31 + securityAnswer from the
        // string hashes, with null as 0. Hashes 1, 0, 0 and 0 give 31*31*31 = 29791.
        int result = (loginId != null ? loginId.hashCode() : 0) * 31;
        String password1 = this.password1;
        result = (result + (password1 != null ? password1.hashCode() : 0)) * 31;
        String password2 = this.password2;
        result = (result + (password2 != null ? password2.hashCode() : 0)) * 31;
        String securityAnswer = this.securityAnswer;
        if (securityAnswer != null) {
            securityAnswerHash = securityAnswer.hashCode();
        }
        return result + securityAnswerHash;
    }

    @Override
    public String toString() {
        return "ForgotPasswordResetSecQueParamData(loginId=" + this.loginId + ", password1=" + this.password1 + ", password2=" + this.password2 + ", securityAnswer=" + this.securityAnswer + ")";
    }
}
