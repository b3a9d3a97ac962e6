/*
 * Immutable configuration snapshot holding a timestamp, a list of AcsServerData servers, a mobile
 * version string, a message split into reason, type, title and text, and three switches:
 * allowLogin, enableBillingV2 and disablePayments. Only the servers field carries a SerializedName
 * key. The ten-argument constructor sets every field and rejects null for the list and the five
 * strings; allowLogin is a nullable Boolean and passes unchecked. The no-argument and mask
 * constructors supply 0, an empty list, empty strings, Boolean.TRUE and false.
 */
package com.melvevio.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobileConfigData {
    /**
     * Nullable Boolean, so null, TRUE and FALSE are three distinct states to equals and hashCode.
     * The mask constructor defaults it to TRUE, not false.
     */
    private final Boolean allowLogin;
    private final boolean disablePayments;
    private final boolean enableBillingV2;
    private final String messageReason;
    private final String messageText;
    private final String messageTitle;
    private final String messageType;
    private final String mobileVersion;
    /**
     * The key matches the field name, mapping the list to a servers key in JSON.
     */
    @SerializedName("servers")
    private final List<AcsServerData> servers;
    private final long timestamp;

    @Override
    public String toString(){
        return "MobileConfigData(timestamp=" + this.timestamp + ", servers=" + this.servers + ", mobileVersion=" + this.mobileVersion + ", messageReason=" + this.messageReason
                + ", messageType=" + this.messageType + ", messageTitle=" + this.messageTitle + ", messageText=" + this.messageText + ", allowLogin=" + this.allowLogin
                + ", enableBillingV2=" + this.enableBillingV2 + ", disablePayments=" + this.disablePayments + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof MobileConfigData) {
            MobileConfigData that = (MobileConfigData) other;
            // The primitive timestamp is tested first, and a mismatch skips the whole
            // field-by-field chain.
            if(this.timestamp == that.timestamp) {
                // servers is compared as a list, so element order and each AcsServerData's own
                // equals decide the result. allowLogin goes through the null-safe areEqual.
                if(Intrinsics.areEqual(this.servers, that.servers) && Intrinsics.areEqual(this.mobileVersion, that.mobileVersion) && Intrinsics.areEqual(this.messageReason, that.messageReason) && Intrinsics.areEqual(this.messageType, that.messageType) && Intrinsics.areEqual(this.messageTitle, that.messageTitle) && Intrinsics.areEqual(this.messageText, that.messageText) && Intrinsics.areEqual(this.allowLogin, that.allowLogin) && (this.enableBillingV2 == that.enableBillingV2 ? 1 : 0) != 0 && (this.disablePayments == that.disablePayments ? 1 : 0) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public MobileConfigData(long timestamp, List<AcsServerData> servers, String mobileVersion, String messageReason, String messageType, String messageTitle, String messageText, Boolean allowLogin, boolean enableBillingV2, boolean disablePayments) {
        // allowLogin is not checked, so null can be stored. timestamp and the two flags are
        // primitives.
        Intrinsics.checkParameterIsNotNull(servers, "servers");
        Intrinsics.checkParameterIsNotNull(mobileVersion, "mobileVersion");
        Intrinsics.checkParameterIsNotNull(messageReason, "messageReason");
        Intrinsics.checkParameterIsNotNull(messageType, "messageType");
        Intrinsics.checkParameterIsNotNull(messageTitle, "messageTitle");
        Intrinsics.checkParameterIsNotNull(messageText, "messageText");
        this.timestamp = timestamp;
        this.servers = servers;
        this.mobileVersion = mobileVersion;
        this.messageReason = messageReason;
        this.messageType = messageType;
        this.messageTitle = messageTitle;
        this.messageText = messageText;
        this.allowLogin = allowLogin;
        this.enableBillingV2 = enableBillingV2;
        this.disablePayments = disablePayments;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ MobileConfigData(long timestamp, List servers, String mobileVersion, String messageReason, String messageType, String messageTitle, String messageText, Boolean allowLogin, boolean enableBillingV2, boolean disablePayments, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 512 follow parameter order. Bits 64 and 512 are written with == 0 and swapped
        // branches, to the same effect. Bit 128 yields Boolean.TRUE rather than false.
        this((mask & 1) != 0 ? 0 : timestamp, (mask & 2) != 0 ? CollectionsKt.emptyList() : servers, (mask & 4) != 0 ? "" : mobileVersion, (mask & 8) != 0 ? "" : messageReason, (mask & 16) != 0 ? "" : messageType, (mask & 32) != 0 ? "" : messageTitle, (mask & 64) == 0 ? messageText : "", (mask & 128) != 0 ? Boolean.TRUE : allowLogin, (mask & 256) != 0 ? false : enableBillingV2, (mask & 512) == 0 ? disablePayments : false);
    }

    public final Boolean getAllowLogin() {
        return this.allowLogin;
    }

    public final boolean isDisablePayments() {
        return this.disablePayments;
    }

    public final boolean isEnableBillingV2() {
        return this.enableBillingV2;
    }

    public final String getMessageReason() {
        return this.messageReason;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final String getMessageTitle() {
        return this.messageTitle;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final String getMobileVersion() {
        return this.mobileVersion;
    }

    public final List<AcsServerData> getServers() {
        return this.servers;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XORing its halves, as Long.hashCode does. For
        // timestamp 2^32 + 5, the high word 1 XOR the low word 5 gives 4.
        int result = (int) (this.timestamp ^ (this.timestamp >>> 32));
        result = result * 31 + (this.servers != null ? this.servers.hashCode() : 0);
        result = result * 31 + (this.mobileVersion != null ? this.mobileVersion.hashCode() : 0);
        result = result * 31 + (this.messageReason != null ? this.messageReason.hashCode() : 0);
        result = result * 31 + (this.messageType != null ? this.messageType.hashCode() : 0);
        result = result * 31 + (this.messageTitle != null ? this.messageTitle.hashCode() : 0);
        result = result * 31 + (this.messageText != null ? this.messageText.hashCode() : 0);
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, so null (0), true and false each
        // contribute a different value.
        result = result * 31 + (this.allowLogin != null ? this.allowLogin.hashCode() : 0);
        result = result * 31 + (this.enableBillingV2 ? 1 : 0);
        result = result * 31 + (this.disablePayments ? 1 : 0);
        return result;
    }

    public MobileConfigData() {
        // 1023 is 2^10 - 1, so all ten arguments take defaults and the nulls passed here never
        // reach the null checks; allowLogin ends up TRUE.
        this(0, null, null, null, null, null, null, null, false, false, 1023, null);
    }
}
