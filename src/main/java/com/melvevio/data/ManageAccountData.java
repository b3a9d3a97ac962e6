/*
 * Immutable record of one account's site details: address lines, phones, city, state, zip, street,
 * location name, a web address id, two emails, default and current flags, an account id and a list
 * of privilege strings. Fields are assigned only in the seventeen-argument constructor, which
 * rejects null for every reference argument. The no-argument and mask constructors feed it empty
 * strings, zero, false and an empty list. equals, hashCode and toString all follow the
 * constructor's parameter order rather than the field declaration order, so adding a field means
 * updating all three plus both delegating constructors.
 */
package com.melvevio.data;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ManageAccountData {
    private final String accountId;
    private final String city;
    private final boolean currentAccount;
    private final boolean isDefault;
    private final String locationName;
    private final String loginEmail;
    private final String notifyEmail;
    /**
     * Compared with List equality, so the same privileges in a different order make two instances
     * unequal.
     */
    private final List<String> privileges;
    private final String siteLine1;
    private final String siteLine2;
    private final String siteLine3;
    private final String sitePhone1;
    private final String sitePhone2;
    private final String state;
    private final String street;
    /**
     * The only int field; it defaults to 0 and enters hashCode as its own value, with no null
     * handling.
     */
    private final int webAddressId;
    private final String zip;

    @Override
    public String toString(){
        return "ManageAccountData(siteLine1=" + this.siteLine1 + ", siteLine2=" + this.siteLine2 + ", siteLine3=" + this.siteLine3 + ", sitePhone1=" + this.sitePhone1
                + ", sitePhone2=" + this.sitePhone2 + ", city=" + this.city + ", state=" + this.state + ", zip=" + this.zip + ", street=" + this.street
                + ", locationName=" + this.locationName + ", webAddressId=" + this.webAddressId + ", notifyEmail=" + this.notifyEmail + ", loginEmail=" + this.loginEmail
                + ", isDefault=" + this.isDefault + ", accountId=" + this.accountId + ", privileges=" + this.privileges + ", currentAccount=" + this.currentAccount + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof ManageAccountData) {
            ManageAccountData that = (ManageAccountData) other;
            // The ten address and location strings are compared first; any mismatch here falls
            // through to the final return false.
            if(Intrinsics.areEqual(this.siteLine1, that.siteLine1) && Intrinsics.areEqual(this.siteLine2, that.siteLine2) && Intrinsics.areEqual(this.siteLine3, that.siteLine3) && Intrinsics.areEqual(this.sitePhone1, that.sitePhone1) && Intrinsics.areEqual(this.sitePhone2, that.sitePhone2) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.zip, that.zip) && Intrinsics.areEqual(this.street, that.street) && Intrinsics.areEqual(this.locationName, that.locationName)) {
                // Reached only once all ten strings match.
                if(this.webAddressId == that.webAddressId) {
                    if(Intrinsics.areEqual(this.notifyEmail, that.notifyEmail) && Intrinsics.areEqual(this.loginEmail, that.loginEmail)) {
                        // The ternary compared with 0 is simply isDefault == that.isDefault.
                        // privileges then uses List equality, which depends on element order.
                        if((this.isDefault == that.isDefault ? 1 : 0) != 0 && Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.privileges, that.privileges)) {
                            if((this.currentAccount == that.currentAccount ? 1 : 0) != 0) {
                                return true;
                            }
                        }
                        // Every inner mismatch returns false here or below; only a match on all
                        // seventeen fields returns true.
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    public ManageAccountData(String siteLine1, String siteLine2, String siteLine3, String sitePhone1, String sitePhone2, String city, String state, String zip, String street, String locationName, int webAddressId, String notifyEmail, String loginEmail, boolean isDefault, String accountId, List<String> privileges, boolean currentAccount) {
        // Fourteen reference arguments are checked; webAddressId, isDefault and currentAccount are
        // primitives and need no check.
        Intrinsics.checkParameterIsNotNull(siteLine1, "siteLine1");
        Intrinsics.checkParameterIsNotNull(siteLine2, "siteLine2");
        Intrinsics.checkParameterIsNotNull(siteLine3, "siteLine3");
        Intrinsics.checkParameterIsNotNull(sitePhone1, "sitePhone1");
        Intrinsics.checkParameterIsNotNull(sitePhone2, "sitePhone2");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(zip, "zip");
        Intrinsics.checkParameterIsNotNull(street, "street");
        Intrinsics.checkParameterIsNotNull(locationName, "locationName");
        Intrinsics.checkParameterIsNotNull(notifyEmail, "notifyEmail");
        Intrinsics.checkParameterIsNotNull(loginEmail, "loginEmail");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(privileges, "privileges");
        this.siteLine1 = siteLine1;
        this.siteLine2 = siteLine2;
        this.siteLine3 = siteLine3;
        this.sitePhone1 = sitePhone1;
        this.sitePhone2 = sitePhone2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.street = street;
        this.locationName = locationName;
        this.webAddressId = webAddressId;
        this.notifyEmail = notifyEmail;
        this.loginEmail = loginEmail;
        this.isDefault = isDefault;
        this.accountId = accountId;
        this.privileges = privileges;
        this.currentAccount = currentAccount;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ ManageAccountData(String siteLine1, String siteLine2, String siteLine3, String sitePhone1, String sitePhone2, String city, String state, String zip, String street, String locationName, int webAddressId, String notifyEmail, String loginEmail, boolean isDefault, String accountId, List privileges, boolean currentAccount, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 65536 follow parameter order. Bit 16384 is tested with == 0 and its
        // branches swapped, which still picks the empty default for accountId when the bit is set.
        // For example, mask 3 (bits 1 and 2) blanks siteLine1 and siteLine2 and keeps every other
        // argument.
        this((mask & 1) != 0 ? "" : siteLine1, (mask & 2) != 0 ? "" : siteLine2, (mask & 4) != 0 ? "" : siteLine3, (mask & 8) != 0 ? "" : sitePhone1, (mask & 16) != 0 ? "" : sitePhone2, (mask & 32) != 0 ? "" : city, (mask & 64) != 0 ? "" : state, (mask & 128) != 0 ? "" : zip, (mask & 256) != 0 ? "" : street, (mask & 512) != 0 ? "" : locationName, (mask & 1024) != 0 ? 0 : webAddressId, (mask & 2048) != 0 ? "" : notifyEmail, (mask & 4096) != 0 ? "" : loginEmail, (mask & 8192) != 0 ? false : isDefault, (mask & 16384) == 0 ? accountId : "", (mask & 32768) != 0 ? CollectionsKt.emptyList() : privileges, (mask & 65536) != 0 ? false : currentAccount);
    }

    /**
     * No getter is declared for siteLine3, street, notifyEmail, accountId or privileges; within
     * this class those five fields are read only by toString, equals and hashCode.
     */
    public final String getCity() {
        return this.city;
    }

    public final boolean getCurrentAccount() {
        return this.currentAccount;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final String getLoginEmail() {
        return this.loginEmail;
    }

    public final String getSiteLine1() {
        return this.siteLine1;
    }

    public final String getSiteLine2() {
        return this.siteLine2;
    }

    public final String getSitePhone1() {
        return this.sitePhone1;
    }

    public final String getSitePhone2() {
        return this.sitePhone2;
    }

    public final String getState() {
        return this.state;
    }

    public final int getWebAddressId() {
        return this.webAddressId;
    }

    public final String getZip() {
        return this.zip;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public int hashCode() {
        int result = this.siteLine1 != null ? this.siteLine1.hashCode() : 0;
        result = result * 31 + (this.siteLine2 != null ? this.siteLine2.hashCode() : 0);
        result = result * 31 + (this.siteLine3 != null ? this.siteLine3.hashCode() : 0);
        result = result * 31 + (this.sitePhone1 != null ? this.sitePhone1.hashCode() : 0);
        result = result * 31 + (this.sitePhone2 != null ? this.sitePhone2.hashCode() : 0);
        result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        result = result * 31 + (this.zip != null ? this.zip.hashCode() : 0);
        result = result * 31 + (this.street != null ? this.street.hashCode() : 0);
        result = result * 31 + (this.locationName != null ? this.locationName.hashCode() : 0);
        // The int is added as is, so webAddressId 7 contributes exactly 7 after the multiply.
        result = result * 31 + this.webAddressId;
        result = result * 31 + (this.notifyEmail != null ? this.notifyEmail.hashCode() : 0);
        result = result * 31 + (this.loginEmail != null ? this.loginEmail.hashCode() : 0);
        result = result * 31 + (this.isDefault ? 1 : 0);
        result = result * 31 + (this.accountId != null ? this.accountId.hashCode() : 0);
        // An empty list hashes to 1 under the List contract. The default instance has every
        // earlier field contributing 0, so the result reaches 1 here and ends at 1 * 31 + 0 = 31.
        result = result * 31 + (this.privileges != null ? this.privileges.hashCode() : 0);
        result = result * 31 + (this.currentAccount ? 1 : 0);
        return result;
    }

    public ManageAccountData() {
        // 131071 is 2^17 - 1, one set bit per constructor argument, so all seventeen defaults
        // apply: empty strings, 0, false and an empty privileges list.
        this(null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, null, false, 131071, null);
    }
}
