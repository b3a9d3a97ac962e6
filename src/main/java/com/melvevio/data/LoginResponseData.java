/*
 * Immutable snapshot of a login reply with 21 values: a long timestamp, nine strings, ten boolean
 * flags and an int address count. The main constructor null-checks only the nine strings, because
 * primitives cannot be null. The mask constructor maps 21 bits to the 21 arguments and substitutes
 * 0, false or "". The no-argument constructor sets every bit. equals and hashCode walk every field
 * in constructor order, and toString prints them in that same order.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseData {
    /**
     * No getter exposes this value. It is read only by equals, hashCode and toString.
     */
    private final long timestamp;
    private final String adtLoginForm;
    private final String authenticationUrl;
    private final String broadviewLoginForm;
    private final boolean isAdtUser;
    private final boolean isBroadviewUser;
    private final boolean isCsrUser;
    private final String message;
    private final String source;
    private final boolean isLockedOut;
    private final String timeZone;
    private final boolean hasNewTermsAndConditions;
    private final boolean isRegisteredBroadviewUser;
    private final String email;
    private final String oldUserId;
    private final boolean defaultAddressHasPulse;
    /**
     * Stored as given. Nothing in this class checks it against a list or requires it to be
     * non-negative.
     */
    private final int addressListSize;
    private final boolean isFireUser;
    private final boolean isBusinessReportingUser;
    private final String billingSystem;
    private final boolean isPICRequired;

    /**
     * The parameter hasNewTermsAndCondition (singular) feeds the field hasNewTermsAndConditions.
     * The nine string checks run before any assignment, so a null string leaves no partly built
     * object.
     */
    public LoginResponseData(long timestamp, String adtLoginForm, String authenticationUrl, String broadviewLoginForm,
            boolean isAdtUser, boolean isBroadviewUser, boolean isCsrUser, String message,
            String source, boolean isLockedOut, String timeZone, boolean hasNewTermsAndCondition,
            boolean isRegisteredBroadviewUser, String email, String oldUserId, boolean defaultAddressHasPulse,
            int addressListSize, boolean isFireUser, boolean isBusinessReportingUser, String billingSystem,
            boolean isPICRequired) {
        Intrinsics.checkParameterIsNotNull(adtLoginForm, "adtLoginForm");
        Intrinsics.checkParameterIsNotNull(authenticationUrl, "authenticationUrl");
        Intrinsics.checkParameterIsNotNull(broadviewLoginForm, "broadviewLoginForm");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(oldUserId, "oldUserId");
        Intrinsics.checkParameterIsNotNull(billingSystem, "billingSystem");
        this.timestamp = timestamp;
        this.adtLoginForm = adtLoginForm;
        this.authenticationUrl = authenticationUrl;
        this.broadviewLoginForm = broadviewLoginForm;
        this.isAdtUser = isAdtUser;
        this.isBroadviewUser = isBroadviewUser;
        this.isCsrUser = isCsrUser;
        this.message = message;
        this.source = source;
        this.isLockedOut = isLockedOut;
        this.timeZone = timeZone;
        this.hasNewTermsAndConditions = hasNewTermsAndCondition;
        this.isRegisteredBroadviewUser = isRegisteredBroadviewUser;
        this.email = email;
        this.oldUserId = oldUserId;
        this.defaultAddressHasPulse = defaultAddressHasPulse;
        this.addressListSize = addressListSize;
        this.isFireUser = isFireUser;
        this.isBusinessReportingUser = isBusinessReportingUser;
        this.billingSystem = billingSystem;
        this.isPICRequired = isPICRequired;
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with its default.
    public LoginResponseData(long timestamp, String adtLoginForm, String authenticationUrl, String broadviewLoginForm, boolean isAdtUser,
            boolean isBroadviewUser, boolean isCsrUser, String message, String source, boolean isLockedOut, String timeZone,
            boolean hasNewTermsAndConditions, boolean isRegisteredBroadviewUser, String email, String oldUserId, boolean defaultAddressHasPulse, int addressListSize,
            boolean isFireUser, boolean isBusinessReportingUser, String billingSystem, boolean isPICRequired, int i2,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 is timestamp (0L), 2 to 8 are the first three strings, 16
        // to 64 the first three flags, and so on up to 65536 for addressListSize (0), 524288 for
        // billingSystem ("") and 1048576 for isPICRequired (false). billingSystem's bit is tested
        // with == 0 and the branches swapped, with the same effect as the others. For example,
        // mask 65537 (65536 + 1) zeroes timestamp and addressListSize and keeps all else.
        this((i2 & 1) != 0 ? 0L : timestamp, (i2 & 2) != 0 ? "" : adtLoginForm, (i2 & 4) != 0 ? "" : authenticationUrl,
                (i2 & 8) != 0 ? "" : broadviewLoginForm, (i2 & 16) != 0 ? false : isAdtUser, (i2 & 32) != 0 ? false : isBroadviewUser,
                (i2 & 64) != 0 ? false : isCsrUser, (i2 & 128) != 0 ? "" : message,(i2 & 256) != 0 ?
                        "" : source, (i2 & 512) != 0 ? false : isLockedOut, (i2 & 1024) != 0 ? "" : timeZone,
                (i2 & 2048) != 0 ? false : hasNewTermsAndConditions, (i2 & 4096) != 0 ? false : isRegisteredBroadviewUser, (i2 & 8192) !=
                0 ? "" : email, (i2 & 16384) != 0 ? "" : oldUserId, (i2 & 32768) != 0 ? false : defaultAddressHasPulse,
                (i2 & 65536) != 0 ? 0 : addressListSize, (i2 & 131072) != 0 ? false : isFireUser,
                (i2 & 262144) != 0 ? false : isBusinessReportingUser, (i2 & 524288) == 0 ? billingSystem : "",
                (i2 & 1048576) != 0 ? false : isPICRequired);
    }

    public LoginResponseData() {
        // 2097151 is 2^21 − 1, which sets all 21 bits, so every placeholder here is replaced: 0L,
        // nine empty strings, ten false flags and a zero count.
        this(0L, null, null, null, false, false, false, null, null, false, null, false, false, null, null, false, 0, false, false, null, false, 2097151, null);
    }

    public int getAddressListSize() {
        return this.addressListSize;
    }

    public String getAdtLoginForm() {
        return this.adtLoginForm;
    }

    public String getAuthenticationUrl() {
        return this.authenticationUrl;
    }

    public String getBillingSystem() {
        return this.billingSystem;
    }

    public String getBroadviewLoginForm() {
        return this.broadviewLoginForm;
    }

    public boolean isDefaultAddressHasPulse() {
        return this.defaultAddressHasPulse;
    }

    public String getEmail() {
        return this.email;
    }

    public boolean hasNewTermsAndConditions() {
        return this.hasNewTermsAndConditions;
    }

    public String getMessage() {
        return this.message;
    }

    public String getOldUserId() {
        return this.oldUserId;
    }

    public String getSource() {
        return this.source;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public boolean isAdtUser() {
        return this.isAdtUser;
    }

    public boolean isBroadviewUser() {
        return this.isBroadviewUser;
    }

    public boolean isBusinessReportingUser() {
        return this.isBusinessReportingUser;
    }

    public boolean isCsrUser() {
        return this.isCsrUser;
    }

    public boolean isFireUser() {
        return this.isFireUser;
    }

    public boolean isLockedOut() {
        return this.isLockedOut;
    }

    public boolean isPICRequired() {
        return this.isPICRequired;
    }

    public boolean isRegisteredBroadviewUser() {
        return this.isRegisteredBroadviewUser;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoginResponseData) {
                LoginResponseData loginResponseData = (LoginResponseData) object;
                // Primitives are compared with == and strings with Intrinsics.areEqual. Because
                // timestamp is included, two responses that differ only in timestamp are unequal.
                if (this.timestamp == loginResponseData.timestamp &&
                        Intrinsics.areEqual(this.adtLoginForm, loginResponseData.adtLoginForm) &&
                        Intrinsics.areEqual(this.authenticationUrl, loginResponseData.authenticationUrl) &&
                        Intrinsics.areEqual(this.broadviewLoginForm, loginResponseData.broadviewLoginForm) &&
                        this.isAdtUser == loginResponseData.isAdtUser &&
                        this.isBroadviewUser == loginResponseData.isBroadviewUser &&
                        this.isCsrUser == loginResponseData.isCsrUser &&
                        Intrinsics.areEqual(this.message, loginResponseData.message) &&
                        Intrinsics.areEqual(this.source, loginResponseData.source) &&
                        this.isLockedOut == loginResponseData.isLockedOut &&
                        Intrinsics.areEqual(this.timeZone, loginResponseData.timeZone) &&
                        this.hasNewTermsAndConditions == loginResponseData.hasNewTermsAndConditions &&
                        this.isRegisteredBroadviewUser == loginResponseData.isRegisteredBroadviewUser &&
                        Intrinsics.areEqual(this.email, loginResponseData.email) &&
                        Intrinsics.areEqual(this.oldUserId, loginResponseData.oldUserId) &&
                        this.defaultAddressHasPulse == loginResponseData.defaultAddressHasPulse &&
                        this.addressListSize == loginResponseData.addressListSize &&
                        this.isFireUser == loginResponseData.isFireUser &&
                        this.isBusinessReportingUser == loginResponseData.isBusinessReportingUser &&
                        Intrinsics.areEqual(this.billingSystem, loginResponseData.billingSystem) &&
                        this.isPICRequired == loginResponseData.isPICRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves. For example,
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to int 0.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Each step multiplies by 31 and adds the next field's hash. Overflow wraps silently in
        // int arithmetic, which leaves the hash usable.
        result = result * 31 + (this.adtLoginForm != null ? this.adtLoginForm.hashCode() : 0);
        result = result * 31 + (this.authenticationUrl != null ? this.authenticationUrl.hashCode() : 0);
        result = result * 31 + (this.broadviewLoginForm != null ? this.broadviewLoginForm.hashCode() : 0);
        // Each flag contributes 1 when true and 0 when false.
        result = result * 31 + (this.isAdtUser ? 1 : 0);
        result = result * 31 + (this.isBroadviewUser ? 1 : 0);
        result = result * 31 + (this.isCsrUser ? 1 : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
        result = result * 31 + (this.isLockedOut ? 1 : 0);
        result = result * 31 + (this.timeZone != null ? this.timeZone.hashCode() : 0);
        result = result * 31 + (this.hasNewTermsAndConditions ? 1 : 0);
        result = result * 31 + (this.isRegisteredBroadviewUser ? 1 : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.oldUserId != null ? this.oldUserId.hashCode() : 0);
        result = result * 31 + (this.defaultAddressHasPulse ? 1 : 0);
        // The count is added directly, without any mapping.
        result = result * 31 + this.addressListSize;
        result = result * 31 + (this.isFireUser ? 1 : 0);
        result = result * 31 + (this.isBusinessReportingUser ? 1 : 0);
        result = result * 31 + (this.billingSystem != null ? this.billingSystem.hashCode() : 0);
        result = result * 31 + (this.isPICRequired ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The builder produces the text from the timestamp through the "authenticationUrl=" label.
        // The remaining fields are then concatenated onto it, giving one continuous string in
        // constructor order.
        StringBuilder builder = new StringBuilder();
        return "LoginResponseData(timestamp=" + ((Object) builder.append(this.timestamp).append(", adtLoginForm=").append(this.adtLoginForm)
                .append(", authenticationUrl=").toString()) + this.authenticationUrl + ", broadviewLoginForm=" +
                this.broadviewLoginForm + ", isAdtUser=" + this.isAdtUser +
                ", isBroadviewUser=" + this.isBroadviewUser + ", isCsrUser=" +
                this.isCsrUser + ", message=" + this.message + ", source=" + this.source +
                ", isLockedOut=" + this.isLockedOut + ", timeZone=" + this.timeZone +
                ", hasNewTermsAndConditions=" + this.hasNewTermsAndConditions + ", isRegisteredBroadviewUser=" +
                this.isRegisteredBroadviewUser + ", email=" + this.email + ", oldUserId=" + this.oldUserId + ", defaultAddressHasPulse=" +
                this.defaultAddressHasPulse + ", addressListSize=" + this.addressListSize + ", isFireUser=" +
                this.isFireUser + ", isBusinessReportingUser=" + this.isBusinessReportingUser + ", billingSystem=" + this.billingSystem + ", isPICRequired=" +
                this.isPICRequired + ')';
    }
}
