/*
 * Holds an immutable response envelope: a success flag, lists of error and message strings, and an
 * untyped payload. The four-argument constructor rejects null lists and a null payload through
 * Intrinsics checks, which throw before any field is set. The no-argument constructor passes mask
 * 15 to the defaulting constructor, so all four arguments are replaced by defaults. equals,
 * hashCode and toString read the same four fields in the same order, so objects that compare equal
 * also hash equally.
 */
package com.melvevio.data;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenericResponseData {

    private final boolean success;
    private final List<String> errors;
    private final List<String> messages;
    private final Object data;

    public GenericResponseData(boolean success, List<String> errors, List<String> messages, Object data) {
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

    public final boolean isSuccess() {
        return this.success;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public GenericResponseData(boolean success, List list, List list2, Object data, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one argument: 1 success, 2 errors, 4 messages, 8 data. The defaults are
        // true, empty lists and a fresh Object. For example, mask 6 keeps the given success and
        // data but puts empty lists in both list fields.
        this((mask & 1) != 0 ? true : success, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? CollectionsKt.emptyList() : list2, (mask & 8) != 0 ? new Object() : data);
    }

    public GenericResponseData() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the false and nulls passed here are all discarded.
        // The result has success true, two empty lists and a new Object as data.
        this(false, (List)null, (List)null, (Object)null, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenericResponseData) {
                GenericResponseData that = (GenericResponseData)other;
                // Lists and payload are compared with Intrinsics.areEqual, which delegates to
                // their equals. Two envelopes with equal content but distinct list instances are
                // therefore equal. Because each default payload is a separate new Object, two
                // default-constructed envelopes are not equal.
                if (this.success == that.success && Intrinsics.areEqual(this.errors, that.errors) && Intrinsics.areEqual(this.messages, that.messages) && Intrinsics.areEqual(this.data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the fields in declaration order, with success
        // contributing 1 or 0. For success true and three zero-hash fields the result is
        // 1*31*31*31 = 29791.
        int result = (this.success ? 1 : 0) * 31;
        List<String> errors = this.errors;
        result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
        List<String> messages = this.messages;
        result = (result + (messages != null ? messages.hashCode() : 0)) * 31;
        Object data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GenericResponseData(success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ")";
    }
}
