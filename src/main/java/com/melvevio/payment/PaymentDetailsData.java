/*
 * Immutable record of one payment setup, holding bank-account fields, card fields, an enrollment
 * type, a profile id, a prepay number, a recent-change flag, two names and a street address. All
 * twelve string arguments are checked for null in the constructor and stored unchanged. No field
 * is parsed or checked for format. FlexFiInstallmentData holds one of these, and its equals and
 * hashCode call into this class, so a difference in any field here makes two installments unequal.
 */
package com.melvevio.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsData {
    private final String achAccountNumber;
    private final String achAccountType;
    private final String achRoutingNumber;
    private final String ccBillingZip;
    private final String ccExpDate;
    private final String ccNumber;
    private final String ccType;
    private final boolean changesMadeRecently;
    private final String enrollmentType;
    private final String nameOnAccount;
    private final String nameOnCard;
    /**
     * The only numeric field: a long with no range check, which enters hashCode through the
     * high/low XOR fold.
     */
    private final long prepayNumber;
    private final String profileId;
    private final String streetAddress;

    /**
     * Bank and card fields are all required to be non-null together. An enrollment that uses only
     * one method must still pass some non-null string, such as the empty string, for the other
     * method's fields, since nothing here marks a field as absent.
     */
    public PaymentDetailsData(String enrollmentType, long prepayNumber, String profileId, String achAccountNumber, String achAccountType, String achRoutingNumber, String ccBillingZip, String ccExpDate, String ccNumber, String ccType, boolean changesMadeRecently, String nameOnAccount, String nameOnCard, String streetAddress) {
        // Checks run in argument order, and the first null found throws and names that argument.
        // No field is set until all twelve checks pass.
        Intrinsics.checkParameterIsNotNull(enrollmentType, "enrollmentType");
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        Intrinsics.checkParameterIsNotNull(achAccountNumber, "achAccountNumber");
        Intrinsics.checkParameterIsNotNull(achAccountType, "achAccountType");
        Intrinsics.checkParameterIsNotNull(achRoutingNumber, "achRoutingNumber");
        Intrinsics.checkParameterIsNotNull(ccBillingZip, "ccBillingZip");
        Intrinsics.checkParameterIsNotNull(ccExpDate, "ccExpDate");
        Intrinsics.checkParameterIsNotNull(ccNumber, "ccNumber");
        Intrinsics.checkParameterIsNotNull(ccType, "ccType");
        Intrinsics.checkParameterIsNotNull(nameOnAccount, "nameOnAccount");
        Intrinsics.checkParameterIsNotNull(nameOnCard, "nameOnCard");
        Intrinsics.checkParameterIsNotNull(streetAddress, "streetAddress");
        this.enrollmentType = enrollmentType;
        this.prepayNumber = prepayNumber;
        this.profileId = profileId;
        this.achAccountNumber = achAccountNumber;
        this.achAccountType = achAccountType;
        this.achRoutingNumber = achRoutingNumber;
        this.ccBillingZip = ccBillingZip;
        this.ccExpDate = ccExpDate;
        this.ccNumber = ccNumber;
        this.ccType = ccType;
        this.changesMadeRecently = changesMadeRecently;
        this.nameOnAccount = nameOnAccount;
        this.nameOnCard = nameOnCard;
        this.streetAddress = streetAddress;
    }

    public final String getAchAccountNumber() {
        return this.achAccountNumber;
    }

    public final String getAchAccountType() {
        return this.achAccountType;
    }

    public final String getAchRoutingNumber() {
        return this.achRoutingNumber;
    }

    public final String getCcBillingZip() {
        return this.ccBillingZip;
    }

    public final String getCcExpDate() {
        return this.ccExpDate;
    }

    public final String getCcNumber() {
        return this.ccNumber;
    }

    public final String getCcType() {
        return this.ccType;
    }

    public final boolean getChangesMadeRecently() {
        return this.changesMadeRecently;
    }

    public final String getEnrollmentType() {
        return this.enrollmentType;
    }

    public final String getNameOnAccount() {
        return this.nameOnAccount;
    }

    public final String getNameOnCard() {
        return this.nameOnCard;
    }

    public final long getPrepayNumber() {
        return this.prepayNumber;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentDetailsData) {
                PaymentDetailsData paymentDetailsData = (PaymentDetailsData) other;
                // Compares fields in constructor order, not declaration order. Strings are
                // compared by content through Intrinsics.areEqual, which also treats two nulls as
                // equal; the long and the boolean are compared with ==.
                if (Intrinsics.areEqual(this.enrollmentType, paymentDetailsData.enrollmentType) && this.prepayNumber == paymentDetailsData.prepayNumber && Intrinsics.areEqual(this.profileId, paymentDetailsData.profileId) && Intrinsics.areEqual(this.achAccountNumber, paymentDetailsData.achAccountNumber) && Intrinsics.areEqual(this.achAccountType, paymentDetailsData.achAccountType) && Intrinsics.areEqual(this.achRoutingNumber, paymentDetailsData.achRoutingNumber) && Intrinsics.areEqual(this.ccBillingZip, paymentDetailsData.ccBillingZip) && Intrinsics.areEqual(this.ccExpDate, paymentDetailsData.ccExpDate) && Intrinsics.areEqual(this.ccNumber, paymentDetailsData.ccNumber) && Intrinsics.areEqual(this.ccType, paymentDetailsData.ccType) && this.changesMadeRecently == paymentDetailsData.changesMadeRecently && Intrinsics.areEqual(this.nameOnAccount, paymentDetailsData.nameOnAccount) && Intrinsics.areEqual(this.nameOnCard, paymentDetailsData.nameOnCard) && Intrinsics.areEqual(this.streetAddress, paymentDetailsData.streetAddress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.enrollmentType != null ? this.enrollmentType.hashCode() : 0) * 31;
        // For prepayNumber -1 both halves are all ones, so the XOR leaves zero in the low 32 bits
        // and it hashes like prepayNumber 0.
        result = (result + (int) (this.prepayNumber ^ (this.prepayNumber >>> 32))) * 31;
        result = (result + (this.profileId != null ? this.profileId.hashCode() : 0)) * 31;
        result = (result + (this.achAccountNumber != null ? this.achAccountNumber.hashCode() : 0)) * 31;
        result = (result + (this.achAccountType != null ? this.achAccountType.hashCode() : 0)) * 31;
        result = (result + (this.achRoutingNumber != null ? this.achRoutingNumber.hashCode() : 0)) * 31;
        result = (result + (this.ccBillingZip != null ? this.ccBillingZip.hashCode() : 0)) * 31;
        result = (result + (this.ccExpDate != null ? this.ccExpDate.hashCode() : 0)) * 31;
        result = (result + (this.ccNumber != null ? this.ccNumber.hashCode() : 0)) * 31;
        result = (result + (this.ccType != null ? this.ccType.hashCode() : 0)) * 31;
        // changesMadeRecently adds 1 when true. Two records that differ only in this flag hash to
        // values 29791 (31 cubed) apart, because the three later steps multiply that 1 by 31 three
        // times.
        result = (result + (this.changesMadeRecently ? 1 : 0)) * 31;
        result = (result + (this.nameOnAccount != null ? this.nameOnAccount.hashCode() : 0)) * 31;
        result = (result + (this.nameOnCard != null ? this.nameOnCard.hashCode() : 0)) * 31;
        // streetAddress is added without a final multiply, so it shifts the hash by exactly its
        // own String hash.
        return result + (this.streetAddress != null ? this.streetAddress.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentDetailsData(enrollmentType=" + this.enrollmentType + ", prepayNumber=" + this.prepayNumber + ", profileId=" + this.profileId + ", achAccountNumber=" + this.achAccountNumber + ", achAccountType=" + this.achAccountType + ", achRoutingNumber=" + this.achRoutingNumber + ", ccBillingZip=" + this.ccBillingZip + ", ccExpDate=" + this.ccExpDate + ", ccNumber=" + this.ccNumber + ", ccType=" + this.ccType + ", changesMadeRecently=" + this.changesMadeRecently + ", nameOnAccount=" + this.nameOnAccount + ", nameOnCard=" + this.nameOnCard + ", streetAddress=" + this.streetAddress + ")";
    }
}
