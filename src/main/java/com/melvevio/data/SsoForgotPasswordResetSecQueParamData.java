/*
 * Carries the five strings of one request: a login id, two password entries, a security question
 * and its answer. This class has only the five-argument constructor, so it has no masked or
 * default form and every field must be given non-null. equals, hashCode and toString all use the
 * five fields in the order loginId, password1, password2, securityQuestion, securityAnswer.
 */
package com.melvevio.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SsoForgotPasswordResetSecQueParamData {
    private final String loginId;
    private final String password1;
    private final String password2;
    private final String securityAnswer;
    private final String securityQuestion;

    /**
     * Each of the five checks throws on null before any field is assigned, so a constructed
     * instance never holds a null field.
     */
    public SsoForgotPasswordResetSecQueParamData(@NotNull String loginId, @NotNull String password1, @NotNull String password2, @NotNull String securityQuestion, @NotNull String securityAnswer) {
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(password1, "password1");
        // password1 and password2 are stored separately and nothing here compares them, so an
        // instance can hold two different values.
        Intrinsics.checkParameterIsNotNull(password2, "password2");
        Intrinsics.checkParameterIsNotNull(securityQuestion, "securityQuestion");
        Intrinsics.checkParameterIsNotNull(securityAnswer, "securityAnswer");
        this.loginId = loginId;
        this.password1 = password1;
        this.password2 = password2;
        this.securityQuestion = securityQuestion;
        this.securityAnswer = securityAnswer;
    }

    @NotNull
    public final String getLoginId() {
        return this.loginId;
    }

    @NotNull
    public final String getPassword1() {
        return this.password1;
    }

    @NotNull
    public final String getPassword2() {
        return this.password2;
    }

    @NotNull
    public final String getSecurityAnswer() {
        return this.securityAnswer;
    }

    @NotNull
    public final String getSecurityQuestion() {
        return this.securityQuestion;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SsoForgotPasswordResetSecQueParamData) {
                SsoForgotPasswordResetSecQueParamData ssoForgotPasswordResetSecQueParamData = (SsoForgotPasswordResetSecQueParamData) obj;
                // Two instances are equal only if all five strings match exactly under
                // String.equals, which is case-sensitive. A login id that differs only in letter
                // case makes them unequal.
                if (!Intrinsics.areEqual(this.loginId, ssoForgotPasswordResetSecQueParamData.loginId) || !Intrinsics.areEqual(this.password1, ssoForgotPasswordResetSecQueParamData.password1) || !Intrinsics.areEqual(this.password2, ssoForgotPasswordResetSecQueParamData.password2) || !Intrinsics.areEqual(this.securityQuestion, ssoForgotPasswordResetSecQueParamData.securityQuestion) || !Intrinsics.areEqual(this.securityAnswer, ssoForgotPasswordResetSecQueParamData.securityAnswer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String loginId = this.loginId;
        int securityAnswerHash = 0;
        // Each field's hash is added to the running total, which is then multiplied by 31. With
        // loginId "a" and every other field empty, the result is 97 * 31^4 = 89,581,537.
        int loginIdHash = (loginId != null ? loginId.hashCode() : 0) * 31;
        String password1 = this.password1;
        int password1Hash = (loginIdHash + (password1 != null ? password1.hashCode() : 0)) * 31;
        String password2 = this.password2;
        int password2Hash = (password1Hash + (password2 != null ? password2.hashCode() : 0)) * 31;
        String securityQuestion = this.securityQuestion;
        int securityQuestionHash = (password2Hash + (securityQuestion != null ? securityQuestion.hashCode() : 0)) * 31;
        String securityAnswer = this.securityAnswer;
        if (securityAnswer != null) {
            securityAnswerHash = securityAnswer.hashCode();
        }
        return securityQuestionHash + securityAnswerHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SsoForgotPasswordResetSecQueParamData(loginId=");
        sb.append(this.loginId);
        sb.append(", password1=");
        sb.append(this.password1);
        sb.append(", password2=");
        sb.append(this.password2);
        sb.append(", securityQuestion=");
        sb.append(this.securityQuestion);
        sb.append(", securityAnswer=");
        sb.append(this.securityAnswer);
        sb.append(")");
        return sb.toString();
    }
}
