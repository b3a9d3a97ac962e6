/*
 * Wraps the outcome of an operation: a success flag, error text, message text and a
 * BillingConsentDataModel payload. The primary constructor rejects null for errors, messages and
 * data. The masked and no-argument constructors put in empty strings and an all-default consent
 * model before those checks run. equals and hashCode are those inherited from Object, so two
 * results compare by identity, not by their fields.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperationResult {
    private final boolean success;
    private final String errors;
    private final String messages;
    private final BillingConsentDataModel data;

    public OperationResult(boolean success, String errors, String messages, BillingConsentDataModel data) {
        super();
        // These checks throw before any field is set, in the order errors, messages, data.
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
    }

    public final BillingConsentDataModel getData() {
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

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public OperationResult(boolean success, String errors, String messages, BillingConsentDataModel data, int mask, DefaultConstructorMarker marker) {
        // Defaults are put in before the primary constructor's null checks, so passing null with
        // the matching bit set is accepted. Bit value 8 builds a new BillingConsentDataModel with
        // mask 32767, so every consent field is at its default, and each such result gets its own
        // instance.
        this((mask & 1) != 0 ? false : success,
                (mask & 2) != 0 ? "" : errors,
                (mask & 4) != 0 ? "" : messages,
                (mask & 8) != 0
                        ? new BillingConsentDataModel((String)null, (String)null, false, false, (String)null, (String)null, false, false, (String)null, false, false, false, (String)null, false, false, 32767, (DefaultConstructorMarker)null)
                        : data);
    }

    public OperationResult() {
        // Mask 15 sets all four bits, giving success false, errors and messages "", and data an
        // all-default consent model.
        this(false, (String)null, (String)null, (BillingConsentDataModel)null, 15, (DefaultConstructorMarker)null);
    }
}
