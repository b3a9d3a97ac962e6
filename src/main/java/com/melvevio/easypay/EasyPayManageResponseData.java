/*
 * Wraps a manage response for the easypay package: a success flag, errors and messages held as
 * single strings, and an EasyPayManageBankData payload. The constructor rejects null for the three
 * references. No mask or no-argument constructor is present, so every field must be supplied.
 * equals and hashCode cover all four fields in order and pass the payload to its own equals and
 * hashCode.
 */
package com.melvevio.easypay;

import kotlin.jvm.internal.Intrinsics;

public final class EasyPayManageResponseData {
    private final boolean success;
    private final String errors;
    private final String messages;
    private final EasyPayManageBankData data;

    public EasyPayManageResponseData(boolean success, String errors, String messages, EasyPayManageBankData data) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
    }

    public final EasyPayManageBankData getData() {
        return this.data;
    }

    public final String getErrors() {
        return this.errors;
    }

    public final String getMessages() {
        return this.messages;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EasyPayManageResponseData) {
                EasyPayManageResponseData other = (EasyPayManageResponseData) obj;
                // Intrinsics.areEqual accepts null on either side before calling equals, and the
                // chain stops at the first mismatch.
                if (this.success != other.success || !Intrinsics.areEqual(this.errors, other.errors) || !Intrinsics.areEqual(this.messages, other.messages) || !Intrinsics.areEqual(this.data, other.data)) {
                    return false;
                }
                return true;

            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // success adds 1 or 0 and is multiplied by 31, then errors, messages and data are each
        // added in turn with a 31 multiply between them. With success true and all three hashes 0,
        // the result is 31 * 31 * 31 = 29791.
        int successHash = this.success ? 1 : 0;
        int successResult = successHash * 31;
        String errors = this.errors;
        int dataHash = 0;
        int errorsResult = (successResult + (errors != null ? errors.hashCode() : 0)) * 31;
        String messages = this.messages;
        int messagesResult = (errorsResult + (messages != null ? messages.hashCode() : 0)) * 31;
        EasyPayManageBankData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return messagesResult + dataHash;
    }

    public String toString() {
        return "EasyPayManageResponseData(success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ")";
    }
}
