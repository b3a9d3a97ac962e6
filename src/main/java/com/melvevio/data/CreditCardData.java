/*
 * Holds one card record: a long timestamp plus seven nullable strings for type, number, expiry
 * month and year, zip code, holder name and address. The eight-argument constructor stores the
 * values without checks. The no-argument constructor passes mask 255, setting all eight bits, so
 * the timestamp becomes 0 and each string becomes empty. equals and hashCode cover all eight
 * fields: the timestamp is compared as a primitive and the strings through null-safe equality.
 * toString lists every field in constructor order.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditCardData {
    private final String address;
    private final String expirationMonth;
    private final String expirationYear;
    private final String name;
    private final String number;
    private final long timestamp;
    private final String type;
    private final String zipCode;

    /**
     * Values are stored exactly as given. Month and year are kept as strings, not numbers, and any
     * string field may be null.
     */
    public CreditCardData(long timestamp, @Nullable String type, @Nullable String number, @Nullable String expirationMonth, @Nullable String expirationYear, @Nullable String zipCode, @Nullable String name, @Nullable String address) {
        this.timestamp = timestamp;
        this.type = type;
        this.number = number;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.zipCode = zipCode;
        this.name = name;
        this.address = address;
    }

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final String getExpirationMonth() {
        return this.expirationMonth;
    }

    @Nullable
    public final String getExpirationYear() {
        return this.expirationYear;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getZipCode() {
        return this.zipCode;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CreditCardData(long timestamp, String type, String number, String expirationMonth, String expirationYear, String zipCode, String name, String address, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to the timestamp, and bits 2 through 128 map to the seven strings in order.
        // With mask 6 (2+4), type and number become "" while the other six arguments, the
        // timestamp included, are kept.
        this((mask & 1) != 0 ? 0 : timestamp, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : number, (mask & 8) != 0 ? "" : expirationMonth, (mask & 16) != 0 ? "" : expirationYear, (mask & 32) != 0 ? "" : zipCode, (mask & 64) != 0 ? "" : name, (mask & 128) != 0 ? "" : address);
    }

    public CreditCardData() {
        this(0, null, null, null, null, null, null, null, 255, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CreditCardData) {
                CreditCardData creditCardData = (CreditCardData) obj;
                boolean sameTimestamp = this.timestamp == creditCardData.timestamp;
                // The checks are joined with ||, so a differing timestamp returns false before any
                // string comparison runs.
                if (!sameTimestamp || !Intrinsics.areEqual(this.type, creditCardData.type) || !Intrinsics.areEqual(this.number, creditCardData.number) || !Intrinsics.areEqual(this.expirationMonth, creditCardData.expirationMonth) || !Intrinsics.areEqual(this.expirationYear, creditCardData.expirationYear) || !Intrinsics.areEqual(this.zipCode, creditCardData.zipCode) || !Intrinsics.areEqual(this.name, creditCardData.name) || !Intrinsics.areEqual(this.address, creditCardData.address)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp to 32 bits by XOR of its high and low halves, the same rule
        // as Long.hashCode. For example, timestamps 1 and 4294967296 both fold to 1, so they share
        // this first term.
        int timestampHash = ((int) (timestamp ^ (timestamp >>> 32))) * 31;
        String type = this.type;
        int addressHash = 0;
        // Each later step adds one string's hash, or 0 for null, to the running total and
        // multiplies by 31, so the position of each field in the fold shapes the result.
        int typeHash = (timestampHash + (type != null ? type.hashCode() : 0)) * 31;
        String number = this.number;
        int numberHash = (typeHash + (number != null ? number.hashCode() : 0)) * 31;
        String expirationMonth = this.expirationMonth;
        int expirationMonthHash = (numberHash + (expirationMonth != null ? expirationMonth.hashCode() : 0)) * 31;
        String expirationYear = this.expirationYear;
        int expirationYearHash = (expirationMonthHash + (expirationYear != null ? expirationYear.hashCode() : 0)) * 31;
        String zipCode = this.zipCode;
        int zipCodeHash = (expirationYearHash + (zipCode != null ? zipCode.hashCode() : 0)) * 31;
        String name = this.name;
        int nameHash = (zipCodeHash + (name != null ? name.hashCode() : 0)) * 31;
        String address = this.address;
        if (address != null) {
            addressHash = address.hashCode();
        }
        return nameHash + addressHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreditCardData(timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", expirationMonth=");
        sb.append(this.expirationMonth);
        sb.append(", expirationYear=");
        sb.append(this.expirationYear);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
