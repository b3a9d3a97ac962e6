/*
 * Immutable configuration response: a success flag, errors and messages strings, and a nested
 * ConfigDataResponseData. The strings and the nested data must all be non-null, so a response
 * built here always carries a data object, even when success is false. Equality and hashing cover
 * the four fields in order, comparing the nested part through its own value-based equals.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfigResponseData {
    private final boolean success;
    private final String errors;
    private final String messages;
    private final ConfigDataResponseData data;

    public final ConfigDataResponseData getData() {
        return this.data;
    }

    public final String getErrors() {
        return this.errors;
    }

    public final String getMessages() {
        return this.messages;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    /**
     * The three reference arguments are null-checked before any assignment; success is primitive.
     */
    public PaymentConfigResponseData(boolean success, String errors, String messages, ConfigDataResponseData data) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentConfigResponseData) {
                PaymentConfigResponseData response = (PaymentConfigResponseData)other;
                if (this.success != response.success) {
                    return false;
                }

                if (Intrinsics.areEqual(this.errors, response.errors) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.messages, response.messages) ^ true) {
                    return false;
                }

                // Delegates to ConfigDataResponseData.equals, so two responses with separately
                // built but equal data objects still compare equal.
                if (Intrinsics.areEqual(this.data, response.data) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes each part's hash first, then combines them in one expression: ((successHash * 31 +
     * errorsHash) * 31 + messagesHash) * 31 + dataHash. Example: success false with hashes 1, 2
     * and 3 gives ((0 + 1) * 31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        int successHash = this.success ? 1 : 0;

        String value = this.errors;
        int errorsHash;
        if (value != null) {
            errorsHash = value.hashCode();
        } else {
            errorsHash = 0;
        }

        value = this.messages;
        int messagesHash;
        if (value != null) {
            messagesHash = value.hashCode();
        } else {
            messagesHash = 0;
        }

        ConfigDataResponseData data = this.data;
        return ((successHash * 31 + errorsHash) * 31 + messagesHash) * 31 + (data != null ? data.hashCode() : 0);
    }

    /**
     * Nests the data object's own toString inside the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentConfigResponseData(success=");
        builder.append(this.success);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
