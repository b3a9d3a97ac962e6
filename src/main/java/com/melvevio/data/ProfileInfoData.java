/*
 * Immutable profile form carrying an email and its confirmation, current, new and confirmation
 * password strings, first and last name, two question and answer pairs, oldBroadviewUsername,
 * premiumData and two flags, smallBusinessUser and firstTimeLogin. No code here compares email
 * with confirmEmail or password with confirmPassword; the class only carries the values. Fields
 * are assigned only in the fifteen-argument constructor, which rejects null for all thirteen
 * strings. The no-argument and mask constructors route through it with empty strings and false.
 * equals, hashCode and toString follow the constructor's parameter order, not the field
 * declaration order.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfoData {
    private final String answer1;
    private final String answer2;
    private final String confirmEmail;
    private final String confirmPassword;
    private final String currentPassword;
    private final String email;
    private final String firstName;
    private final boolean firstTimeLogin;
    private final String lastName;
    private final String oldBroadviewUsername;
    private final String password;
    private final String premiumData;
    private final String question1;
    private final String question2;
    private final boolean smallBusinessUser;

    @Override
    public boolean equals(Object other) {
        // result starts false and becomes true only when every field matches, so an argument of
        // any other type, including null, returns false.
        boolean result = false;
        if(this == other) {
            return true;
        }
        if(other instanceof ProfileInfoData) {
            ProfileInfoData that = (ProfileInfoData) other;
            // Thirteen strings are compared with the null-safe areEqual and the two booleans
            // directly, in constructor parameter order; the chain stops at the first mismatch.
            if(Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.confirmEmail, that.confirmEmail) && Intrinsics.areEqual(this.currentPassword, that.currentPassword) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.confirmPassword, that.confirmPassword) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.question1, that.question1) && Intrinsics.areEqual(this.answer1, that.answer1) && Intrinsics.areEqual(this.question2, that.question2) && Intrinsics.areEqual(this.answer2, that.answer2) && Intrinsics.areEqual(this.oldBroadviewUsername, that.oldBroadviewUsername) && (this.smallBusinessUser == that.smallBusinessUser ? 1 : 0) != 0 && Intrinsics.areEqual(this.premiumData, that.premiumData) && (this.firstTimeLogin == that.firstTimeLogin ? 1 : 0) != 0) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public String toString(){
        return "ProfileInfoData(email=" + this.email + ", confirmEmail=" + this.confirmEmail + ", currentPassword=" + this.currentPassword + ", password=" + this.password
                + ", confirmPassword=" + this.confirmPassword + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", question1=" + this.question1 + ", answer1="
                + this.answer1 + ", question2=" + this.question2 + ", answer2=" + this.answer2 + ", oldBroadviewUsername=" + this.oldBroadviewUsername + ", smallBusinessUser=" + this.smallBusinessUser
                + ", premiumData=" + this.premiumData + ", firstTimeLogin=" + this.firstTimeLogin + ")";
    }

    public ProfileInfoData(String email, String confirmEmail, String currentPassword, String password, String confirmPassword, String firstName, String lastName, String question1, String answer1, String question2, String answer2, String oldBroadviewUsername, boolean smallBusinessUser, String premiumData, boolean firstTimeLogin) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one. smallBusinessUser and firstTimeLogin are primitives and go unchecked.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(confirmEmail, "confirmEmail");
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(confirmPassword, "confirmPassword");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(question1, "question1");
        Intrinsics.checkParameterIsNotNull(answer1, "answer1");
        Intrinsics.checkParameterIsNotNull(question2, "question2");
        Intrinsics.checkParameterIsNotNull(answer2, "answer2");
        Intrinsics.checkParameterIsNotNull(oldBroadviewUsername, "oldBroadviewUsername");
        Intrinsics.checkParameterIsNotNull(premiumData, "premiumData");
        // Assignment starts only after every check has passed, so a rejected call leaves no partly
        // filled instance.
        this.email = email;
        this.confirmEmail = confirmEmail;
        this.currentPassword = currentPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.firstName = firstName;
        this.lastName = lastName;
        this.question1 = question1;
        this.answer1 = answer1;
        this.question2 = question2;
        this.answer2 = answer2;
        this.oldBroadviewUsername = oldBroadviewUsername;
        this.smallBusinessUser = smallBusinessUser;
        this.premiumData = premiumData;
        this.firstTimeLogin = firstTimeLogin;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ ProfileInfoData(String email, String confirmEmail, String currentPassword, String password, String confirmPassword, String firstName, String lastName, String question1, String answer1, String question2, String answer2, String oldBroadviewUsername, boolean smallBusinessUser, String premiumData, boolean firstTimeLogin, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 16384 follow parameter order. Bit 8192 is written with == 0 and swapped
        // branches, which still defaults premiumData to an empty string when the bit is set. For
        // example, mask 4096 + 16384 = 20480 resets both flags to false and keeps all the strings.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : confirmEmail, (mask & 4) != 0 ? "" : currentPassword, (mask & 8) != 0 ? "" : password, (mask & 16) != 0 ? "" : confirmPassword, (mask & 32) != 0 ? "" : firstName, (mask & 64) != 0 ? "" : lastName, (mask & 128) != 0 ? "" : question1, (mask & 256) != 0 ? "" : answer1, (mask & 512) != 0 ? "" : question2, (mask & 1024) != 0 ? "" : answer2, (mask & 2048) != 0 ? "" : oldBroadviewUsername, (mask & 4096) != 0 ? false : smallBusinessUser, (mask & 8192) == 0 ? premiumData : "", (mask & 16384) != 0 ? false : firstTimeLogin);
    }

    public final String getAnswer1() {
        return this.answer1;
    }

    public final String getAnswer2() {
        return this.answer2;
    }

    public final String getConfirmEmail() {
        return this.confirmEmail;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean isFirstTimeLogin() {
        return this.firstTimeLogin;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getOldBroadviewUsername() {
        return this.oldBroadviewUsername;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPremiumData() {
        return this.premiumData;
    }

    public final String getQuestion1() {
        return this.question1;
    }

    public final String getQuestion2() {
        return this.question2;
    }

    public final boolean isSmallBusinessUser() {
        return this.smallBusinessUser;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a 31-based fold over the same fifteen fields, counting null as 0 and
        // booleans as 1 or 0. The default instance hashes to 0 because every string is empty and
        // both flags are false.
        int result = this.email != null ? this.email.hashCode() : 0;
        result = result * 31 + (this.confirmEmail != null ? this.confirmEmail.hashCode() : 0);
        result = result * 31 + (this.currentPassword != null ? this.currentPassword.hashCode() : 0);
        result = result * 31 + (this.password != null ? this.password.hashCode() : 0);
        result = result * 31 + (this.confirmPassword != null ? this.confirmPassword.hashCode() : 0);
        result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (this.question1 != null ? this.question1.hashCode() : 0);
        result = result * 31 + (this.answer1 != null ? this.answer1.hashCode() : 0);
        result = result * 31 + (this.question2 != null ? this.question2.hashCode() : 0);
        result = result * 31 + (this.answer2 != null ? this.answer2.hashCode() : 0);
        result = result * 31 + (this.oldBroadviewUsername != null ? this.oldBroadviewUsername.hashCode() : 0);
        // A true flag adds 1 after the multiply. If only smallBusinessUser is true and everything
        // else is at its default, the result is 1 after this line and 1 * 31 * 31 = 961 at the
        // end.
        result = result * 31 + (this.smallBusinessUser ? 1 : 0);
        result = result * 31 + (this.premiumData != null ? this.premiumData.hashCode() : 0);
        result = result * 31 + (this.firstTimeLogin ? 1 : 0);
        return result;
    }

    public ProfileInfoData() {
        // 32767 is 2^15 - 1, one bit per argument, so every string becomes empty and both flags
        // false before the null checks run.
        this(null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 32767, null);
    }
}
