/*
 * Carries the outcome of a site registration check as fixed values: lists of recoverable and
 * unrecoverable errors, system types, site type, address and web address, eligibility and
 * account-lookup flags, enrollment data, role, a manually entered account number and two codes.
 * The primary constructor stores its twenty arguments unchanged. The no-argument constructor goes
 * through the mask constructor, which swaps every argument for a default: empty lists, empty
 * strings, FALSE, 0, and newly built AddressData and WebAddressData. equals, hashCode and toString
 * follow the constructor's parameter order, not the order in which the fields are declared.
 */
package com.melvevio.account.params;

import java.util.List;

import com.melvevio.data.AddressData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are declared alphabetically but set, compared, hashed and printed in constructor order;
 * reordering the constructor parameters changes hashCode results and the toString layout.
 */
public final class SiteRegistrationData {
    /**
     * The two Integer codes may be null from the primary constructor; the mask path sets 0 through
     * bits 16 and 17.
     */
    private final Integer accountInfoEligiblityCode;
    private final Integer accountInfoErrorCode;
    /**
     * Each Boolean field has three possible states, TRUE, FALSE or null; only the mask constructor
     * turns a null into FALSE, and null does not equal FALSE in equals.
     */
    private final Boolean accountInfoMarkedCancelled;
    private final Boolean accountInfoRetreivedSuccessfully;
    /**
     * address and webAddress are compared, hashed and printed through their own classes' equals,
     * hashCode and toString.
     */
    private final AddressData address;
    private final String customerSince;
    private final Boolean eligibleServiceDate;
    private final Boolean eligibleSiteType;
    private final Boolean firstTimeRegistrationForCustNo;
    private final String manuallyEnteredAccountNumber;
    private final String olbppEnrollmentErrorCode;
    private final Boolean olbppEnrollmentIsAllowed;
    /**
     * The three List fields keep the exact reference passed in, with no copy made here. If a
     * caller later changes a mutable list, the change shows through the getters, equals and
     * hashCode.
     */
    private final List<String> recoverableRegistrationErrors;
    private final String role;
    private final Boolean shouldRegister;
    private final String siteType;
    private final List<String> systemTypes;
    private final List<String> unrecoverableRegistrationErrors;
    private final Boolean validPicProvided;
    private final WebAddressData webAddress;

    /**
     * Stores arguments as given, with no validation or defaulting; a null passed here is returned
     * as null by the matching getter.
     */
    public SiteRegistrationData(final List<String> unrecoverableRegistrationErrors, final List<String> recoverableRegistrationErrors, final List<String> systemTypes, final String siteType, final AddressData address, final Boolean validPicProvided, final Boolean eligibleServiceDate, final Boolean eligibleSiteType, final Boolean accountInfoRetreivedSuccessfully, final Boolean accountInfoMarkedCancelled, final WebAddressData webAddress, final String olbppEnrollmentErrorCode, final Boolean olbppEnrollmentIsAllowed, final String role, final Boolean shouldRegister, final String manuallyEnteredAccountNumber, final Integer accountInfoEligiblityCode, final Integer accountInfoErrorCode, final Boolean firstTimeRegistrationForCustNo, final String customerSince) {
        super();
        this.unrecoverableRegistrationErrors = unrecoverableRegistrationErrors;
        this.recoverableRegistrationErrors = recoverableRegistrationErrors;
        this.systemTypes = systemTypes;
        this.siteType = siteType;
        this.address = address;
        this.validPicProvided = validPicProvided;
        this.eligibleServiceDate = eligibleServiceDate;
        this.eligibleSiteType = eligibleSiteType;
        this.accountInfoRetreivedSuccessfully = accountInfoRetreivedSuccessfully;
        this.accountInfoMarkedCancelled = accountInfoMarkedCancelled;
        this.webAddress = webAddress;
        this.olbppEnrollmentErrorCode = olbppEnrollmentErrorCode;
        this.olbppEnrollmentIsAllowed = olbppEnrollmentIsAllowed;
        this.role = role;
        this.shouldRegister = shouldRegister;
        this.manuallyEnteredAccountNumber = manuallyEnteredAccountNumber;
        this.accountInfoEligiblityCode = accountInfoEligiblityCode;
        this.accountInfoErrorCode = accountInfoErrorCode;
        this.firstTimeRegistrationForCustNo = firstTimeRegistrationForCustNo;
        this.customerSince = customerSince;
    }

    public final Integer getAccountInfoEligiblityCode() {
        return this.accountInfoEligiblityCode;
    }

    public final Integer getAccountInfoErrorCode() {
        return this.accountInfoErrorCode;
    }

    public final Boolean getAccountInfoMarkedCancelled() {
        return this.accountInfoMarkedCancelled;
    }

    public final Boolean getAccountInfoRetreivedSuccessfully() {
        return this.accountInfoRetreivedSuccessfully;
    }

    public final AddressData getAddress() {
        return this.address;
    }

    public final String getCustomerSince() {
        return this.customerSince;
    }

    public final Boolean getEligibleServiceDate() {
        return this.eligibleServiceDate;
    }

    public final Boolean getEligibleSiteType() {
        return this.eligibleSiteType;
    }

    public final Boolean getFirstTimeRegistrationForCustNo() {
        return this.firstTimeRegistrationForCustNo;
    }

    public final String getManuallyEnteredAccountNumber() {
        return this.manuallyEnteredAccountNumber;
    }

    public final String getOlbppEnrollmentErrorCode() {
        return this.olbppEnrollmentErrorCode;
    }

    public final Boolean getOlbppEnrollmentIsAllowed() {
        return this.olbppEnrollmentIsAllowed;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List<String> getRecoverableRegistrationErrors() {
        return this.recoverableRegistrationErrors;
    }

    public final String getRole() {
        return this.role;
    }

    public final Boolean getShouldRegister() {
        return this.shouldRegister;
    }

    public final String getSiteType() {
        return this.siteType;
    }

    /**
     * Same shared-reference behavior as the other list getters; a defaulted instance returns an
     * empty list here.
     */
    public final List<String> getSystemTypes() {
        return this.systemTypes;
    }

    public final List<String> getUnrecoverableRegistrationErrors() {
        return this.unrecoverableRegistrationErrors;
    }

    public final Boolean getValidPicProvided() {
        return this.validPicProvided;
    }

    /**
     * When defaulted, this is the instance's own freshly built WebAddressData rather than null.
     */
    public final WebAddressData getWebAddress() {
        return this.webAddress;
    }

    // Substitutes a default for every argument whose bit is set in the mask.
    public SiteRegistrationData(List unrecoverableRegistrationErrors, List recoverableRegistrationErrors, List systemTypes, String siteType, AddressData address, Boolean validPicProvided, Boolean eligibleServiceDate, Boolean eligibleSiteType, Boolean accountInfoRetreivedSuccessfully, Boolean accountInfoMarkedCancelled, WebAddressData webAddress, String olbppEnrollmentErrorCode, Boolean olbppEnrollmentIsAllowed, String role, Boolean shouldRegister, String manuallyEnteredAccountNumber, Integer accountInfoEligiblityCode, Integer accountInfoErrorCode, Boolean firstTimeRegistrationForCustNo, String customerSince, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask selects the k-th parameter counted from zero: bits 0 to 2 cover the three
        // lists, bit 4 the address, bit 10 the web address and bit 19 customerSince. For example,
        // mask 40 = 8 + 32 sets bits 3 and 5, so siteType becomes "" and validPicProvided becomes
        // FALSE while every other argument passes through. Defaulted AddressData and
        // WebAddressData are new objects built through their own constructors. The marker exists
        // only to separate this signature and is not read.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : unrecoverableRegistrationErrors, (mask & 2) != 0 ? CollectionsKt.emptyList() : recoverableRegistrationErrors, (mask & 4) != 0 ? CollectionsKt.emptyList() : systemTypes, (mask & 8) != 0 ? "" : siteType, (mask & 16) != 0 ? new AddressData(null, null, null, null, null, null, 0, false, null, null, null, null, null, 8191, null) : address, (mask & 32) != 0 ? Boolean.FALSE : validPicProvided, (mask & 64) != 0 ? Boolean.FALSE : eligibleServiceDate, (mask & 128) != 0 ? Boolean.FALSE : eligibleSiteType, (mask & 256) != 0 ? Boolean.FALSE : accountInfoRetreivedSuccessfully, (mask & 512) != 0 ? Boolean.FALSE : accountInfoMarkedCancelled, (mask & 1024) != 0 ? new WebAddressData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null) : webAddress, (mask & 2048) != 0 ? "" : olbppEnrollmentErrorCode, (mask & 4096) != 0 ? Boolean.FALSE : olbppEnrollmentIsAllowed, (mask & 8192) != 0 ? "" : role, (mask & 16384) != 0 ? Boolean.FALSE : shouldRegister, (mask & 32768) != 0 ? "" : manuallyEnteredAccountNumber, (mask & 65536) != 0 ? Integer.valueOf(0) : accountInfoEligiblityCode, (mask & 131072) != 0 ? Integer.valueOf(0) : accountInfoErrorCode, (mask & 262144) != 0 ? Boolean.FALSE : firstTimeRegistrationForCustNo, (mask & 524288) != 0 ? "" : customerSince);
    }

    /**
     * mask 1048575 is 2^20 - 1, which sets bits 0 through 19, one per parameter, so every field
     * takes its default and none stays null. Whether two default instances compare equal then
     * depends on how AddressData and WebAddressData compare their own fresh defaults.
     */
    public SiteRegistrationData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 1048575, null);
    }

    /**
     * Same reference gives true, a non-SiteRegistrationData or null gives false, and otherwise all
     * twenty fields must match under Intrinsics.areEqual, which is null-safe and otherwise calls
     * the left value's equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SiteRegistrationData) {
                SiteRegistrationData siteRegistrationData = (SiteRegistrationData) obj;
                // List fields compare element by element under the List equals contract, so an
                // emptyList() default matches any other empty list, and order matters: a list
                // holding "a", "b" does not equal one holding "b", "a".
                if (Intrinsics.areEqual(this.unrecoverableRegistrationErrors, siteRegistrationData.unrecoverableRegistrationErrors) && Intrinsics.areEqual(this.recoverableRegistrationErrors, siteRegistrationData.recoverableRegistrationErrors) && Intrinsics.areEqual(this.systemTypes, siteRegistrationData.systemTypes) && Intrinsics.areEqual(this.siteType, siteRegistrationData.siteType) && Intrinsics.areEqual(this.address, siteRegistrationData.address) && Intrinsics.areEqual(this.validPicProvided, siteRegistrationData.validPicProvided) && Intrinsics.areEqual(this.eligibleServiceDate, siteRegistrationData.eligibleServiceDate) && Intrinsics.areEqual(this.eligibleSiteType, siteRegistrationData.eligibleSiteType) && Intrinsics.areEqual(this.accountInfoRetreivedSuccessfully, siteRegistrationData.accountInfoRetreivedSuccessfully) && Intrinsics.areEqual(this.accountInfoMarkedCancelled, siteRegistrationData.accountInfoMarkedCancelled) && Intrinsics.areEqual(this.webAddress, siteRegistrationData.webAddress) && Intrinsics.areEqual(this.olbppEnrollmentErrorCode, siteRegistrationData.olbppEnrollmentErrorCode) && Intrinsics.areEqual(this.olbppEnrollmentIsAllowed, siteRegistrationData.olbppEnrollmentIsAllowed) && Intrinsics.areEqual(this.role, siteRegistrationData.role) && Intrinsics.areEqual(this.shouldRegister, siteRegistrationData.shouldRegister) && Intrinsics.areEqual(this.manuallyEnteredAccountNumber, siteRegistrationData.manuallyEnteredAccountNumber) && Intrinsics.areEqual(this.accountInfoEligiblityCode, siteRegistrationData.accountInfoEligiblityCode) && Intrinsics.areEqual(this.accountInfoErrorCode, siteRegistrationData.accountInfoErrorCode) && Intrinsics.areEqual(this.firstTimeRegistrationForCustNo, siteRegistrationData.firstTimeRegistrationForCustNo) && Intrinsics.areEqual(this.customerSince, siteRegistrationData.customerSince)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds fields in constructor order with the 31 multiplier, null contributing 0 and overflow
     * wrapping. Lists hash from their elements, so changing a list after this object is placed in
     * a hash set or used as a map key changes its hash.
     */
    public int hashCode() {
        int result = this.unrecoverableRegistrationErrors != null ? this.unrecoverableRegistrationErrors.hashCode() : 0;
        result = result * 31 + (this.recoverableRegistrationErrors != null ? this.recoverableRegistrationErrors.hashCode() : 0);
        result = result * 31 + (this.systemTypes != null ? this.systemTypes.hashCode() : 0);
        result = result * 31 + (this.siteType != null ? this.siteType.hashCode() : 0);
        result = result * 31 + (this.address != null ? this.address.hashCode() : 0);
        result = result * 31 + (this.validPicProvided != null ? this.validPicProvided.hashCode() : 0);
        result = result * 31 + (this.eligibleServiceDate != null ? this.eligibleServiceDate.hashCode() : 0);
        result = result * 31 + (this.eligibleSiteType != null ? this.eligibleSiteType.hashCode() : 0);
        result = result * 31 + (this.accountInfoRetreivedSuccessfully != null ? this.accountInfoRetreivedSuccessfully.hashCode() : 0);
        result = result * 31 + (this.accountInfoMarkedCancelled != null ? this.accountInfoMarkedCancelled.hashCode() : 0);
        result = result * 31 + (this.webAddress != null ? this.webAddress.hashCode() : 0);
        result = result * 31 + (this.olbppEnrollmentErrorCode != null ? this.olbppEnrollmentErrorCode.hashCode() : 0);
        result = result * 31 + (this.olbppEnrollmentIsAllowed != null ? this.olbppEnrollmentIsAllowed.hashCode() : 0);
        result = result * 31 + (this.role != null ? this.role.hashCode() : 0);
        result = result * 31 + (this.shouldRegister != null ? this.shouldRegister.hashCode() : 0);
        result = result * 31 + (this.manuallyEnteredAccountNumber != null ? this.manuallyEnteredAccountNumber.hashCode() : 0);
        result = result * 31 + (this.accountInfoEligiblityCode != null ? this.accountInfoEligiblityCode.hashCode() : 0);
        result = result * 31 + (this.accountInfoErrorCode != null ? this.accountInfoErrorCode.hashCode() : 0);
        result = result * 31 + (this.firstTimeRegistrationForCustNo != null ? this.firstTimeRegistrationForCustNo.hashCode() : 0);
        result = result * 31 + (this.customerSince != null ? this.customerSince.hashCode() : 0);
        return result;
    }

    /**
     * Prints fields in constructor order, using each list's own toString for its elements and the
     * nested address objects' toString; null fields appear as "null".
     */
    public String toString() {
        return "SiteRegistrationData(unrecoverableRegistrationErrors=" + this.unrecoverableRegistrationErrors + ", recoverableRegistrationErrors=" + this.recoverableRegistrationErrors + ", systemTypes=" + this.systemTypes + ", siteType=" + this.siteType + ", address=" + this.address + ", validPicProvided=" + this.validPicProvided + ", eligibleServiceDate=" + this.eligibleServiceDate + ", eligibleSiteType=" + this.eligibleSiteType + ", accountInfoRetreivedSuccessfully=" + this.accountInfoRetreivedSuccessfully + ", accountInfoMarkedCancelled=" + this.accountInfoMarkedCancelled + ", webAddress=" + this.webAddress + ", olbppEnrollmentErrorCode=" + this.olbppEnrollmentErrorCode + ", olbppEnrollmentIsAllowed=" + this.olbppEnrollmentIsAllowed + ", role=" + this.role + ", shouldRegister=" + this.shouldRegister + ", manuallyEnteredAccountNumber=" + this.manuallyEnteredAccountNumber + ", accountInfoEligiblityCode=" + this.accountInfoEligiblityCode + ", accountInfoErrorCode=" + this.accountInfoErrorCode + ", firstTimeRegistrationForCustNo=" + this.firstTimeRegistrationForCustNo + ", customerSince=" + this.customerSince + ")";
    }
}
