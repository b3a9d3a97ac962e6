/*
 * Immutable bank-account input for a payment: routing number, two account-number fields, account
 * type and a save-payment flag. The four strings must be non-null, and with no default constructor
 * every value must be supplied. Equality checks the four strings and then the flag, and hashing
 * folds them in the same order. For two instances to be equal, both accountNumber and
 * accountNumber2 must match.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class AchPaymentDetailsData {
    private final String routingNumber;
    private final String accountNumber;
    /**
     * Stored and compared on its own, apart from accountNumber; nothing here checks that the two
     * values agree.
     */
    private final String accountNumber2;
    private final String accountType;
    private final boolean savePayment;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountNumber2() {
        return this.accountNumber2;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    public final boolean isSavePayment() {
        return this.savePayment;
    }

    /**
     * Only the four strings are null-checked, because savePayment is a primitive and cannot be
     * null.
     */
    public AchPaymentDetailsData(String routingNumber, String accountNumber, String accountNumber2, String accountType, boolean savePayment) {
        super();
        Intrinsics.checkParameterIsNotNull(routingNumber, "routingNumber");
        Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
        Intrinsics.checkParameterIsNotNull(accountNumber2, "accountNumber2");
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        this.accountNumber2 = accountNumber2;
        this.accountType = accountType;
        this.savePayment = savePayment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AchPaymentDetailsData) {
                AchPaymentDetailsData data = (AchPaymentDetailsData)other;
                if (Intrinsics.areEqual(this.routingNumber, data.routingNumber) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.accountNumber, data.accountNumber) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.accountNumber2, data.accountNumber2) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.accountType, data.accountType) ^ true) {
                    return false;
                }

                if (this.savePayment != data.savePayment) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the four string hashes with the 31 multiplier, counting null as 0, then adds 1 or 0
     * for savePayment. Example: four string hashes of 1 and savePayment true give 32, 993, 30784
     * and then 30784 * 31 + 1 = 954305.
     */
    public int hashCode() {
        String value = this.routingNumber;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.accountNumber;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.accountNumber2;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        value = this.accountType;
        if (value != null) {
            result += value.hashCode();
        }

        result *= 31;
        result += this.savePayment ? 1 : 0;
        return result;
    }

    /**
     * Writes every field, both account-number fields included, in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AchPaymentDetailsData(routingNumber=");
        builder.append(this.routingNumber);
        builder.append(", accountNumber=");
        builder.append(this.accountNumber);
        builder.append(", accountNumber2=");
        builder.append(this.accountNumber2);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", savePayment=");
        builder.append(this.savePayment);
        builder.append(")");
        return builder.toString();
    }
}
