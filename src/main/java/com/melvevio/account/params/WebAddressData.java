/*
 * Holds one web address record as eighteen immutable fields plus a nested Role, with getters,
 * value-based equals and hashCode, and a toString that lists every field. Values arrive either
 * through the full constructor, which stores each argument as passed, nulls included, or through
 * the masked constructor, which swaps in a fixed default for each argument whose bit is set before
 * delegating to the full one. The no-argument constructor sets all eighteen bits, so every field
 * ends up at its default. Role follows the same three-constructor pattern for its own three
 * fields, and the default role is a Role built with all of its defaults.
 */
package com.melvevio.account.params;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebAddressData {
    private final String addressId;
    private final Integer custNo;
    private final Integer siteNo;
    private final String acctNo;
    private final String email;
    private final String inMtm;
    private final String lastValidatedPic;
    private final Boolean isDefault;
    private final Boolean isManuallyEntered;
    private final String locationName;
    private final Boolean isDeleted;
    /**
     * Typed as Object, so equals and hashCode depend on whatever runtime type is stored; the
     * masked constructor's default is a bare new Object(), which is equal only to itself.
     */
    private final Object billingSystem;
    private final Role role;
    private final String oldBillingSystem;
    private final String oldAcctNo;
    private final String tempBSAdminStmtsDocType;
    private final SiteData site;
    /**
     * Kept separate from the role's own privileges list; the two are never merged or compared with
     * each other.
     */
    private final List<String> privileges;

    public final String getAddressId() {
        return this.addressId;
    }

    public final Integer getCustNo() {
        return this.custNo;
    }

    public final Integer getSiteNo() {
        return this.siteNo;
    }

    public final String getAcctNo() {
        return this.acctNo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInMtm() {
        return this.inMtm;
    }

    public final String getLastValidatedPic() {
        return this.lastValidatedPic;
    }

    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final Boolean isManuallyEntered() {
        return this.isManuallyEntered;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final Boolean isDeleted() {
        return this.isDeleted;
    }

    public final Object getBillingSystem() {
        return this.billingSystem;
    }

    public final Role getRole() {
        return this.role;
    }

    public final String getOldBillingSystem() {
        return this.oldBillingSystem;
    }

    public final String getOldAcctNo() {
        return this.oldAcctNo;
    }

    public final String getTempBSAdminStmtsDocType() {
        return this.tempBSAdminStmtsDocType;
    }

    public final SiteData getSite() {
        return this.site;
    }

    public final List<String> getPrivileges() {
        return this.privileges;
    }

    /**
     * Stores every argument as given, with no null checks and no copies, so a list passed here
     * stays shared with the caller.
     */
    public WebAddressData(String addressId, Integer custNo, Integer siteNo, String acctNo, String email, String inMtm, String lastValidatedPic, Boolean isDefault, Boolean isManuallyEntered, String locationName, Boolean isDeleted, Object billingSystem, Role role, String oldBillingSystem, String oldAcctNo, String tempBSAdminStmtsDocType, SiteData site, List<String> privileges) {
        this.addressId = addressId;
        this.custNo = custNo;
        this.siteNo = siteNo;
        this.acctNo = acctNo;
        this.email = email;
        this.inMtm = inMtm;
        this.lastValidatedPic = lastValidatedPic;
        this.isDefault = isDefault;
        this.isManuallyEntered = isManuallyEntered;
        this.locationName = locationName;
        this.isDeleted = isDeleted;
        this.billingSystem = billingSystem;
        this.role = role;
        this.oldBillingSystem = oldBillingSystem;
        this.oldAcctNo = oldAcctNo;
        this.tempBSAdminStmtsDocType = tempBSAdminStmtsDocType;
        this.site = site;
        this.privileges = privileges;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public WebAddressData(String addressId, Integer custNo, Integer siteNo, String acctNo, String email, String inMtm, String lastValidatedPic, Boolean isDefault, Boolean isManuallyEntered, String locationName, Boolean isDeleted, Object billingSystem, Role role, String oldBillingSystem, String oldAcctNo, String tempBSAdminStmtsDocType, SiteData site, List privileges, int mask, DefaultConstructorMarker $constructor_marker) {

        this((mask & 1) != 0 ? "" : addressId, (mask & 2) != 0 ? Integer.valueOf(0) : custNo, (mask & 4) != 0 ? Integer.valueOf(0) : siteNo, (mask & 8) != 0 ? "" : acctNo, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? "" : inMtm, (mask & 64) != 0 ? "" : lastValidatedPic, (mask & 128) != 0 ? Boolean.FALSE : isDefault, (mask & 256) != 0 ? Boolean.FALSE : isManuallyEntered, (mask & 512) != 0 ? "" : locationName, (mask & 1024) != 0 ? Boolean.FALSE : isDeleted, (mask & 2048) != 0 ? new Object() : billingSystem, (mask & 4096) != 0 ? new Role((Integer) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null) : role, (mask & 8192) != 0 ? null : oldBillingSystem, (mask & 16384) != 0 ? "" : oldAcctNo, (mask & '\u8000') != 0 ? null : tempBSAdminStmtsDocType, (mask & 65536) != 0 ? new SiteData(null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, -1, 15, null) : site, (mask & 131072) != 0 ? CollectionsKt.emptyList() : privileges);
    }

    /**
     * 262143 is 2^18 - 1, which sets all eighteen bits, so every passed null is replaced by its
     * default. Because billingSystem becomes a fresh Object each time, two instances made here are
     * not equal to each other.
     */
    public WebAddressData() {
        this((String) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, (Boolean) null, (String) null, (Boolean) null, (Object) null, (Role) null, (String) null, (String) null, (String) null, (SiteData) null, (List) null, 262143, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebAddressData)) {
            return false;
        }
        WebAddressData other = (WebAddressData) o;
        // Compares the eighteen fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so role and
        // site are compared through their own equals.
        return Intrinsics.areEqual(addressId, other.addressId) && Intrinsics.areEqual(custNo, other.custNo)
                && Intrinsics.areEqual(siteNo, other.siteNo) && Intrinsics.areEqual(acctNo, other.acctNo)
                && Intrinsics.areEqual(email, other.email) && Intrinsics.areEqual(inMtm, other.inMtm)
                && Intrinsics.areEqual(lastValidatedPic, other.lastValidatedPic)
                && Intrinsics.areEqual(isDefault, other.isDefault)
                && Intrinsics.areEqual(isManuallyEntered, other.isManuallyEntered)
                && Intrinsics.areEqual(locationName, other.locationName)
                && Intrinsics.areEqual(isDeleted, other.isDeleted)
                && Intrinsics.areEqual(billingSystem, other.billingSystem)
                && Intrinsics.areEqual(role, other.role)
                && Intrinsics.areEqual(oldBillingSystem, other.oldBillingSystem)
                && Intrinsics.areEqual(oldAcctNo, other.oldAcctNo)
                && Intrinsics.areEqual(tempBSAdminStmtsDocType, other.tempBSAdminStmtsDocType)
                && Intrinsics.areEqual(site, other.site) && Intrinsics.areEqual(privileges, other.privileges);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: each step multiplies by 31 and adds the
        // field's hash, with null adding 0, and int overflow simply wraps. A field added to equals
        // must also be added here so that equal objects keep equal hashes.
        int result = addressId != null ? addressId.hashCode() : 0;
        result = result * 31 + (custNo != null ? custNo.hashCode() : 0);
        result = result * 31 + (siteNo != null ? siteNo.hashCode() : 0);
        result = result * 31 + (acctNo != null ? acctNo.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (inMtm != null ? inMtm.hashCode() : 0);
        result = result * 31 + (lastValidatedPic != null ? lastValidatedPic.hashCode() : 0);
        result = result * 31 + (isDefault != null ? isDefault.hashCode() : 0);
        result = result * 31 + (isManuallyEntered != null ? isManuallyEntered.hashCode() : 0);
        result = result * 31 + (locationName != null ? locationName.hashCode() : 0);
        result = result * 31 + (isDeleted != null ? isDeleted.hashCode() : 0);
        result = result * 31 + (billingSystem != null ? billingSystem.hashCode() : 0);
        result = result * 31 + (role != null ? role.hashCode() : 0);
        result = result * 31 + (oldBillingSystem != null ? oldBillingSystem.hashCode() : 0);
        result = result * 31 + (oldAcctNo != null ? oldAcctNo.hashCode() : 0);
        result = result * 31 + (tempBSAdminStmtsDocType != null ? tempBSAdminStmtsDocType.hashCode() : 0);
        result = result * 31 + (site != null ? site.hashCode() : 0);
        result = result * 31 + (privileges != null ? privileges.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Calls toString on the nested role and site, and prints null fields as the text null.
        return "WebAddressData(addressId=" + addressId + ", custNo=" + custNo + ", siteNo=" + siteNo + ", acctNo="
                + acctNo + ", email=" + email + ", inMtm=" + inMtm + ", lastValidatedPic=" + lastValidatedPic
                + ", isDefault=" + isDefault + ", isManuallyEntered=" + isManuallyEntered + ", locationName="
                + locationName + ", isDeleted=" + isDeleted + ", billingSystem=" + billingSystem + ", role=" + role
                + ", oldBillingSystem=" + oldBillingSystem + ", oldAcctNo=" + oldAcctNo
                + ", tempBSAdminStmtsDocType=" + tempBSAdminStmtsDocType + ", site=" + site + ", privileges="
                + privileges + ")";
    }

    /**
     * Holds a role's id, description and privilege list, and is carried by WebAddressData as its
     * role field.
     */
    public static final class Role {
        private final Integer id;
        private final String description;
        private final List<String> privileges;

        public final Integer getId() {
            return this.id;
        }

        public final String getDescription() {
            return this.description;
        }

        public final List<String> getPrivileges() {
            return this.privileges;
        }

        public Role(Integer id, String description, List<String> privileges) {
            this.id = id;
            this.description = description;
            this.privileges = privileges;
        }

        public Role(Integer id, String description, List privileges, int mask, DefaultConstructorMarker $constructor_marker) {

            // Bits 1, 2 and 4 default id to 0, description to "" and privileges to an empty list.
            // Mask 7 sets all three, and both Role() and WebAddressData's default role use it.
            this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? CollectionsKt.emptyList() : privileges);
        }

        public Role() {
            this((Integer) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Role)) {
                return false;
            }
            Role other = (Role) o;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(description, other.description)
                    && Intrinsics.areEqual(privileges, other.privileges);
        }

        @Override
        public int hashCode() {
            // Example: id 1, description null and privileges null give 1, then 1*31+0 = 31, then
            // 31*31+0 = 961.
            int result = id != null ? id.hashCode() : 0;
            result = result * 31 + (description != null ? description.hashCode() : 0);
            result = result * 31 + (privileges != null ? privileges.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Role(id=" + id + ", description=" + description + ", privileges=" + privileges + ")";
        }
    }
}
