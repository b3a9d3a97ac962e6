/*
 * Wraps a list of FlexFiInstallmentData together with error strings, message strings and a success
 * flag. The constructor rejects null for all three lists. Only the installment list has a getter,
 * while errors, messages and success still take part in equals, hashCode and toString. Equality
 * descends into each FlexFiInstallmentData and from there into its PaymentDetailsData.
 */
package com.melvevio.payment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FlexFiInstallmentsResponseData {
    private final List<String> errors;
    private final List<FlexFiInstallmentData> installmentList;
    private final List<String> messages;
    private final boolean success;

    /**
     * The lists are stored as passed, without copying. If a caller keeps a list reference and
     * changes the list, this object's equality and hash change with it.
     */
    public FlexFiInstallmentsResponseData(List<String> errors, List<String> messages, boolean success, List<FlexFiInstallmentData> installmentList) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(installmentList, "installmentList");
        this.errors = errors;
        this.messages = messages;
        this.success = success;
        this.installmentList = installmentList;
    }

    public final List<FlexFiInstallmentData> getInstallmentList() {
        return this.installmentList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlexFiInstallmentsResponseData) {
                FlexFiInstallmentsResponseData flexFiInstallmentsResponseData = (FlexFiInstallmentsResponseData) other;
                // List equality is order-sensitive, so the same installments in another order make
                // two responses unequal.
                if (Intrinsics.areEqual(this.errors, flexFiInstallmentsResponseData.errors) && Intrinsics.areEqual(this.messages, flexFiInstallmentsResponseData.messages) && this.success == flexFiInstallmentsResponseData.success && Intrinsics.areEqual(this.installmentList, flexFiInstallmentsResponseData.installmentList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.errors != null ? this.errors.hashCode() : 0) * 31;
        result = (result + (this.messages != null ? this.messages.hashCode() : 0)) * 31;
        // success adds 1 or 0 between the list hashes. With three empty lists (each hash 1) and
        // success true, the chain is 31, then 992, then 30783, and the result is 30784.
        result = (result + (this.success ? 1 : 0)) * 31;
        return result + (this.installmentList != null ? this.installmentList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlexFiInstallmentsResponseData(errors=" + this.errors + ", messages=" + this.messages + ", success=" + this.success + ", installmentList=" + this.installmentList + ")";
    }
}
