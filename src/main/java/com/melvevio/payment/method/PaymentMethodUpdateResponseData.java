/*
 * Immutable response value holding a success flag, lists of error and message strings, and an
 * arbitrary data payload. The constructor requires both lists and the payload to be non-null and
 * stores the references it receives as they are. Equality compares the flag directly and the lists
 * and payload through their own equals, so two responses with the same errors in a different order
 * are unequal.
 */
package com.melvevio.payment.method;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodUpdateResponseData {
    private final Object data;
    private final List<String> errors;
    private final List<String> messages;
    private final boolean success;

    /**
     * The boolean comes first and needs no check; each of the three reference arguments throws if
     * null.
     */
    public PaymentMethodUpdateResponseData(boolean success, List<String> errors, List<String> messages, Object data) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    public final List<String> getMessages() {
        return this.messages;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethodUpdateResponseData) {
                PaymentMethodUpdateResponseData paymentMethodUpdateResponseData = (PaymentMethodUpdateResponseData) other;
                if (this.success == paymentMethodUpdateResponseData.success && Intrinsics.areEqual(this.errors, paymentMethodUpdateResponseData.errors) && Intrinsics.areEqual(this.messages, paymentMethodUpdateResponseData.messages) && Intrinsics.areEqual(this.data, paymentMethodUpdateResponseData.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.success;
        // The flag seeds the hash as 1 or 0. With success true, two empty lists (each hashing to
        // 1) and a payload hashing to h, the result is ((1*31+1)*31+1)*31 + h = 30783 + h.
        int i2 = (z ? 1 : 0) * 31;
        List<String> list = this.errors;
        int i3 = 0;
        int hashCode = (i2 + (list != null ? list.hashCode() : 0)) * 31;
        List<String> list2 = this.messages;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        Object obj = this.data;
        if (obj != null) {
            i3 = obj.hashCode();
        }
        return hashCode2 + i3;
    }

    @Override
    public String toString() {
        return "PaymentMethodUpdateResponseData(success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ")";
    }
}
