/*
 * Holds the outcome of an address update: a message code, error and warning flags, eight address
 * strings and two further flags, all fixed at construction and each with a getter. A mask
 * constructor fills flagged arguments with defaults and is the path the no-argument constructor
 * takes. Among its defaults, standardized is the only value that defaults to true. equals and
 * hashCode walk the same thirteen fields in declaration order, which keeps equal objects hashing
 * alike. toString prints them in that same order.
 */
package com.melvevio.billing.address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Result of a billing address update.
 */
public final class UpdateBillingAddressData {
    /**
     * A string containing a message code
     */
    @NotNull
    private final String messageCode;
    private final boolean hasErrors;

    private final boolean hasWarnings;

    @NotNull
    private final String addressLine1;

    @NotNull
    private final String addressLine2;

    /**
     * A string representing the suite or apartment number
     */
    @NotNull
    private final String suite;

    @NotNull
    private final String city;

    @NotNull
    private final String state;

    @NotNull
    private final String zipCode;

    @NotNull
    private final String county;

    @NotNull
    private final String country;

    /**
     * Set through the returnType parameter of the mask constructor, where its default is false.
     */
    private final boolean returnUpdateFlag;

    /**
     * Flag: is this standardized.
     */
    private final boolean standardized;

    public UpdateBillingAddressData(@NotNull String messageCode, boolean hasErrors, boolean hasWarnings, @NotNull String addressLine1, @NotNull String addressLine2, @NotNull String suite, @NotNull String city, @NotNull String state, @NotNull String zipCode, @NotNull String county, @NotNull String country, boolean returnUpdateFlag, boolean standardized) {
        this.messageCode = messageCode;
        this.hasErrors = hasErrors;
        this.hasWarnings = hasWarnings;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.suite = suite;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.county = county;
        this.country = country;
        this.returnUpdateFlag = returnUpdateFlag;
        this.standardized = standardized;
    }

    public final boolean getHasErrors() {
        return hasErrors;
    }

    public final boolean getHasWarnings() {
        return hasWarnings;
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
    public final String getCountry() {
        return country;
    }

    @NotNull
    public final String getCounty() {
        return county;
    }

    @NotNull
    public final String getMessageCode() {
        return messageCode;
    }

    public final boolean getReturnUpdateFlag() {
        return returnUpdateFlag;
    }

    public final boolean getStandardized() {
        return standardized;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    @NotNull
    public final String getSuite() {
        return suite;
    }

    @NotNull
    public final String getZipCode() {
        return zipCode;
    }

    /**
     * Defaults constructor: each bit set in {@code mask} replaces the matching argument with its default.
     */
    public UpdateBillingAddressData(String messageCode, boolean hasErrors, boolean hasWarnings,
                                      String addressLine1, String addressLine2, String
                                              suite, String city, String state, String zipCode, String county, String country, boolean returnType, boolean standardized, int mask, DefaultConstructorMarker marker) {
        // Bit values follow the parameter list: 1 is messageCode, 2 and 4 are the error and
        // warning flags, 8 to 1024 are the eight strings, 2048 is returnType and 4096 is
        // standardized. A flagged string becomes "" and a flagged flag becomes false, except
        // standardized, which becomes true. For mask 4097, messageCode becomes "" and standardized
        // becomes true, and the rest come from the arguments.
        this((mask & 1) != 0 ? "" : messageCode,
                (mask & 2) != 0 ? false : hasErrors,
                (mask & 4) != 0 ? false : hasWarnings,
                (mask & 8) != 0 ? "" : addressLine1,
                (mask & 16) != 0 ? "" : addressLine2,
                (mask & 32) != 0 ? "" : suite,
                (mask & 64) != 0 ? "" : city,
                (mask & 128) != 0 ? "" : state,
                (mask & 256) != 0 ? "" : zipCode,
                (mask & 512) != 0 ? "" : county,
                (mask & 1024) != 0 ? "" : country,
                (mask & 2048) != 0 ? false : returnType,
                (mask & 4096) != 0 ? true : standardized);
    }

    /**
     * 8191 is 2^13 − 1, which sets all thirteen bits, so the false passed here for standardized is
     * overridden. The default object has empty strings, hasErrors, hasWarnings and
     * returnUpdateFlag false, and standardized true.
     */
    public UpdateBillingAddressData() {
        this(null, false, false, null, null,
                null, null, null, null, null, null,
                false, false, 8191, null);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check runs first. A null or other-class argument fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof UpdateBillingAddressData) {
                UpdateBillingAddressData other2 = (UpdateBillingAddressData) other;
                // Compares messageCode and the two leading flags, then the eight strings, using
                // null-safe Intrinsics.areEqual for strings. This field set must stay the same as
                // the one folded in hashCode so that equal objects hash alike.
                if (Intrinsics.areEqual(messageCode, other2.messageCode) &&
                        hasErrors == other2.hasErrors &&
                        hasWarnings == other2.hasWarnings &&
                        Intrinsics.areEqual(addressLine1, other2.addressLine1) &&
                        Intrinsics.areEqual(addressLine2, other2.addressLine2) &&
                        Intrinsics.areEqual(suite, other2.suite) &&
                        Intrinsics.areEqual(city, other2.city) &&
                        Intrinsics.areEqual(state, other2.state) &&
                        Intrinsics.areEqual(zipCode, other2.zipCode) &&
                        Intrinsics.areEqual(county, other2.county) &&
                        Intrinsics.areEqual(country, other2.country)) {
                    // The last two flags are checked only once the eleven earlier values all
                    // match.
                    if (this.returnUpdateFlag == other2.returnUpdateFlag) {
                        if (standardized == other2.standardized) {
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
        // Folds as result = 31 * result + fieldHash in declaration order: a null string adds 0 and
        // a true flag adds 1. For the no-argument object every step adds 0 until standardized adds
        // 1, so its hash is 1. An otherwise equal object with standardized false hashes to 0.
        int result = 0;

        int messageCodeHash = messageCode != null ? messageCode.hashCode() : 0;
        result = (31 * result) + messageCodeHash;

        // hasErrors and hasWarnings enter the hash before the address strings, matching their
        // place in equals.
        result = (31 * result) + (hasErrors ? 1 : 0);

        result = (31 * result) + (hasWarnings ? 1 : 0);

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

        result = (31 * result) + (returnUpdateFlag ? 1 : 0);

        result = (31 * result) + (standardized ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, with strings unquoted, so an empty
        // messageCode shows as messageCode=. The default object ends with returnUpdateFlag=false,
        // standardized=true).
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateBillingAddressData(");
        sb.append("messageCode=");
        sb.append(this.messageCode);
        sb.append(", ");
        sb.append("hasErrors=");
        sb.append(this.hasErrors);
        sb.append(", ");
        sb.append("hasWarnings=");
        sb.append(this.hasWarnings);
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
        sb.append("returnUpdateFlag=");
        sb.append(this.returnUpdateFlag);
        sb.append(", ");
        sb.append("standardized=");
        sb.append(this.standardized);
        sb.append(")");
        return sb.toString();
    }

}
