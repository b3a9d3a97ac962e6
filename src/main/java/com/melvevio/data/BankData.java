/*
 * Holds one immutable bank record, a long timestamp plus routing number, account number and
 * account type strings, with value equality over all four.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankData {
    private final String accountNumber;
    private final String accountType;
    private final String routingNumber;
    private final long timestamp;

    /**
     * No argument is null-checked here, so any of the three string fields may be null; equals,
     * hashCode and toString all tolerate that.
     */
    public BankData(long timestamp, String routingNumber, String accountNumber, String accountType) {
        this.timestamp = timestamp;
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace timestamp with 0 and routingNumber, accountNumber and
     * accountType with "" respectively; the no-argument constructor passes 15, which sets all four
     * bits.
     */
    public BankData(long timestamp, String routingNumber, String accountNumber, String accountType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? "" : routingNumber, (mask & 4) != 0 ? "" : accountNumber, (mask & 8) != 0 ? "" : accountType);
    }

    public BankData() {
        this(0L, null, null, null, 15, null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BankData) {
                BankData other = (BankData) o;
                if ((this.timestamp == other.timestamp) && Intrinsics.areEqual(this.routingNumber, other.routingNumber) && Intrinsics.areEqual(this.accountNumber, other.accountNumber) && Intrinsics.areEqual(this.accountType, other.accountType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long timestamp = this.timestamp;
        String routingNumber = this.routingNumber;
        // The timestamp is folded to an int as (int)(t ^ (t >>> 32)), so t = 1 gives 1. The
        // strings then follow with the usual multiply-by-31 step, with null counting as 0.
        int hash = ((((int) (timestamp ^ (timestamp >>> 32))) * 31) + (routingNumber != null ? routingNumber.hashCode() : 0)) * 31;
        String accountNumber = this.accountNumber;
        int hash2 = (hash + (accountNumber != null ? accountNumber.hashCode() : 0)) * 31;
        String accountType = this.accountType;
        return hash2 + (accountType != null ? accountType.hashCode() : 0);
    }

    public String toString() {
        return "BankData(timestamp=" + this.timestamp + ", routingNumber=" + this.routingNumber + ", accountNumber=" + this.accountNumber + ", accountType=" + this.accountType + ")";
    }
}
