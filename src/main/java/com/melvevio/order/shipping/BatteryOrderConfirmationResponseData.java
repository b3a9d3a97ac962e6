/*
 * Holds the reply to a battery order confirmation: a message, a confirmation number, an error flag
 * and an error message. Intrinsics checks require all three strings to be non-null. A reply with
 * no error still needs some errorMessage value, and a failed one still needs a confirmationNo
 * value. The hasError flag is independent of the strings; nothing here ties it to errorMessage
 * being blank or filled.
 */
package com.melvevio.order.shipping;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOrderConfirmationResponseData {

    private final String message;
    private final String confirmationNo;
    /**
     * Exposed through getHasError rather than an is-prefixed getter, unlike the flags in
     * BatteryData.
     */
    private final boolean hasError;
    private final String errorMessage;

    public BatteryOrderConfirmationResponseData(String message, String confirmationNo, boolean hasError, String errorMessage) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(confirmationNo, "confirmationNo");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        this.message = message;
        this.confirmationNo = confirmationNo;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
    }

    public final String getConfirmationNo() {
        return this.confirmationNo;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryOrderConfirmationResponseData) {
                BatteryOrderConfirmationResponseData that = (BatteryOrderConfirmationResponseData)other;
                // hasError is compared between the string checks, so two replies with the same
                // text but opposite flags are not equal.
                if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.confirmationNo, that.confirmationNo) && this.hasError == that.hasError && Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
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
        String message = this.message;
        int result = (message != null ? message.hashCode() : 0) * 31;
        String confirmationNo = this.confirmationNo;
        result = (result + (confirmationNo != null ? confirmationNo.hashCode() : 0)) * 31;
        // For example, an empty message and confirmationNo with hasError true give ((0*31+0)*31 +
        // 1)*31 = 31. An empty errorMessage then adds 0, giving 31.
        result = (result + (this.hasError ? 1 : 0)) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryOrderConfirmationResponseData(message=" + this.message + ", confirmationNo=" + this.confirmationNo + ", hasError=" + this.hasError + ", errorMessage=" + this.errorMessage + ")";
    }
}
