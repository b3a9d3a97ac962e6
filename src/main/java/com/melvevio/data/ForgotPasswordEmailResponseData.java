/*
 * Holds sixteen values as one immutable record: eight strings, three string lists, four boolean
 * flags and an untyped payload. The main constructor throws on null for each of the twelve
 * reference parameters. The mask constructor substitutes defaults first, so the no-argument
 * constructor produces empty strings, empty lists, a new Object payload, and flags set to false
 * except success, which is true. equals, hashCode and toString each cover all sixteen fields in
 * constructor-parameter order.
 */
package com.melvevio.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEmailResponseData {
    private final boolean broadViewUser;
    private final String currentPassword;
    /**
     * Typed only as Object, so equality and hashing depend on whatever class it holds. The default
     * payload is a plain new Object, which equals only itself.
     */
    private final Object data;
    private final boolean emailSent;
    private final List<String> errors;
    private final String loginId;
    private final List<String> messages;
    private final boolean needSecurityQuestion;
    /**
     * Compared and hashed as a List, so element order counts in both equals and hashCode.
     */
    private final List<String> otherEmails;
    private final String password1;
    private final String password2;
    private final String securityAnswer;
    private final String securityQuestion;
    private final String selectedEmail;
    /**
     * This is the only flag whose default is true; the other three flags default to false.
     */
    private final boolean success;
    private final String uuid;

    public ForgotPasswordEmailResponseData(String loginId, String securityQuestion, String securityAnswer, String currentPassword, String password1, String password2, String uuid, String selectedEmail, List<String> otherEmails, boolean emailSent, boolean needSecurityQuestion, boolean broadViewUser, boolean success, List<String> errors, List<String> messages, Object data) {
        // Each of the twelve reference parameters is null-checked before any field is assigned, so
        // a failed check leaves no partly built object. The four boolean flags need no check.
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(securityQuestion, "securityQuestion");
        Intrinsics.checkParameterIsNotNull(securityAnswer, "securityAnswer");
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        Intrinsics.checkParameterIsNotNull(password1, "password1");
        Intrinsics.checkParameterIsNotNull(password2, "password2");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        Intrinsics.checkParameterIsNotNull(selectedEmail, "selectedEmail");
        Intrinsics.checkParameterIsNotNull(otherEmails, "otherEmails");
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.loginId = loginId;
        this.securityQuestion = securityQuestion;
        this.securityAnswer = securityAnswer;
        this.currentPassword = currentPassword;
        this.password1 = password1;
        this.password2 = password2;
        this.uuid = uuid;
        this.selectedEmail = selectedEmail;
        // The three list references are stored as given, and this class keeps no separate copy of
        // them.
        this.otherEmails = otherEmails;
        this.emailSent = emailSent;
        this.needSecurityQuestion = needSecurityQuestion;
        this.broadViewUser = broadViewUser;
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
    }

    public final boolean getBroadViewUser() {
        return this.broadViewUser;
    }

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final Object getData() {
        return this.data;
    }

    public final boolean getEmailSent() {
        return this.emailSent;
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final List<String> getMessages() {
        return this.messages;
    }

    public final boolean getNeedSecurityQuestion() {
        return this.needSecurityQuestion;
    }

    public final List<String> getOtherEmails() {
        return this.otherEmails;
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

    public final String getSecurityQuestion() {
        return this.securityQuestion;
    }

    public final String getSelectedEmail() {
        return this.selectedEmail;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getUuid() {
        return this.uuid;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public ForgotPasswordEmailResponseData(String loginId, String securityQuestion, String securityAnswer, String currentPassword, String password1, String password2, String uuid, String selectedEmail, List otherEmails, boolean emailSent, boolean needSecurityQuestion, boolean broadViewUser, boolean success, List errors, List messages, Object data, int mask, DefaultConstructorMarker marker) {
        // Bit values run from 1 for loginId to 32768 for data, one bit per parameter in order.
        // Bits 512, 1024 and 2048 select false for their flags, but bit 4096 selects true for
        // success. Mask 8448, for example, is 256 + 8192: otherEmails and errors become empty
        // lists and every other argument is kept.
        this((mask & 1) != 0 ? "" : loginId, (mask & 2) != 0 ? "" : securityQuestion, (mask & 4) != 0 ? "" : securityAnswer, (mask & 8) != 0 ? "" : currentPassword, (mask & 16) != 0 ? "" : password1, (mask & 32) != 0 ? "" : password2, (mask & 64) != 0 ? "" : uuid, (mask & 128) != 0 ? "" : selectedEmail, (mask & 256) != 0 ? CollectionsKt.emptyList() : otherEmails, (mask & 512) != 0 ? false : emailSent, (mask & 1024) != 0 ? false : needSecurityQuestion, (mask & 2048) != 0 ? false : broadViewUser, (mask & 4096) != 0 ? true : success, (mask & 8192) != 0 ? CollectionsKt.emptyList() : errors, (mask & 16384) != 0 ? CollectionsKt.emptyList() : messages, (mask & 32768) != 0 ? new Object() : data);
    }

    public ForgotPasswordEmailResponseData() {
        // Mask 65535 sets all sixteen bits. The false passed for success is therefore replaced by
        // true, and each null becomes an empty string, an empty list or a new Object.
        this(null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 65535, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForgotPasswordEmailResponseData) {
                ForgotPasswordEmailResponseData forgotPasswordEmailResponseData = (ForgotPasswordEmailResponseData) obj;
                // Compares the nine reference fields from loginId to otherEmails first, using
                // null-aware equality, then the flags, then errors, messages and data. The first
                // mismatch falls through to the false below.
                if (Intrinsics.areEqual((Object) this.loginId, (Object) forgotPasswordEmailResponseData.loginId) && Intrinsics.areEqual((Object) this.securityQuestion, (Object) forgotPasswordEmailResponseData.securityQuestion) && Intrinsics.areEqual((Object) this.securityAnswer, (Object) forgotPasswordEmailResponseData.securityAnswer) && Intrinsics.areEqual((Object) this.currentPassword, (Object) forgotPasswordEmailResponseData.currentPassword) && Intrinsics.areEqual((Object) this.password1, (Object) forgotPasswordEmailResponseData.password1) && Intrinsics.areEqual((Object) this.password2, (Object) forgotPasswordEmailResponseData.password2) && Intrinsics.areEqual((Object) this.uuid, (Object) forgotPasswordEmailResponseData.uuid) && Intrinsics.areEqual((Object) this.selectedEmail, (Object) forgotPasswordEmailResponseData.selectedEmail) && Intrinsics.areEqual(this.otherEmails, forgotPasswordEmailResponseData.otherEmails)) {
                    if (this.emailSent == forgotPasswordEmailResponseData.emailSent) {
                        if (this.needSecurityQuestion == forgotPasswordEmailResponseData.needSecurityQuestion) {
                            if (this.broadViewUser == forgotPasswordEmailResponseData.broadViewUser) {
                                // data is compared with its own equals. Two instances from the
                                // no-argument constructor are therefore not equal, because each
                                // holds its own new Object and plain Object equality is identity.
                                if ((this.success == forgotPasswordEmailResponseData.success) && Intrinsics.areEqual(this.errors, forgotPasswordEmailResponseData.errors) && Intrinsics.areEqual(this.messages, forgotPasswordEmailResponseData.messages) && Intrinsics.areEqual(this.data, forgotPasswordEmailResponseData.data)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String loginId = this.loginId;
        int dataHash = 0;
        // Applies result = (result + fieldHash) * 31 across all sixteen fields, with null counted
        // as 0 and each flag as 1 for true and 0 for false. The result therefore depends on field
        // order as well as field values.
        int result = (loginId != null ? loginId.hashCode() : 0) * 31;
        String securityQuestion = this.securityQuestion;
        result = (result + (securityQuestion != null ? securityQuestion.hashCode() : 0)) * 31;
        String securityAnswer = this.securityAnswer;
        result = (result + (securityAnswer != null ? securityAnswer.hashCode() : 0)) * 31;
        String currentPassword = this.currentPassword;
        result = (result + (currentPassword != null ? currentPassword.hashCode() : 0)) * 31;
        String password1 = this.password1;
        result = (result + (password1 != null ? password1.hashCode() : 0)) * 31;
        String password2 = this.password2;
        result = (result + (password2 != null ? password2.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        result = (result + (uuid != null ? uuid.hashCode() : 0)) * 31;
        String selectedEmail = this.selectedEmail;
        result = (result + (selectedEmail != null ? selectedEmail.hashCode() : 0)) * 31;
        List<String> otherEmails = this.otherEmails;
        result = (result + (otherEmails != null ? otherEmails.hashCode() : 0)) * 31;
        boolean emailSent = this.emailSent;
        // Starts at 1 so that a true success adds 1; the check below sets it to 0 when success is
        // false.
        int successHash = 1;
        if (emailSent) {
            emailSent = true;
        }
        // Adds 1 for a true flag and 0 for a false one, then shifts by 31 before the next field.
        result = (result + (emailSent ? 1 : 0)) * 31;
        boolean needSecurityQuestion = this.needSecurityQuestion;
        if (needSecurityQuestion) {
            needSecurityQuestion = true;
        }
        result = (result + (needSecurityQuestion ? 1 : 0)) * 31;
        boolean broadViewUser = this.broadViewUser;
        if (broadViewUser) {
            broadViewUser = true;
        }
        result = (result + (broadViewUser ? 1 : 0)) * 31;
        int success = this.success ? 1 : 0;
        if (success == 0) {
            successHash = success;
        }
        result = (result + successHash) * 31;
        List<String> errors = this.errors;
        // Both lists hash by their elements in order, so equal lists built separately give equal
        // hashes.
        result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
        List<String> messages = this.messages;
        result = (result + (messages != null ? messages.hashCode() : 0)) * 31;
        Object data = this.data;
        // A null payload adds 0. The default payload adds the identity hash of its own Object,
        // which is tied to that particular object.
        if (data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, and shows lists and the payload through their
        // own toString.
        return "ForgotPasswordEmailResponseData(loginId=" + this.loginId + ", securityQuestion=" + this.securityQuestion + ", securityAnswer=" + this.securityAnswer + ", currentPassword=" + this.currentPassword + ", password1=" + this.password1 + ", password2=" + this.password2 + ", uuid=" + this.uuid + ", selectedEmail=" + this.selectedEmail + ", otherEmails=" + this.otherEmails + ", emailSent=" + this.emailSent + ", needSecurityQuestion=" + this.needSecurityQuestion + ", broadViewUser=" + this.broadViewUser + ", success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ")";
    }
}
