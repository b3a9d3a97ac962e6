/*
 * Holds one billing address as nine strings and two mail flags, all fixed by the main constructor.
 * A second constructor takes a bit mask and puts "" or false in place of each flagged argument
 * before delegating. The no-argument constructor calls it with every bit set, which gives an
 * all-empty address. Seven fields have getters. equals, hashCode and toString each cover all
 * eleven fields in declaration order, so objects that compare equal also hash alike.
 */
package com.melvevio.billing.address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Billing address values.
 */
public final class BillingAddressData {
    /**
     * A string which denotes the type of billing address
     */
    @NotNull
    private final String addressType;

    @NotNull
    private final String addressLine1;

    @NotNull
    private final String addressLine2;

    /**
     * A string representing the suite or apartment number
     */
    @NotNull
    private final String suite;

    /**
     * A string representing the city
     */
    @NotNull
    private final String city;

    /**
     * A string representing the state
     */
    @NotNull
    private final String state;

    /**
     * A string representing the zip code
     */
    @NotNull
    private final String zipCode;

    /**
     * A string representing the county
     */
    @NotNull
    private final String county;

    /**
     * A string representing the country
     */
    @NotNull
    private final String country;

    /**
     * True when mail sent to this address came back.
     */
    private final boolean returnMailFlag;

    /**
     * Has no getter, so outside this class it shows only through equals, hashCode and toString.
     */
    private final boolean stopMailingFlag;

    public BillingAddressData(@NotNull String addressType,
                              @NotNull String addressLine1,
                              @NotNull String addressLine2,
                              @NotNull String suite,
                              @NotNull String city,
                              @NotNull String state,
                              @NotNull String zipCode,
                              @NotNull String county,
                              @NotNull String country,
                              boolean returnMailFlag,
                              boolean stopMailingFlag) {
        this.addressType = addressType;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.suite = suite;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.county = county;
        this.country = country;
        this.returnMailFlag = returnMailFlag;
        this.stopMailingFlag = stopMailingFlag;
    }

    @NotNull
    public final String getAddressType() {
        return addressType;
    }

    @NotNull
    public final String getAddressLine1() {
        return addressLine1;
    }

    @NotNull
    public final String getAddressLine2() {
        return addressLine2;
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    @NotNull
    public final String getZipCode() {
        return zipCode;
    }

    public final boolean getReturnMailFlag() {
        return returnMailFlag;
    }

    /**
     * Defaults constructor: each bit set in {@code mask} replaces the matching argument with its default.
     */
    public BillingAddressData(String addressType, String addressLine1, String addressLine2,
                              String suite, String city, String state, String zipCode,
                              String county, String country, boolean returnMailFlag, boolean stopMailingFlag, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th parameter, counted from 0. For mask 6 (values 2 and
        // 4), addressLine1 and addressLine2 become "" and the other nine values come from the
        // arguments. Bits 512 and 1024 force the two flags to false. The trailing marker parameter
        // keeps this signature apart from the main constructor.
        this((mask & 1) != 0 ? "" : addressType,
                (mask & 2) != 0 ? "" : addressLine1,
                (mask & 4) != 0 ? "" : addressLine2,
                (mask & 8) != 0 ? "" : suite,
                (mask & 16) != 0 ? "" : city,
                (mask & 32) != 0 ? "" : state,
                (mask & 64) != 0 ? "" : zipCode,
                (mask & 128) != 0 ? "" : county,
                (mask & 256) != 0 ? "" : country,
                (mask & 512) != 0 ? false : returnMailFlag,
                (mask & 1024) != 0 ? false : stopMailingFlag);
    }

    /**
     * 2047 is 2^11 − 1, so all eleven bits are set and every null passed here is replaced. The
     * result holds nine "" strings and both flags false, with no null fields.
     */
    public BillingAddressData() {
        this(null, null, null, null, null, null,
                null, null, null, false, false, 2047, null);
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference check runs first. A null or non-BillingAddressData argument then
        // fails instanceof and falls through to return false.
        if (this != other) {
            if (other instanceof BillingAddressData) {
                BillingAddressData other2 = (BillingAddressData) other;
                // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
                // Every field takes part, including the four with no getter. Keep this field set
                // the same as in hashCode, or equal objects could hash differently.
                if (Intrinsics.areEqual(this.addressType, other2.addressType) &&
                        Intrinsics.areEqual(this.addressLine1, other2.addressLine1) &&
                        Intrinsics.areEqual(this.addressLine2, other2.addressLine2) &&
                        Intrinsics.areEqual(this.suite, other2.suite) &&
                        Intrinsics.areEqual(this.city, other2.city) &&
                        Intrinsics.areEqual(this.state, other2.state) &&
                        Intrinsics.areEqual(this.zipCode, other2.zipCode) &&
                        Intrinsics.areEqual(this.county, other2.county) &&
                        Intrinsics.areEqual(this.country, other2.country)) {
                    // The flags are compared last, only after all nine strings match. A mismatch
                    // in either flag returns false.
                    if (this.returnMailFlag == other2.returnMailFlag) {
                        if (this.stopMailingFlag == other2.stopMailingFlag) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = 31 * result + fieldHash, so reordering
        // fields changes every hash. A null string counts as 0, a flag as 1 or 0, and int overflow
        // wraps silently. For the no-argument object every string is "" (hash 0) and both flags
        // are false, so the result is 0.
        int result = 0;
        int addressTypeHash = addressType != null ? addressType.hashCode() : 0;
        result = (31 * result) + addressTypeHash;

        int addressHash1 = addressLine1 != null ? addressLine1.hashCode() : 0;
        result = (31 * result) + addressHash1;

        int addressHash2 = addressLine2 != null ? addressLine2.hashCode() : 0;
        result = (31 * result) + addressHash2;

        int suiteHash = suite != null ? suite.hashCode() : 0;
        result = (31 * result) + suiteHash;

        int cityHash = city != null ? city.hashCode() : 0;
        result = (31 * result) + cityHash;

        int stateHash = state != null ? state.hashCode() : 0;
        result = (31 * result) + stateHash;

        int zipCodeHash = zipCode != null ? zipCode.hashCode() : 0;
        result = (31 * result) + zipCodeHash;

        int countyHash = county != null ? county.hashCode() : 0;
        result = (31 * result) + countyHash;

        int countryHash = country != null ? country.hashCode() : 0;
        result = (31 * result) + countryHash;

        result = (31 * result) + (returnMailFlag ? 1 : 0);

        result = (31 * result) + (stopMailingFlag ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Strings go in without quotes and a null prints as null. The no-argument object renders
        // as BillingAddressData(addressType=, addressLine1=, ..., returnMailFlag=false,
        // stopMailingFlag=false), including the four fields that have no getter.
        StringBuilder sb = new StringBuilder();
        sb.append("BillingAddressData(");
        sb.append("addressType=");
        sb.append(this.addressType);
        sb.append(", ");
        sb.append("addressLine1=");
        sb.append(this.addressLine1);
        sb.append(", ");
        sb.append("addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", ");
        sb.append("suite=");
        sb.append(this.suite);
        sb.append(", ");
        sb.append("city=");
        sb.append(this.city);
        sb.append(", ");
        sb.append("state=");
        sb.append(this.state);
        sb.append(", ");
        sb.append("zipCode=");
        sb.append(this.zipCode);
        sb.append(", ");
        sb.append("county=");
        sb.append(this.county);
        sb.append(", ");
        sb.append("country=");
        sb.append(this.country);
        sb.append(", ");
        sb.append("returnMailFlag=");
        sb.append(this.returnMailFlag);
        sb.append(", ");
        sb.append("stopMailingFlag=");
        sb.append(this.stopMailingFlag);
        sb.append(")");
        return sb.toString();
    }
}
