/*
 * Immutable record of one payment method's details: id, owner name, nickname, account type, full
 * and masked account numbers, routing number, expiry date, zip code and a tokenize flag. The
 * primary constructor requires all nine strings to be non-null. Default construction goes through
 * the mask constructor, where each of ten bits replaces one argument with an empty string or
 * false. Equality, hashing and toString cover all ten fields, and toString prints each value as
 * stored.
 */
package com.melvevio.payment.method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodData {
    private final String accountNumber;
    private final String accountType;
    private final String expiryDate;
    private final String id;
    private final String maskedAccountNumber;
    private final String nickname;
    private final String ownerName;
    private final String routingNumber;
    /**
     * This is the only non-string field. It is a primitive, so it cannot be null and the
     * constructor's null checks skip it.
     */
    private final boolean shouldTokenizeProfileId;
    private final String zipCode;

    public PaymentMethodData(String id, String ownerName, String nickname, String accountType, String accountNumber, String routingNumber, String expiryDate, String zipCode, boolean shouldTokenizeProfileId, String maskedAccountNumber) {
        // These nine checks throw on a null string before any assignment happens.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(ownerName, "ownerName");
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
        Intrinsics.checkParameterIsNotNull(routingNumber, "routingNumber");
        Intrinsics.checkParameterIsNotNull(expiryDate, "expiryDate");
        Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
        Intrinsics.checkParameterIsNotNull(maskedAccountNumber, "maskedAccountNumber");
        this.id = id;
        this.ownerName = ownerName;
        this.nickname = nickname;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.expiryDate = expiryDate;
        this.zipCode = zipCode;
        this.shouldTokenizeProfileId = shouldTokenizeProfileId;
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMaskedAccountNumber() {
        return this.maskedAccountNumber;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    /**
     * Returns the flag given at construction; it is false for instances made by the no-argument
     * constructor.
     */
    public final boolean isShouldTokenizeProfileId() {
        return this.shouldTokenizeProfileId;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PaymentMethodData(String id, String ownerName, String nickname, String accountType, String accountNumber, String routingNumber, String expiryDate, String zipCode, boolean shouldTokenizeProfileId, String maskedAccountNumber, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 id, 2 ownerName, 4 nickname, 8 accountType, 16
        // accountNumber, 32 routingNumber, 64 expiryDate, 128 zipCode, 256 shouldTokenizeProfileId
        // and 512 maskedAccountNumber. For example, mask 6 blanks only ownerName and nickname, and
        // mask 256 forces the flag to false.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : ownerName, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : accountType, (mask & 16) != 0 ? "" : accountNumber, (mask & 32) != 0 ? "" : routingNumber, (mask & 64) != 0 ? "" : expiryDate, (mask & 128) != 0 ? "" : zipCode, (mask & 256) != 0 ? false : shouldTokenizeProfileId, (mask & 512) != 0 ? "" : maskedAccountNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethodData) {
                PaymentMethodData paymentMethodData = (PaymentMethodData) other;
                // The flag is compared with == and every string by content, so two records that
                // differ only in nickname are unequal.
                if (Intrinsics.areEqual(this.id, paymentMethodData.id) && Intrinsics.areEqual(this.ownerName, paymentMethodData.ownerName) && Intrinsics.areEqual(this.nickname, paymentMethodData.nickname) && Intrinsics.areEqual(this.accountType, paymentMethodData.accountType) && Intrinsics.areEqual(this.accountNumber, paymentMethodData.accountNumber) && Intrinsics.areEqual(this.routingNumber, paymentMethodData.routingNumber) && Intrinsics.areEqual(this.expiryDate, paymentMethodData.expiryDate) && Intrinsics.areEqual(this.zipCode, paymentMethodData.zipCode) && this.shouldTokenizeProfileId == paymentMethodData.shouldTokenizeProfileId && Intrinsics.areEqual(this.maskedAccountNumber, paymentMethodData.maskedAccountNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // Each field's hash is added to the running total, and the total is multiplied by 31
        // before the next field, in constructor-parameter order rather than field declaration
        // order.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.ownerName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.nickname;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.accountType;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.accountNumber;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.routingNumber;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.expiryDate;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.zipCode;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        boolean z = this.shouldTokenizeProfileId;
        // The flag adds 1 when true and 0 when false, and one more *31 step follows, so a record
        // that differs only by a true flag hashes exactly 31 higher, ignoring overflow.
        int i3 = 0;
        if (z) {
            i3 = 1;
        }
        int i4 = (hashCode8 + i3) * 31;
        String str9 = this.maskedAccountNumber;
        if (str9 != null) {
            i2 = str9.hashCode();
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        // Fields appear in constructor-parameter order, not in the order of the field
        // declarations.
        return "PaymentMethodData(id=" + this.id + ", ownerName=" + this.ownerName + ", nickname=" + this.nickname + ", accountType=" + this.accountType + ", accountNumber=" + this.accountNumber + ", routingNumber=" + this.routingNumber + ", expiryDate=" + this.expiryDate + ", zipCode=" + this.zipCode + ", shouldTokenizeProfileId=" + this.shouldTokenizeProfileId + ", maskedAccountNumber=" + this.maskedAccountNumber + ")";
    }

    public PaymentMethodData() {
        // Mask 1023 is 2^10 - 1, which sets all ten bits, so every string becomes empty and the
        // flag false.
        this(null, null, null, null, null, null, null, null, false, null, 1023, null);
    }
}
