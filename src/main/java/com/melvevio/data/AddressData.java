/*
 * Holds one immutable address record: three address lines, city, state, zip, a numeric web address
 * id, a current flag, a list of privilege strings, and a location name, phone, site status and
 * site type. Values enter only through the constructors. The full constructor rejects null
 * references. The mask constructor substitutes defaults for chosen arguments and then delegates to
 * the full constructor. The no-argument constructor asks for every default. equals and hashCode
 * cover all thirteen fields in the same order, so two records with equal fields behave alike as
 * map keys or set members.
 */
package com.melvevio.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressData {
    private final String addressLine1;
    private final String addressLine2;
    private final String addressLine3;
    private final String city;
    private final String state;
    private final String zip;
    private final int webAddressId;
    private final boolean current;
    /**
     * Stored as the same list reference the caller passed, and getPrivileges hands that reference
     * back, so changes made to that list object elsewhere show through here. Equality uses the
     * list's own element-by-element equals, so the same elements in the same order are required.
     */
    private final List<String> privileges;
    private final String locationName;
    private final String primaryPhoneNumber;
    private final String siteStatusId;
    private final String siteType;

    /**
     * Every reference argument is checked with Intrinsics.checkParameterIsNotNull, which throws
     * naming the offending parameter, so a built object never holds a null reference field;
     * webAddressId and current are primitives and need no check.
     */
    public AddressData(String addressLine1, String addressLine2, String addressLine3, String city, String state, String zip, int webAddressId, boolean current, List<String> privileges, String locationName, String primaryPhoneNumber, String siteStatusId, String siteType) {
        Intrinsics.checkParameterIsNotNull(addressLine1, "addressLine1");
        Intrinsics.checkParameterIsNotNull(addressLine2, "addressLine2");
        Intrinsics.checkParameterIsNotNull(addressLine3, "addressLine3");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(zip, "zip");
        Intrinsics.checkParameterIsNotNull(privileges, "privileges");
        Intrinsics.checkParameterIsNotNull(locationName, "locationName");
        Intrinsics.checkParameterIsNotNull(primaryPhoneNumber, "primaryPhoneNumber");
        Intrinsics.checkParameterIsNotNull(siteStatusId, "siteStatusId");
        Intrinsics.checkParameterIsNotNull(siteType, "siteType");
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.webAddressId = webAddressId;
        this.current = current;
        this.privileges = privileges;
        this.locationName = locationName;
        this.primaryPhoneNumber = primaryPhoneNumber;
        this.siteStatusId = siteStatusId;
        this.siteType = siteType;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getAddressLine3() {
        return this.addressLine3;
    }

    public final String getCity() {
        return this.city;
    }

    public final boolean isCurrent() {
        return this.current;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final String getPrimaryPhoneNumber() {
        return this.primaryPhoneNumber;
    }

    public final List<String> getPrivileges() {
        return this.privileges;
    }

    public final String getSiteStatusId() {
        return this.siteStatusId;
    }

    public final String getSiteType() {
        return this.siteType;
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

    /**
     * Each set bit of mask swaps one argument for its default before delegating to the full
     * constructor, bit value 1 for addressLine1 up to 4096 for siteType: strings become "",
     * webAddressId becomes 0, current becomes false and privileges becomes an empty list. For
     * example, mask 9 (1 + 8) replaces addressLine1 and city and keeps the other eleven arguments;
     * only the mask decides, marker is not read.
     */
    public AddressData(String addressLine1, String addressLine2, String addressLine3, String city, String state, String zip, int webAddressId, boolean current, List<String> privileges, String locationName, String primaryPhoneNumber, String siteStatusId, String siteType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : addressLine1, (mask & 2) != 0 ? "" : addressLine2, (mask & 4) != 0 ? "" : addressLine3, (mask & 8) != 0 ? "" : city, (mask & 16) != 0 ? "" : state, (mask & 32) != 0 ? "" : zip, (mask & 64) != 0 ? 0 : webAddressId, (mask & 128) != 0 ? false : current, (mask & 256) != 0 ? CollectionsKt.<String>emptyList() : privileges, (mask & 512) != 0 ? "" : locationName, (mask & 1024) != 0 ? "" : primaryPhoneNumber, (mask & 2048) != 0 ? "" : siteStatusId, (mask & 4096) != 0 ? "" : siteType);
    }

    /**
     * 8191 is 2^13 − 1, so all thirteen bits are set and every null passed here is replaced by a
     * default before the null checks run.
     */
    public AddressData() {
        this(null, null, null, null, null, null, 0, false, null, null, null, null, null, 8191, null);
    }

    /**
     * Checks identity, then type, then each field in parameter order, stopping at the first
     * mismatch; Intrinsics.areEqual compares references null-safely, and the int and boolean
     * fields use ==.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddressData) {
                AddressData other = (AddressData) o;
                if (Intrinsics.areEqual(this.addressLine1, other.addressLine1) && Intrinsics.areEqual(this.addressLine2, other.addressLine2) && Intrinsics.areEqual(this.addressLine3, other.addressLine3) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.zip, other.zip) && (this.webAddressId == other.webAddressId) && (this.current == other.current) && Intrinsics.areEqual(this.privileges, other.privileges) && Intrinsics.areEqual(this.locationName, other.locationName) && Intrinsics.areEqual(this.primaryPhoneNumber, other.primaryPhoneNumber) && Intrinsics.areEqual(this.siteStatusId, other.siteStatusId) && Intrinsics.areEqual(this.siteType, other.siteType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in parameter order as h = h * 31 + fieldHash, with a null reference
     * counting 0, current counting 1 or 0 and webAddressId added as is; int overflow wraps
     * silently. It uses the same thirteen fields as equals, so equal records always hash alike.
     */
    public int hashCode() {
        String addressLine1 = this.addressLine1;
        int hash = (addressLine1 != null ? addressLine1.hashCode() : 0) * 31;
        String addressLine2 = this.addressLine2;
        int hash2 = (hash + (addressLine2 != null ? addressLine2.hashCode() : 0)) * 31;
        String addressLine3 = this.addressLine3;
        int hash3 = (hash2 + (addressLine3 != null ? addressLine3.hashCode() : 0)) * 31;
        String city = this.city;
        int hash4 = (hash3 + (city != null ? city.hashCode() : 0)) * 31;
        String state = this.state;
        int hash5 = (hash4 + (state != null ? state.hashCode() : 0)) * 31;
        String zip = this.zip;
        int hash6 = ((hash5 + (zip != null ? zip.hashCode() : 0)) * 31 + this.webAddressId) * 31;
        int currentFlag = this.current ? 1 : 0;
        int hash7 = (hash6 + currentFlag) * 31;
        List<String> privileges = this.privileges;
        int hash8 = (hash7 + (privileges != null ? privileges.hashCode() : 0)) * 31;
        String locationName = this.locationName;
        int hash9 = (hash8 + (locationName != null ? locationName.hashCode() : 0)) * 31;
        String primaryPhoneNumber = this.primaryPhoneNumber;
        int hash10 = (hash9 + (primaryPhoneNumber != null ? primaryPhoneNumber.hashCode() : 0)) * 31;
        String siteStatusId = this.siteStatusId;
        int hash11 = (hash10 + (siteStatusId != null ? siteStatusId.hashCode() : 0)) * 31;
        String siteType = this.siteType;
        return hash11 + (siteType != null ? siteType.hashCode() : 0);
    }

    /**
     * Lists every field with its value in parameter order, and privileges is printed through the
     * list's own toString.
     */
    public String toString() {
        return "AddressData(addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", addressLine3=" + this.addressLine3 + ", city=" + this.city + ", state=" + this.state + ", zip=" + this.zip + ", webAddressId=" + this.webAddressId + ", current=" + this.current + ", privileges=" + this.privileges + ", locationName=" + this.locationName + ", primaryPhoneNumber=" + this.primaryPhoneNumber + ", siteStatusId=" + this.siteStatusId + ", siteType=" + this.siteType + ")";
    }
}
