/*
 * Holds fifteen values as one immutable record: eight strings, four boolean flags, error and
 * message lists, and an untyped payload. It matches ForgotPasswordEmailResponseData without the
 * otherEmails list, so every mask bit from emailSent onward sits one place lower. The main
 * constructor throws on null for its eleven reference parameters. The no-argument constructor goes
 * through the mask constructor and produces empty strings, empty lists, a new Object payload, and
 * false flags except success, which is true.
 */
package com.melvevio.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordSecQueResponseData {
    private final boolean broadViewUser;
    private final String currentPassword;
    /**
     * Typed only as Object, so equals and hashCode on this record depend on the payload's own
     * class. The default is a new Object, which equals only itself.
     */
    private final Object data;
    private final boolean emailSent;
    private final List<String> errors;
    private final String loginId;
    private final List<String> messages;
    private final boolean needSecurityQuestion;
    private final String password1;
    private final String password2;
    private final String securityAnswer;
    private final String securityQuestion;
    private final String selectedEmail;
    /**
     * Defaults to true when its mask bit is set, unlike the other three flags, which default to
     * false.
     */
    private final boolean success;
    private final String uuid;

    public ForgotPasswordSecQueResponseData(String loginId, String securityQuestion, String securityAnswer, String currentPassword, String password1, String password2, String uuid, String selectedEmail, boolean emailSent, boolean needSecurityQuestion, boolean broadViewUser, boolean success, List<String> errors, List<String> messages, Object data) {
        // The eleven checks run before any assignment, so null in any reference parameter stops
        // construction before fields are set. The four boolean flags are primitives and need no
        // check.
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(securityQuestion, "securityQuestion");
        Intrinsics.checkParameterIsNotNull(securityAnswer, "securityAnswer");
        Intrinsics.checkParameterIsNotNull(currentPassword, "currentPassword");
        Intrinsics.checkParameterIsNotNull(password1, "password1");
        Intrinsics.checkParameterIsNotNull(password2, "password2");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        Intrinsics.checkParameterIsNotNull(selectedEmail, "selectedEmail");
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
        this.emailSent = emailSent;
        this.needSecurityQuestion = needSecurityQuestion;
        this.broadViewUser = broadViewUser;
        this.success = success;
        // The list references are stored as given, and this class keeps no copy of them.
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
    public ForgotPasswordSecQueResponseData(String loginId, String securityQuestion, String securityAnswer, String currentPassword, String password1, String password2, String uuid, String selectedEmail, boolean emailSent, boolean needSecurityQuestion, boolean broadViewUser, boolean success, List errors, List messages, Object data, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for loginId to 16384 for data. emailSent takes 256, needSecurityQuestion
        // 512, broadViewUser 1024, success 2048, errors 4096 and messages 8192. Mask 2049, for
        // example, gives an empty loginId and success true and keeps every other argument.
        this((mask & 1) != 0 ? "" : loginId, (mask & 2) != 0 ? "" : securityQuestion, (mask & 4) != 0 ? "" : securityAnswer, (mask & 8) != 0 ? "" : currentPassword, (mask & 16) != 0 ? "" : password1, (mask & 32) != 0 ? "" : password2, (mask & 64) != 0 ? "" : uuid, (mask & 128) != 0 ? "" : selectedEmail, (mask & 256) != 0 ? false : emailSent, (mask & 512) != 0 ? false : needSecurityQuestion, (mask & 1024) != 0 ? false : broadViewUser, (mask & 2048) != 0 ? true : success, (mask & 4096) != 0 ? CollectionsKt.emptyList() : errors, (mask & 8192) != 0 ? CollectionsKt.emptyList() : messages, (mask & 16384) != 0 ? new Object() : data);
    }

    public ForgotPasswordSecQueResponseData() {
        // Mask 32767 sets all fifteen bits, so the false passed for success becomes true and every
        // null argument is replaced.
        this(null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 32767, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForgotPasswordSecQueResponseData) {
                ForgotPasswordSecQueResponseData forgotPasswordSecQueResponseData = (ForgotPasswordSecQueResponseData) obj;
                // Checks the eight strings first with null-aware equality, then the four flags,
                // then errors, messages and data. The first difference leads to the false below.
                if (Intrinsics.areEqual((Object) this.loginId, (Object) forgotPasswordSecQueResponseData.loginId) && Intrinsics.areEqual((Object) this.securityQuestion, (Object) forgotPasswordSecQueResponseData.securityQuestion) && Intrinsics.areEqual((Object) this.securityAnswer, (Object) forgotPasswordSecQueResponseData.securityAnswer) && Intrinsics.areEqual((Object) this.currentPassword, (Object) forgotPasswordSecQueResponseData.currentPassword) && Intrinsics.areEqual((Object) this.password1, (Object) forgotPasswordSecQueResponseData.password1) && Intrinsics.areEqual((Object) this.password2, (Object) forgotPasswordSecQueResponseData.password2) && Intrinsics.areEqual((Object) this.uuid, (Object) forgotPasswordSecQueResponseData.uuid) && Intrinsics.areEqual((Object) this.selectedEmail, (Object) forgotPasswordSecQueResponseData.selectedEmail)) {
                    if (this.emailSent == forgotPasswordSecQueResponseData.emailSent) {
                        if (this.needSecurityQuestion == forgotPasswordSecQueResponseData.needSecurityQuestion) {
                            if (this.broadViewUser == forgotPasswordSecQueResponseData.broadViewUser) {
                                // The lists compare by elements in order. data compares through
                                // its own equals, so two default instances, each holding a
                                // distinct new Object, are not equal.
                                if ((this.success == forgotPasswordSecQueResponseData.success) && Intrinsics.areEqual(this.errors, forgotPasswordSecQueResponseData.errors) && Intrinsics.areEqual(this.messages, forgotPasswordSecQueResponseData.messages) && Intrinsics.areEqual(this.data, forgotPasswordSecQueResponseData.data)) {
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
        // Applies result = (result + fieldHash) * 31 over all fifteen fields in constructor order,
        // with null as 0. Because of this order, two records with the same values in different
        // fields usually hash differently.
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
        boolean emailSent = this.emailSent;
        // Starts at 1 for a true success; the check below sets it to 0 when success is false.
        int successHash = 1;
        if (emailSent) {
            emailSent = true;
        }
        // A true flag adds 1 and a false one adds 0 before the multiply by 31.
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
        result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
        List<String> messages = this.messages;
        result = (result + (messages != null ? messages.hashCode() : 0)) * 31;
        Object data = this.data;
        // A null payload adds 0; the default payload adds its own Object's identity hash.
        if (data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in constructor order, with the lists and payload shown through
        // their own toString.
        return "ForgotPasswordSecQueResponseData(loginId=" + this.loginId + ", securityQuestion=" + this.securityQuestion + ", securityAnswer=" + this.securityAnswer + ", currentPassword=" + this.currentPassword + ", password1=" + this.password1 + ", password2=" + this.password2 + ", uuid=" + this.uuid + ", selectedEmail=" + this.selectedEmail + ", emailSent=" + this.emailSent + ", needSecurityQuestion=" + this.needSecurityQuestion + ", broadViewUser=" + this.broadViewUser + ", success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ")";
    }
}
