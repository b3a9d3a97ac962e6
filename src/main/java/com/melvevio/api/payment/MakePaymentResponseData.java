/*
 * Immutable result of a payment call: a success flag, errors and messages as plain strings,
 * transaction and post dates as strings, and a numeric confirmation number. The four strings must
 * be non-null even when success is false; the flag and the number are primitives. Equality
 * compares all six fields starting with success. Hashing folds them in the same order and treats
 * the long the way Long.hashCode does.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class MakePaymentResponseData {
    private final boolean success;
    /**
     * A single string; nothing here splits or parses it.
     */
    private final String errors;
    private final String messages;
    /**
     * Both dates are kept as raw strings; nothing here parses or checks their format.
     */
    private final String transactionDate;
    private final String postDate;
    /**
     * A primitive long cannot be absent, so the constructor always needs some number here.
     */
    private final long confirmationNumber;

    public final long getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final String getErrors() {
        return this.errors;
    }

    public final String getMessages() {
        return this.messages;
    }

    public final String getPostDate() {
        return this.postDate;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    /**
     * Only the four strings are null-checked, because success and confirmationNumber are
     * primitives.
     */
    public MakePaymentResponseData(boolean success, String errors, String messages, String transactionDate, String postDate, long confirmationNumber) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
        Intrinsics.checkParameterIsNotNull(postDate, "postDate");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.transactionDate = transactionDate;
        this.postDate = postDate;
        this.confirmationNumber = confirmationNumber;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MakePaymentResponseData) {
                MakePaymentResponseData data = (MakePaymentResponseData)other;
                if (this.success != data.success) {
                    return false;
                }

                if (Intrinsics.areEqual(this.errors, data.errors) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.messages, data.messages) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.transactionDate, data.transactionDate) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.postDate, data.postDate) ^ true) {
                    return false;
                }

                if (this.confirmationNumber != data.confirmationNumber) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Starts from 1 or 0 for success. For each string it multiplies by 31 and adds the string's
     * hash, counting null as 0. It then multiplies once more and adds the confirmation number
     * folded to 32 bits. Example: success true, string hashes all 0 and confirmationNumber 5 give
     * 31^5 + 5 = 28629151 + 5 = 28629156.
     */
    public int hashCode() {
        int result = this.success ? 1 : 0;

        result *= 31;
        String value = this.errors;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.messages;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.transactionDate;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.postDate;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        long number = this.confirmationNumber;
        // The shift binds tighter than XOR, so this computes number ^ (number >>> 32), matching
        // Long.hashCode.
        result += (int) (number ^ number >>> 32);
        return result;
    }

    /**
     * Writes all six fields in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MakePaymentResponseData(success=");
        builder.append(this.success);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", transactionDate=");
        builder.append(this.transactionDate);
        builder.append(", postDate=");
        builder.append(this.postDate);
        builder.append(", confirmationNumber=");
        builder.append(this.confirmationNumber);
        builder.append(")");
        return builder.toString();
    }
}
