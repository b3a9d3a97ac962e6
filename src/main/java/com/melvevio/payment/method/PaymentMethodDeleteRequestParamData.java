/*
 * Immutable request value wrapping a single required id string, with equality, hashing and
 * toString based on that id alone.
 */
package com.melvevio.payment.method;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDeleteRequestParamData {
    private final String id;

    public PaymentMethodDeleteRequestParamData(String id) {
        // Throws on a null id, so every constructed instance carries a non-null id.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof PaymentMethodDeleteRequestParamData) && Intrinsics.areEqual(this.id, ((PaymentMethodDeleteRequestParamData) other).id)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // The hash equals the id string's own hash, so equal ids give equal hashes.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PaymentMethodDeleteRequestParamData(id=" + this.id + ")";
    }
}
