/*
 * Immutable account summary made of an id, email, name, phone number and a nested
 * AccountAddressData. The constructor rejects null for all five values. The mask constructor and
 * the no-argument constructor default the strings to "" and the address to an all-empty
 * AccountAddressData built with its mask 511. equals and hashCode hand the address to
 * AccountAddressData's own equals and hashCode, so the two classes must stay consistent.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoData {
    private final String accountId;

    private final String email;

    private final String name;

    /**
     * Stored separately from the phone number inside accountAddress. Nothing in this class keeps
     * the two in step.
     */
    private final String primaryPhoneNumber;

    private final AccountAddressData accountAddress;

    public AccountInfoData(String accountId, String email, String name, String primaryPhoneNumber,
            AccountAddressData accountAddress) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(primaryPhoneNumber, "primaryPhoneNumber");
        Intrinsics.checkParameterIsNotNull(accountAddress, "accountAddress");
        this.accountId = accountId;
        this.email = email;
        this.name = name;
        this.primaryPhoneNumber = primaryPhoneNumber;
        this.accountAddress = accountAddress;
    }

    public AccountAddressData getAccountAddress() {
        return this.accountAddress;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getName() {
        return this.name;
    }

    public String getPrimaryPhoneNumber() {
        return this.primaryPhoneNumber;
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with its default.
    public AccountInfoData(String accountId, String email, String name, String primaryPhoneNumber,
            AccountAddressData accountAddressData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 blank accountId, email, name and primaryPhoneNumber. Bit 8 is tested
        // with == 0 and the branches swapped, which has the same effect as the others. Bit 16
        // builds a new all-empty address, so each defaulted instance gets its own
        // AccountAddressData object.
        this((i & 1) != 0 ? "" : accountId, (i & 2) != 0 ? "" : email, (i & 4) != 0 ? "" : name,
                (i & 8) == 0 ? primaryPhoneNumber : "", (i & 16) != 0 ? new AccountAddressData(null, null,
                null, null, null, null, null, null, null, 511, null) : accountAddressData);
    }

    public AccountInfoData() {
        // 31 sets all five bits, giving four empty strings and an empty address.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccountInfoData) {
                AccountInfoData accountInfoData = (AccountInfoData) object;
                // Compares the address with AccountAddressData.equals, field by field. Two
                // accounts holding separately built but identical addresses therefore compare
                // equal.
                if (Intrinsics.areEqual(this.accountId, accountInfoData.accountId) &&
                        Intrinsics.areEqual(this.email, accountInfoData.email) &&
                        Intrinsics.areEqual(this.name, accountInfoData.name) &&
                        Intrinsics.areEqual(this.primaryPhoneNumber, accountInfoData.primaryPhoneNumber) &&
                        Intrinsics.areEqual(this.accountAddress, accountInfoData.accountAddress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.accountId != null ? this.accountId.hashCode() : 0;
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.primaryPhoneNumber != null ? this.primaryPhoneNumber.hashCode() : 0);
        // Uses the nested address's own hashCode, which matches the use of
        // AccountAddressData.equals in equals.
        result = result * 31 + (this.accountAddress != null ? this.accountAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Embeds the address's toString, so the output carries a phone number both at this level
        // and inside the address.
        return "AccountInfoData(accountId=" + this.accountId + ", email=" + this.email +
                ", name=" + this.name + ", primaryPhoneNumber=" + this.primaryPhoneNumber +
                ", accountAddress=" + this.accountAddress + ')';
    }
}
