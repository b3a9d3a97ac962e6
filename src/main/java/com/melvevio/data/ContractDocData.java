/*
 * Carries a result made of a success flag, error and message lists, a DocumentsData payload and a
 * customer number, any of which may be null. The five-argument constructor stores the values as
 * given with no checks. The no-argument constructor passes mask 31, which sets all five bits, so
 * the masked constructor substitutes a default for every field. equals, hashCode and toString
 * cover all five fields in constructor order.
 */
package com.melvevio.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractDocData {
    private final DocumentsData data;
    private final List<String> errors;
    private final Integer customerNumber;
    private final List<String> messages;
    private final Boolean success;

    /**
     * No null checks are made here, so any field may stay null and callers of the getters must
     * handle null.
     */
    public ContractDocData(@Nullable Boolean success, @Nullable List<String> errors, @Nullable List<String> messages, @Nullable DocumentsData data, @Nullable Integer customerNumber) {
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
        this.customerNumber = customerNumber;
    }

    @Nullable
    public final Integer getCustomerNumber() {
        return this.customerNumber;
    }

    @Nullable
    public final DocumentsData getData() {
        return this.data;
    }

    @Nullable
    public final List<String> getErrors() {
        return this.errors;
    }

    @Nullable
    public final List<String> getMessages() {
        return this.messages;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ContractDocData(Boolean success, List errors, List messages, DocumentsData data, Integer customerNumber, int mask, DefaultConstructorMarker marker) {
        // The defaults per bit are: 1 gives Boolean.FALSE, 2 and 4 give empty lists, 8 gives a
        // DocumentsData built with mask 7, and 16 gives Integer 0. Since 31 = 1+2+4+8+16, the
        // no-argument constructor keeps no passed value.
        this((mask & 1) != 0 ? Boolean.FALSE : success, (mask & 2) != 0 ? CollectionsKt.emptyList() : errors, (mask & 4) != 0 ? CollectionsKt.emptyList() : messages, (mask & 8) != 0 ? new DocumentsData(null, null, null, 7, null) : data, (mask & 16) != 0 ? Integer.valueOf(0) : customerNumber);
    }

    public ContractDocData() {
        this(null, null, null, null, null, 31, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ContractDocData) {
                ContractDocData contractDocData = (ContractDocData) obj;
                // Comparison stops at the first differing field. A null field equals only a null
                // field in the same slot, because Intrinsics.areEqual treats two nulls as equal.
                if (!Intrinsics.areEqual(this.success, contractDocData.success) || !Intrinsics.areEqual(this.errors, contractDocData.errors) || !Intrinsics.areEqual(this.messages, contractDocData.messages) || !Intrinsics.areEqual(this.data, contractDocData.data) || !Intrinsics.areEqual(this.customerNumber, contractDocData.customerNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean success = this.success;
        // This starts at zero so that a null customerNumber adds nothing to the final sum.
        int customerNumberHash = 0;
        // Each step adds the next field's hash to the running total and multiplies by 31, with a
        // null field counting as 0. So a null success contributes 0, while Boolean.FALSE
        // contributes its own hash of 1237.
        int successHash = (success != null ? success.hashCode() : 0) * 31;
        List<String> errors = this.errors;
        int errorsHash = (successHash + (errors != null ? errors.hashCode() : 0)) * 31;
        List<String> messages = this.messages;
        int messagesHash = (errorsHash + (messages != null ? messages.hashCode() : 0)) * 31;
        DocumentsData data = this.data;
        int dataHash = (messagesHash + (data != null ? data.hashCode() : 0)) * 31;
        Integer customerNumber = this.customerNumber;
        if (customerNumber != null) {
            customerNumberHash = customerNumber.hashCode();
        }
        return dataHash + customerNumberHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContractDocData(success=");
        sb.append(this.success);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", customerNumber=");
        sb.append(this.customerNumber);
        sb.append(")");
        return sb.toString();
    }
}
