/*
 * Holds one immutable address record: three address lines, city, state, zip code, a phone number,
 * a site status id and a site type, all as strings. Every constructor ends in the nine-argument
 * one, which rejects null for each argument, so every field is non-null once built. The mask
 * constructor and the no-argument constructor put empty strings in place of chosen arguments
 * before delegating. equals, hashCode and toString all cover the same nine fields.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAddressData {

    private final String addressLine1;

    private final String addressLine2;

    private final String addressLine3;
    private final String city;
    private final String primaryPhoneNumber;
    private final String state;
    private final String zipCode;
    private final String siteStatusId;
    private final String siteType;

    /**
     * Parameter order differs from field order: primaryPhoneNumber comes first, and the seventh
     * argument, named zip, is stored in zipCode and reported as "zipCode" by its null check.
     * Positional callers must follow this parameter order, and the first null argument throws
     * before any field is assigned.
     */
    public AccountAddressData(String primaryPhoneNumber, String addressLine1, String addressLine2,
            String addressLine3, String city, String state, String zip, String siteStatusId,
            String siteType) {
        Intrinsics.checkParameterIsNotNull(primaryPhoneNumber, "primaryPhoneNumber");
        Intrinsics.checkParameterIsNotNull(addressLine1, "addressLine1");
        Intrinsics.checkParameterIsNotNull(addressLine2, "addressLine2");
        Intrinsics.checkParameterIsNotNull(addressLine3, "addressLine3");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(zip, "zipCode");
        Intrinsics.checkParameterIsNotNull(siteStatusId, "siteStatusId");
        Intrinsics.checkParameterIsNotNull(siteType, "siteType");
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.city = city;
        this.primaryPhoneNumber = primaryPhoneNumber;
        this.state = state;
        this.zipCode = zip;
        this.siteStatusId = siteStatusId;
        this.siteType = siteType;
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with "".
    public AccountAddressData(String primaryPhoneNumber, String addressLine1, String addressLine2,
            String addressLine3, String city, String state, String zipCode, String siteStatusId,
            String siteType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 up to 256 map to the nine arguments in parameter order. For example, a mask
        // of 5 (1 + 4) blanks primaryPhoneNumber and addressLine2 and keeps the other seven
        // arguments as passed. The marker argument is not read.
        this((i & 1) != 0 ? "" : primaryPhoneNumber, (i & 2) != 0 ? "" : addressLine1, (i & 4) != 0 ? "" : addressLine2,
               (i & 8) != 0 ? "" : addressLine3, (i & 16) != 0 ? "" : city, (i & 32) != 0 ? "" : state,
               (i & 64) != 0 ? "" : zipCode, (i & 128) != 0 ? "" : siteStatusId, (i & 256) != 0 ? "" : siteType);
    }

    public AccountAddressData() {
        // 511 is 2^9 − 1, which sets all nine bits, so each null passed here becomes "" and the
        // result is an address of nine empty strings.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getAddressLine3() {
        return this.addressLine3;
    }

    public String getCity() {
        return this.city;
    }

    public String getPrimaryPhoneNumber() {
        return this.primaryPhoneNumber;
    }

    public String getSiteStatusId() {
        return this.siteStatusId;
    }

    public String getSiteType() {
        return this.siteType;
    }

    public String getState() {
        return this.state;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true at once. Otherwise the other object must be an AccountAddressData
        // and all nine fields must match under Intrinsics.areEqual, which also treats two nulls as
        // equal.
        if (this != object) {
            if (object instanceof AccountAddressData) {
                AccountAddressData accountAddressData = (AccountAddressData) object;
                if (Intrinsics.areEqual(this.addressLine1, accountAddressData.addressLine1) &&
                        Intrinsics.areEqual(this.addressLine2, accountAddressData.addressLine2) &&
                        Intrinsics.areEqual(this.addressLine3, accountAddressData.addressLine3) &&
                        Intrinsics.areEqual(this.city, accountAddressData.city) &&
                        Intrinsics.areEqual(this.primaryPhoneNumber, accountAddressData.primaryPhoneNumber) &&
                        Intrinsics.areEqual(this.state, accountAddressData.state) &&
                        Intrinsics.areEqual(this.zipCode, accountAddressData.zipCode) &&
                        Intrinsics.areEqual(this.siteStatusId, accountAddressData.siteStatusId) &&
                        Intrinsics.areEqual(this.siteType, accountAddressData.siteType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all nine fields with multiplier 31, so equal objects always hash equal. A field
        // added to equals must also be added here. The null guards never fire for instances built
        // through these constructors, which reject null. An all-empty address hashes to 0, because
        // "".hashCode() is 0.
        int result = this.primaryPhoneNumber != null ? this.primaryPhoneNumber.hashCode() : 0;
        result = result * 31 + (this.addressLine1 != null ? this.addressLine1.hashCode() : 0);
        result = result * 31 + (this.addressLine2 != null ? this.addressLine2.hashCode() : 0);
        result = result * 31 + (this.addressLine3 != null ? this.addressLine3.hashCode() : 0);
        result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        result = result * 31 + (this.zipCode != null ? this.zipCode.hashCode() : 0);
        result = result * 31 + (this.siteStatusId != null ? this.siteStatusId.hashCode() : 0);
        result = result * 31 + (this.siteType != null ? this.siteType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor parameter order, starting with primaryPhoneNumber, not
        // in field declaration order.
        return "AccountAddressData(primaryPhoneNumber=" + this.primaryPhoneNumber + ", addressLine1=" +
                this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", addressLine3=" +
                this.addressLine3 + ", city=" + this.city + ", state=" + this.state + ", zipCode=" +
                this.zipCode + ", siteStatusId=" + this.siteStatusId + ", siteType=" + this.siteType + ')';
    }
}
