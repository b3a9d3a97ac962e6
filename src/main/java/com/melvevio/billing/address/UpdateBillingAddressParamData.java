/*
 * Holds eight values for an update request, all fixed at construction: country, addressType, a
 * return-mail flag and five address strings. A mask constructor substitutes "" or false for each
 * flagged argument. The no-argument constructor calls it with all eight bits set, which gives an
 * empty request. Every field has a getter. equals, hashCode and toString each cover the fields in
 * the same order, starting with country rather than the address lines.
 */
package com.melvevio.billing.address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Parameters for a billing address update.
 */
public final class UpdateBillingAddressParamData {
    /**
     * A string representing the country
     */
    @NotNull
    private final String country;

    /**
     * A string which denotes the type of billing address
     */
    @NotNull
    private final String addressType;

    private final boolean returnMailFlag;

    @NotNull
    private final String addressLine1;

    @NotNull
    private final String addressLine2;

    @NotNull
    private final String zipCode;

    @NotNull
    private final String city;

    @NotNull
    private final String state;

    /**
     * Stores each argument as given, with no checks. The order country, addressType,
     * returnMailFlag, the two lines, zipCode, city, state differs from BillingAddressData, so
     * positional calls must follow this list.
     */
    public UpdateBillingAddressParamData(@NotNull String country, @NotNull String addressType,
                                         boolean returnMailFlag, @NotNull String addressLine1,
                                         @NotNull String addressLine2,
                                         @NotNull String zipCode, @NotNull String city,
                                         @NotNull String state) {
        this.country = country;
        this.addressType = addressType;
        this.returnMailFlag = returnMailFlag;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.zipCode = zipCode;
        this.city = city;
        this.state = state;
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
    public final String getAddressType() {
        return addressType;
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    @NotNull
    public final String getCountry() {
        return country;
    }

    public final boolean getReturnMailFlag() {
        return returnMailFlag;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    @NotNull
    public final String getZipCode() {
        return zipCode;
    }

    /**
     * Defaults constructor: each bit set in {@code mask} replaces the matching argument with its default.
     */
    public UpdateBillingAddressParamData(String country, String addressType, boolean returnMailFlag, String
            addressLine1, String addressLine2, String zipCode, String city, String state, int mask,
                                           DefaultConstructorMarker marker) {
        // Bit values follow the parameter order: 1 country, 2 addressType, 4 returnMailFlag, 8 and
        // 16 the two lines, 32 zipCode, 64 city, 128 state. For mask 5, country becomes "" and
        // returnMailFlag false, and the other six values come from the arguments.
        this((mask & 1) != 0 ? "" : country,
                (mask & 2) != 0 ? "" : addressType,
                (mask & 4) != 0 ? false : returnMailFlag,
                (mask & 8) != 0 ? "" : addressLine1,
                (mask & 16) != 0 ? "" : addressLine2,
                (mask & 32) != 0 ? "" : zipCode,
                (mask & 64) != 0 ? "" : city,
                (mask & 128) != 0 ? "" : state);
    }

    /**
     * 255 is 2^8 − 1, so all eight bits are set. Every string becomes "" and returnMailFlag false,
     * whatever nulls are passed.
     */
    public UpdateBillingAddressParamData() {
        this(null, null, false, null, null,
                null, null, null, 255, null);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check runs first. A null or other-type argument fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof UpdateBillingAddressParamData) {
                UpdateBillingAddressParamData other2 = (UpdateBillingAddressParamData) other;
                // country and addressType are tested before the flag and the five remaining
                // strings, and a mismatch anywhere ends at return false. This field set must stay
                // equal to the one folded in hashCode.
                if (Intrinsics.areEqual(this.country, other2.country) &&
                        Intrinsics.areEqual(addressType, other2.addressType)) {
                    if (this.returnMailFlag == other2.returnMailFlag &&
                            Intrinsics.areEqual(addressLine1, other2.addressLine1) &&
                            Intrinsics.areEqual(addressLine2, other2.addressLine2) &&
                            Intrinsics.areEqual(zipCode, other2.zipCode) &&
                            Intrinsics.areEqual(city, other2.city) &&
                            Intrinsics.areEqual(state, other2.state)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds as result = 31 * result + fieldHash in declaration order, with a null string as 0
        // and the flag as 1 or 0. Example: with only returnMailFlag true and all strings "", the
        // flag adds 1 at step three. Five more multiplications by 31 then give 31^5 = 28629151.
        int result = 0;
        int countryHash = country != null ? country.hashCode() : 0;
        result = (31 * result) + countryHash;

        int addressTypeHash = addressType != null ? addressType.hashCode() : 0;
        result = (31 * result) + addressTypeHash;

        result = (31 * result) + (returnMailFlag ? 1 : 0);

        int addressHash1 = addressLine1 != null ? addressLine1.hashCode() : 0;
        result = (31 * result) + addressHash1;

        int addressHash2 = addressLine2 != null ? addressLine2.hashCode() : 0;
        result = (31 * result) + addressHash2;

        int zipCodeHash = zipCode != null ? zipCode.hashCode() : 0;
        result = (31 * result) + zipCodeHash;

        int cityHash = city != null ? city.hashCode() : 0;
        result = (31 * result) + cityHash;

        int stateHash = state != null ? state.hashCode() : 0;
        result = (31 * result) + stateHash;

        return result;
    }

    @Override
    public String toString() {
        // Prints all eight fields unquoted in declaration order. The default object shows as
        // UpdateBillingAddressParamData(country=, addressType=, returnMailFlag=false,
        // addressLine1=, ...).
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateBillingAddressParamData(");
        sb.append("country=");
        sb.append(this.country);
        sb.append(", ");
        sb.append("addressType=");
        sb.append(this.addressType);
        sb.append(", ");
        sb.append("returnMailFlag=");
        sb.append(this.returnMailFlag);
        sb.append(", ");
        sb.append("addressLine1=");
        sb.append(this.addressLine1);
        sb.append(", ");
        sb.append("addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", ");
        sb.append("zipCode=");
        sb.append(this.zipCode);
        sb.append(", ");
        sb.append("city=");
        sb.append(this.city);
        sb.append(", ");
        sb.append("state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

}
