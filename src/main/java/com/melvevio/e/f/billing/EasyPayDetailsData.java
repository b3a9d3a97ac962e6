/*
 * Holds one EasyPay enrollment as an immutable value: how the bill is paid, plus the bank (ACH)
 * and card details, all set once in the constructor. Equality, hashing and the text form all cover
 * the same twelve fields in the same order, so two instances built from the same values are
 * interchangeable as map keys or set members.
 */
package com.melvevio.e.f.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * EasyPay enrollment of the bill: the enrollment type and the bank or card it draws from.
 */
public final class EasyPayDetailsData {
    /**
     * Every string field is non-null once constructed, so a detail that does not apply has to be
     * passed in as some non-null string.
     */
    private final String enrollmentType;
    private final String nameOnAccount;
    /**
     * The one primitive field, so it needs no null check and has no null case in hashing.
     */
    private final boolean hasRecentChanges;
    private final String achAccountType;
    private final String achRoutingNumber;
    private final String achAccountNumber;
    private final String ccType;
    private final String ccNumber;
    private final String ccExpiryDate;
    private final String ccBillingZip;
    private final String ccName;
    private final String ccStreetAddress;

    /**
     * Arguments are positional and eleven of them are strings, so two swapped string arguments
     * compile without complaint and end up in the wrong fields.
     */
    public EasyPayDetailsData(String enrollmentType, String nameOnAccount, boolean hasRecentChanges, String achAccountType, String achRoutingNumber, String achAccountNumber, String ccType, String ccNumber, String ccExpiryDate, String ccBillingZip, String ccName, String ccStreetAddress) {
        // Each string argument is checked in parameter order, and the first null throws, naming
        // that parameter, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(enrollmentType, "enrollmentType");
        Intrinsics.checkParameterIsNotNull(nameOnAccount, "nameOnAccount");
        Intrinsics.checkParameterIsNotNull(achAccountType, "achAccountType");
        Intrinsics.checkParameterIsNotNull(achRoutingNumber, "achRoutingNumber");
        Intrinsics.checkParameterIsNotNull(achAccountNumber, "achAccountNumber");
        Intrinsics.checkParameterIsNotNull(ccType, "ccType");
        Intrinsics.checkParameterIsNotNull(ccNumber, "ccNumber");
        Intrinsics.checkParameterIsNotNull(ccExpiryDate, "ccExpiryDate");
        Intrinsics.checkParameterIsNotNull(ccBillingZip, "ccBillingZip");
        Intrinsics.checkParameterIsNotNull(ccName, "ccName");
        Intrinsics.checkParameterIsNotNull(ccStreetAddress, "ccStreetAddress");
        this.enrollmentType = enrollmentType;
        this.nameOnAccount = nameOnAccount;
        this.hasRecentChanges = hasRecentChanges;
        this.achAccountType = achAccountType;
        this.achRoutingNumber = achRoutingNumber;
        this.achAccountNumber = achAccountNumber;
        this.ccType = ccType;
        this.ccNumber = ccNumber;
        this.ccExpiryDate = ccExpiryDate;
        this.ccBillingZip = ccBillingZip;
        this.ccName = ccName;
        this.ccStreetAddress = ccStreetAddress;
    }

    /**
     * Getters return the stored values as they are, with no formatting.
     */
    public final String getEnrollmentType() {
        return this.enrollmentType;
    }

    public final String getNameOnAccount() {
        return this.nameOnAccount;
    }

    public final boolean getHasRecentChanges() {
        return this.hasRecentChanges;
    }

    public final String getAchAccountType() {
        return this.achAccountType;
    }

    public final String getAchRoutingNumber() {
        return this.achRoutingNumber;
    }

    public final String getAchAccountNumber() {
        return this.achAccountNumber;
    }

    public final String getCcType() {
        return this.ccType;
    }

    public final String getCcNumber() {
        return this.ccNumber;
    }

    public final String getCcExpiryDate() {
        return this.ccExpiryDate;
    }

    public final String getCcBillingZip() {
        return this.ccBillingZip;
    }

    public final String getCcName() {
        return this.ccName;
    }

    public final String getCcStreetAddress() {
        return this.ccStreetAddress;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance short-circuits; otherwise, because the class is final, instanceof
        // admits only another EasyPayDetailsData.
        if (this == o) {
            return true;
        }
        if (o instanceof EasyPayDetailsData) {
            EasyPayDetailsData other = (EasyPayDetailsData) o;
            // Compares the strings with null-safe equals and the flag with ==, stopping at the
            // first field that differs.
            return Intrinsics.areEqual(this.enrollmentType, other.enrollmentType) && Intrinsics.areEqual(this.nameOnAccount, other.nameOnAccount) && this.hasRecentChanges == other.hasRecentChanges && Intrinsics.areEqual(this.achAccountType, other.achAccountType) && Intrinsics.areEqual(this.achRoutingNumber, other.achRoutingNumber) && Intrinsics.areEqual(this.achAccountNumber, other.achAccountNumber) && Intrinsics.areEqual(this.ccType, other.ccType) && Intrinsics.areEqual(this.ccNumber, other.ccNumber) && Intrinsics.areEqual(this.ccExpiryDate, other.ccExpiryDate) && Intrinsics.areEqual(this.ccBillingZip, other.ccBillingZip) && Intrinsics.areEqual(this.ccName, other.ccName) && Intrinsics.areEqual(this.ccStreetAddress, other.ccStreetAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash and folds in each later field as result * 31 + hash;
        // for instance, hashes 3 and 4 for the first two fields give 3 * 31 + 4 = 97 before the
        // flag is added.
        int result = (this.enrollmentType != null ? this.enrollmentType.hashCode() : 0);
        result = result * 31 + (this.nameOnAccount != null ? this.nameOnAccount.hashCode() : 0);
        // The flag contributes 1 when true and 0 when false, so 97 becomes 97 * 31 + 1 = 3008.
        result = result * 31 + (this.hasRecentChanges ? 1 : 0);
        result = result * 31 + (this.achAccountType != null ? this.achAccountType.hashCode() : 0);
        result = result * 31 + (this.achRoutingNumber != null ? this.achRoutingNumber.hashCode() : 0);
        result = result * 31 + (this.achAccountNumber != null ? this.achAccountNumber.hashCode() : 0);
        result = result * 31 + (this.ccType != null ? this.ccType.hashCode() : 0);
        result = result * 31 + (this.ccNumber != null ? this.ccNumber.hashCode() : 0);
        result = result * 31 + (this.ccExpiryDate != null ? this.ccExpiryDate.hashCode() : 0);
        result = result * 31 + (this.ccBillingZip != null ? this.ccBillingZip.hashCode() : 0);
        result = result * 31 + (this.ccName != null ? this.ccName.hashCode() : 0);
        result = result * 31 + (this.ccStreetAddress != null ? this.ccStreetAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Names every field in declaration order and prints the flag as true or false.
        return "EasyPayDetailsData(enrollmentType=" + this.enrollmentType + ", nameOnAccount=" + this.nameOnAccount + ", hasRecentChanges=" + this.hasRecentChanges + ", achAccountType=" + this.achAccountType + ", achRoutingNumber=" + this.achRoutingNumber + ", achAccountNumber=" + this.achAccountNumber + ", ccType=" + this.ccType + ", ccNumber=" + this.ccNumber + ", ccExpiryDate=" + this.ccExpiryDate + ", ccBillingZip=" + this.ccBillingZip + ", ccName=" + this.ccName + ", ccStreetAddress=" + this.ccStreetAddress + ")";
    }
}
