/*
 * Converts a RegisterParamData from the account layer into the network library's
 * RegisterParamModel. mapResponse walks each site registration and rebuilds its web address field
 * by field, with the nested role and site. It converts the registration's address through a lazily
 * created profile AddressMapper and wraps the results in a SiteRegistration; the top-level user
 * fields are then copied and combined with the built list. The only state is the lazy delegate,
 * filled on the first address conversion and reused for every later registration and call. Missing
 * nested objects mostly become nulls, while a few fields get fixed defaults instead.
 */
package com.melvevio.repository.repo.mapper;

import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.networklibrary.melvevio.model.registration.RegisterParamModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteRegistration;
import com.melvevio.networklibrary.melvevio.model.registration.WebAddressModel;
import com.melvevio.data.AddressData;
import com.melvevio.account.params.RegisterParamData;
import com.melvevio.account.params.SiteData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.account.params.WebAddressData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds no per-call state: everything mapResponse builds is local, and only the lazily created
 * address mapper outlives a call.
 */
public final class AddressMapper {
    // Reflection metadata of the lazily created addressDataMapper property
    static final KProperty[] addressDataMapperProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddressMapper.class), "addressDataMapper", "getAddressDataMapper()Lcom/melvevio/repository/repo/location/AddressDataMapper;"))};
    /**
     * Holds the profile AddressMapper, created by AddressMapperInitializer the first time getValue
     * runs. NONE mode uses no locking, so the first access must not race between threads, or more
     * than one mapper may be built.
     */
    private final Lazy addressDataMapperDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, AddressMapperInitializer.INSTANCE);

    /**
     * Produces one SiteRegistration per entry of getSiteRegistrationsData, in the same order, and
     * then the RegisterParamModel from the top-level fields. An empty registration list gives a
     * model with an empty list. A null data argument or a null list fails with a
     * NullPointerException before anything is built.
     */
    public RegisterParamModel mapResponse(RegisterParamData data) {
        ArrayList<SiteRegistration> siteRegistrations = new ArrayList<>();

        for (SiteRegistrationData siteRegistration : data.getSiteRegistrationsData()) {
            WebAddressData webAddress = siteRegistration.getWebAddress();
            WebAddressData.Role webAddressRole;
            Integer id;
            // Each link of the chain is tested left to right, and the assignments inside the
            // condition keep the role for the next test. The id falls back to 0 as soon as the web
            // address, its role or the id itself is missing.
            if (webAddress == null || (webAddressRole = webAddress.getRole()) == null || (id = webAddressRole.getId()) == null) {
                id = 0;
            }
            webAddress = siteRegistration.getWebAddress();
            String description;
            if (webAddress == null || (webAddressRole = webAddress.getRole()) == null || (description = webAddressRole.getDescription()) == null) {
                description = "";
            }
            webAddress = siteRegistration.getWebAddress();
            List<String> privileges;
            if (webAddress == null || (webAddressRole = webAddress.getRole()) == null || (privileges = webAddressRole.getPrivileges()) == null) {
                privileges = CollectionsKt.emptyList();
            }
            // Unlike the site and web address fields, the role never carries nulls. For example, a
            // web address with no role yields a Role with id 0, an empty description and an empty
            // privilege list.
            WebAddressModel.Role roleModel = new WebAddressModel.Role(id, description, privileges);

            SiteData site;
            webAddress = siteRegistration.getWebAddress();
            // Each site field re-reads the web address and its site and is null if either is
            // missing. So a web address without a site still gets a SiteModel, with every field
            // null, rather than a null site.
            Object systemNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getSystemNumber() : null;
            webAddress = siteRegistration.getWebAddress();
            Object csNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getCsNumber() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteName = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteName() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteAddr1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteAddr1() : null;
            webAddress = siteRegistration.getWebAddress();
            String streetNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getStreetNo() : null;
            webAddress = siteRegistration.getWebAddress();
            String streetName = webAddress != null && (site = webAddress.getSite()) != null ? site.getStreetName() : null;
            webAddress = siteRegistration.getWebAddress();
            String countryName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCountryName() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteAddr2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteAddr2() : null;
            webAddress = siteRegistration.getWebAddress();
            String cityName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCityName() : null;
            webAddress = siteRegistration.getWebAddress();
            String stateId = webAddress != null && (site = webAddress.getSite()) != null ? site.getStateId() : null;
            webAddress = siteRegistration.getWebAddress();
            String zipCode = webAddress != null && (site = webAddress.getSite()) != null ? site.getZipCode() : null;
            webAddress = siteRegistration.getWebAddress();
            String countyName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCountyName() : null;
            webAddress = siteRegistration.getWebAddress();
            String phone1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getPhone1() : null;
            webAddress = siteRegistration.getWebAddress();
            String ext1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getExt1() : null;
            webAddress = siteRegistration.getWebAddress();
            String phone2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getPhone2() : null;
            webAddress = siteRegistration.getWebAddress();
            String ext2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getExt2() : null;
            webAddress = siteRegistration.getWebAddress();
            String dstNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getDstNo() : null;
            webAddress = siteRegistration.getWebAddress();
            String ownerOccupyFlag = webAddress != null && (site = webAddress.getSite()) != null ? site.getOwnerOccupyFlag() : null;
            webAddress = siteRegistration.getWebAddress();
            String origInstallDate = webAddress != null && (site = webAddress.getSite()) != null ? site.getOrigInstallDate() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteLocId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteLocId() : null;
            webAddress = siteRegistration.getWebAddress();
            String udf1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf1() : null;
            webAddress = siteRegistration.getWebAddress();
            String udf2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf2() : null;
            webAddress = siteRegistration.getWebAddress();
            String udf3 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf3() : null;
            webAddress = siteRegistration.getWebAddress();
            String udf4 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf4() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteTypeName = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteTypeName() : null;
            webAddress = siteRegistration.getWebAddress();
            String preferredLanguage = webAddress != null && (site = webAddress.getSite()) != null ? site.getPreferredLanguage() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteCurrentTime = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteCurrentTime() : null;
            webAddress = siteRegistration.getWebAddress();
            String timeZoneDescr = webAddress != null && (site = webAddress.getSite()) != null ? site.getTimeZoneDescr() : null;
            webAddress = siteRegistration.getWebAddress();
            String dstInEffect = webAddress != null && (site = webAddress.getSite()) != null ? site.getDstInEffect() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer offSetHour = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetHour() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer offSetHourFromUTC = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetHourFromUTC() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer offSetMinutes = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetMinutes() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer siteNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteNumber() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteTypeId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteTypeId() : null;
            webAddress = siteRegistration.getWebAddress();
            String siteStatId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteStatId() : null;
            webAddress = siteRegistration.getWebAddress();
            String timeZoneNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getTimeZoneNo() : null;
            // Arguments must follow the SiteModel constructor's parameter order. Many neighbours
            // share the type String, so a swapped pair would still compile but misplace values.
            SiteModel siteModel = new SiteModel(systemNumber, csNumber, siteName, siteAddr1, streetNo, streetName, countryName, siteAddr2, cityName, stateId, zipCode, countyName, phone1, ext1, phone2, ext2, dstNo, ownerOccupyFlag, origInstallDate, siteLocId, udf1, udf2, udf3, udf4, siteTypeName, preferredLanguage, siteCurrentTime, timeZoneDescr, dstInEffect, offSetHour, offSetHourFromUTC, offSetMinutes, siteNumber, siteTypeId, siteStatId, timeZoneNo);

            webAddress = siteRegistration.getWebAddress();
            // These fields need only the web address to be present and get no defaults. A
            // registration with no web address still yields a WebAddressModel: its own fields are
            // null, but it carries the defaulted role and the all-null SiteModel built above.
            String addressId = webAddress != null ? webAddress.getAddressId() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer custNo = webAddress != null ? webAddress.getCustNo() : null;
            webAddress = siteRegistration.getWebAddress();
            Integer siteNo = webAddress != null ? webAddress.getSiteNo() : null;
            webAddress = siteRegistration.getWebAddress();
            String acctNo = webAddress != null ? webAddress.getAcctNo() : null;
            webAddress = siteRegistration.getWebAddress();
            String email = webAddress != null ? webAddress.getEmail() : null;
            webAddress = siteRegistration.getWebAddress();
            String inMtm = webAddress != null ? webAddress.getInMtm() : null;
            webAddress = siteRegistration.getWebAddress();
            String lastValidatedPic = webAddress != null ? webAddress.getLastValidatedPic() : null;
            webAddress = siteRegistration.getWebAddress();
            Boolean isDefault = webAddress != null ? webAddress.isDefault() : null;
            webAddress = siteRegistration.getWebAddress();
            Boolean isManuallyEntered = webAddress != null ? webAddress.isManuallyEntered() : null;
            webAddress = siteRegistration.getWebAddress();
            String locationName = webAddress != null ? webAddress.getLocationName() : null;
            webAddress = siteRegistration.getWebAddress();
            Boolean isDeleted = webAddress != null ? webAddress.isDeleted() : null;
            webAddress = siteRegistration.getWebAddress();
            Object billingSystem = webAddress != null ? webAddress.getBillingSystem() : null;
            webAddress = siteRegistration.getWebAddress();
            String oldBillingSystem = webAddress != null ? webAddress.getOldBillingSystem() : null;
            webAddress = siteRegistration.getWebAddress();
            String oldAcctNo = webAddress != null ? webAddress.getOldAcctNo() : null;
            webAddress = siteRegistration.getWebAddress();
            String tempBSAdminStmtsDocType = webAddress != null ? webAddress.getTempBSAdminStmtsDocType() : null;
            webAddress = siteRegistration.getWebAddress();
            // This is the web address's own privilege list and stays null when the web address is
            // missing. It is separate from the role's privileges, which default to an empty list.
            List webAddressPrivileges = webAddress != null ? webAddress.getPrivileges() : null;
            WebAddressModel webAddressModel = new WebAddressModel(addressId, custNo, siteNo, acctNo, email, inMtm, lastValidatedPic, isDefault, isManuallyEntered, locationName, isDeleted, billingSystem, roleModel, oldBillingSystem, oldAcctNo, tempBSAdminStmtsDocType, siteModel, webAddressPrivileges);

            List<String> unrecoverableRegistrationErrors = siteRegistration.getUnrecoverableRegistrationErrors();
            List<String> recoverableRegistrationErrors = siteRegistration.getRecoverableRegistrationErrors();
            List<String> systemTypes = siteRegistration.getSystemTypes();
            String siteType = siteRegistration.getSiteType();
            // The delegate is consulted on every iteration, but the mapper is built only on the
            // first one. A call with an empty registration list never creates it.
            com.melvevio.e.g.profile.AddressMapper addressDataMapper = this.getAddressDataMapper();
            AddressData addressData = siteRegistration.getAddress();
            // A missing address is replaced by a fresh AddressData built from the fixed arguments
            // below. This way toRemoteModel never receives null, and every SiteRegistration gets a
            // non-null AddressModel from the mapper.
            if (addressData == null) {
                addressData = new AddressData(null, null, null, null, null, null, 0, false, null, null, null, null, null, 8191, null);
            }

            AddressModel addressModel = addressDataMapper.toRemoteModel(addressData);
            // These eligibility and account flags are passed through unchanged and may stay null;
            // only the fields handled below get defaults.
            Boolean validPicProvided = siteRegistration.getValidPicProvided();
            Boolean eligibleServiceDate = siteRegistration.getEligibleServiceDate();
            Boolean eligibleSiteType = siteRegistration.getEligibleSiteType();
            Boolean accountInfoRetreivedSuccessfully = siteRegistration.getAccountInfoRetreivedSuccessfully();
            Boolean accountInfoMarkedCancelled = siteRegistration.getAccountInfoMarkedCancelled();
            String olbppEnrollmentErrorCode = siteRegistration.getOlbppEnrollmentErrorCode();
            Boolean olbppEnrollmentIsAllowed = siteRegistration.getOlbppEnrollmentIsAllowed();
            String role = siteRegistration.getRole();
            // Every mapped registration is marked for registration, whatever the input holds.
            Boolean shouldRegister = true;
            String manuallyEnteredAccountNumber = siteRegistration.getManuallyEnteredAccountNumber();
            // A missing manually entered account number becomes an empty string, so the model's
            // account number is never null.
            String accountNumber = manuallyEnteredAccountNumber != null ? manuallyEnteredAccountNumber : "";
            Integer accountInfoEligiblityCode = siteRegistration.getAccountInfoEligiblityCode();
            // The eligibility code and the error code below both default to 0. For example, a
            // registration whose error code is null is mapped with error code 0.
            if (accountInfoEligiblityCode == null) {
                accountInfoEligiblityCode = 0;
            }
            Integer accountInfoErrorCode = siteRegistration.getAccountInfoErrorCode();
            Integer errorCode = accountInfoErrorCode != null ? accountInfoErrorCode : Integer.valueOf(0);
            Boolean firstTimeRegistrationForCustNo = siteRegistration.getFirstTimeRegistrationForCustNo();
            String customerSince = siteRegistration.getCustomerSince();

            // The registration is appended in input order, so index i of the result corresponds to
            // index i of getSiteRegistrationsData.
            siteRegistrations.add(new SiteRegistration(unrecoverableRegistrationErrors, recoverableRegistrationErrors, systemTypes, siteType, addressModel, validPicProvided, eligibleServiceDate, eligibleSiteType, accountInfoRetreivedSuccessfully, accountInfoMarkedCancelled, webAddressModel, olbppEnrollmentErrorCode, olbppEnrollmentIsAllowed, role, shouldRegister, accountNumber, accountInfoEligiblityCode, errorCode, firstTimeRegistrationForCustNo, customerSince));
        }

        String firstName = data.getFirstName();
        String lastName = data.getLastName();
        String sitePhone = data.getSitePhone();
        String securityPassword = data.getSecurityPassword();
        String emailAddress = data.getEmailAddress();
        String confirmEmailAddress = data.getConfirmEmailAddress();
        String password = data.getPassword();
        String confirmPassword = data.getConfirmPassword();
        String question1 = data.getQuestion1();
        String secretAnswer1 = data.getSecretAnswer1();
        Boolean siteUsageChecked = data.getSiteUsageChecked();
        Object uuid = data.getUuid();
        // Arguments follow the RegisterParamModel constructor order rather than the order the
        // fields were read. The security password goes sixth, after the confirmation email. The
        // password and answer values are handed over as they are.
        return new RegisterParamModel(firstName, lastName, sitePhone, emailAddress, confirmEmailAddress, securityPassword, password, confirmPassword, question1, secretAnswer1, siteUsageChecked, siteRegistrations, uuid);
    }

    /**
     * Returns the mapper held by the lazy delegate, building it through AddressMapperInitializer
     * on the first call and returning that same instance afterwards.
     */
    private final com.melvevio.e.g.profile.AddressMapper getAddressDataMapper() {
        Lazy delegate = this.addressDataMapperDelegate;
        KProperty property = addressDataMapperProperties[0];
        return (com.melvevio.e.g.profile.AddressMapper) delegate.getValue();
    }
}
