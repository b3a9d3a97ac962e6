package com.melvevio.e.g.profile;

import java.util.ArrayList;
import java.util.List;

import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationParamModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteRegistration;
import com.melvevio.networklibrary.melvevio.model.registration.WebAddressModel;
import com.melvevio.data.AddressData;
import com.melvevio.account.params.AddLocationParamData;
import com.melvevio.account.params.SiteData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.account.params.WebAddressData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AddressResponseMapper {
    static final /* synthetic */ KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddressResponseMapper.class), "addressDataMapper", "getAddressDataMapper()Lcom/melvevio/repository/repo/location/AddressDataMapper;"))};
    private final Lazy addressDataMapperLazy;

    public AddressResponseMapper() {
        Lazy lazy;
        // Mode NONE skips locking, so the AddressMapper is created without synchronization on the
        // first getAddressMapper call.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, MapperInitializer.INSTANCE);
        this.addressDataMapperLazy = lazy;
    }

    private final AddressMapper getAddressMapper() {
        Lazy lazy = this.addressDataMapperLazy;
        KProperty property = properties[0];
        return (AddressMapper) lazy.getValue();
    }

    /**
     * Builds one SiteRegistration for each entry of getSiteRegistrationsData, in the same order.
     * It wraps the list with the request's security password, site phone and site-usage flag. An
     * empty registration list gives a model with an empty list.
     */
    public final AddLocationParamModel toDomain(AddLocationParamData data) {
        ArrayList<SiteRegistration> arrayList = new ArrayList<>();
        // Each pass calls getWebAddress afresh for every field instead of holding it once, and
        // null-checks each read on its own.
        for (SiteRegistrationData siteRegistrationData : data.getSiteRegistrationsData()) {
            WebAddressData webAddress = siteRegistrationData.getWebAddress();
            WebAddressData.Role roleData;
            Integer roleId;
            // The role id defaults to 0 when the web address, its role or the id is absent. The
            // three role values are checked independently, so a role with an id but no description
            // yields that id with an empty description.
            if (webAddress == null || (roleData = webAddress.getRole()) == null || (roleId = roleData.getId()) == null) {
                roleId = 0;
            }
            WebAddressData webAddress2 = siteRegistrationData.getWebAddress();
            String roleDescription;
            if (webAddress2 == null || (roleData = webAddress2.getRole()) == null || (roleDescription = roleData.getDescription()) == null) {
                roleDescription = "";
            }
            WebAddressData webAddress3 = siteRegistrationData.getWebAddress();
            List<String> rolePrivileges;
            // Privileges fall back to an empty list, so the role built next never holds a null
            // field.
            if (webAddress3 == null || (roleData = webAddress3.getRole()) == null || (rolePrivileges = roleData.getPrivileges()) == null) {
                rolePrivileges = CollectionsKt.emptyList();
            }
            WebAddressModel.Role role = new WebAddressModel.Role(roleId, roleDescription, rolePrivileges);
            WebAddressData webAddress4 = siteRegistrationData.getWebAddress();
            List<String> permissions = null;
            SiteData siteData;
            Object systemNumber;
            // From here to the SiteModel constructor, every site field follows one rule: null when
            // the web address or its site is absent, otherwise the site's value unchanged. No
            // defaults apply, so a web address without a site gives a SiteModel whose fields are
            // all null.
            if (webAddress4 != null && (siteData = webAddress4.getSite()) != null) {
                systemNumber = siteData.getSystemNumber();
            } else {
                systemNumber = null;
            }
            WebAddressData webAddress5 = siteRegistrationData.getWebAddress();
            Object csNumber;
            if (webAddress5 != null && (siteData = webAddress5.getSite()) != null) {
                csNumber = siteData.getCsNumber();
            } else {
                csNumber = null;
            }
            WebAddressData webAddress6 = siteRegistrationData.getWebAddress();
            String siteName;
            if (webAddress6 != null && (siteData = webAddress6.getSite()) != null) {
                siteName = siteData.getSiteName();
            } else {
                siteName = null;
            }
            WebAddressData webAddress7 = siteRegistrationData.getWebAddress();
            String siteAddr1;
            if (webAddress7 != null && (siteData = webAddress7.getSite()) != null) {
                siteAddr1 = siteData.getSiteAddr1();
            } else {
                siteAddr1 = null;
            }
            WebAddressData webAddress8 = siteRegistrationData.getWebAddress();
            String streetNo;
            if (webAddress8 != null && (siteData = webAddress8.getSite()) != null) {
                streetNo = siteData.getStreetNo();
            } else {
                streetNo = null;
            }
            WebAddressData webAddress9 = siteRegistrationData.getWebAddress();
            String streetName;
            if (webAddress9 != null && (siteData = webAddress9.getSite()) != null) {
                streetName = siteData.getStreetName();
            } else {
                streetName = null;
            }
            WebAddressData webAddress10 = siteRegistrationData.getWebAddress();
            String countryName;
            if (webAddress10 != null && (siteData = webAddress10.getSite()) != null) {
                countryName = siteData.getCountryName();
            } else {
                countryName = null;
            }
            WebAddressData webAddress11 = siteRegistrationData.getWebAddress();
            String siteAddr2;
            if (webAddress11 != null && (siteData = webAddress11.getSite()) != null) {
                siteAddr2 = siteData.getSiteAddr2();
            } else {
                siteAddr2 = null;
            }
            WebAddressData webAddress12 = siteRegistrationData.getWebAddress();
            String cityName;
            if (webAddress12 != null && (siteData = webAddress12.getSite()) != null) {
                cityName = siteData.getCityName();
            } else {
                cityName = null;
            }
            WebAddressData webAddress13 = siteRegistrationData.getWebAddress();
            String stateId;
            if (webAddress13 != null && (siteData = webAddress13.getSite()) != null) {
                stateId = siteData.getStateId();
            } else {
                stateId = null;
            }
            WebAddressData webAddress14 = siteRegistrationData.getWebAddress();
            String zipCode;
            if (webAddress14 != null && (siteData = webAddress14.getSite()) != null) {
                zipCode = siteData.getZipCode();
            } else {
                zipCode = null;
            }
            WebAddressData webAddress15 = siteRegistrationData.getWebAddress();
            String countyName;
            if (webAddress15 != null && (siteData = webAddress15.getSite()) != null) {
                countyName = siteData.getCountyName();
            } else {
                countyName = null;
            }
            WebAddressData webAddress16 = siteRegistrationData.getWebAddress();
            String phone1;
            if (webAddress16 != null && (siteData = webAddress16.getSite()) != null) {
                phone1 = siteData.getPhone1();
            } else {
                phone1 = null;
            }
            WebAddressData webAddress17 = siteRegistrationData.getWebAddress();
            String ext1;
            if (webAddress17 != null && (siteData = webAddress17.getSite()) != null) {
                ext1 = siteData.getExt1();
            } else {
                ext1 = null;
            }
            WebAddressData webAddress18 = siteRegistrationData.getWebAddress();
            String phone2;
            if (webAddress18 != null && (siteData = webAddress18.getSite()) != null) {
                phone2 = siteData.getPhone2();
            } else {
                phone2 = null;
            }
            WebAddressData webAddress19 = siteRegistrationData.getWebAddress();
            String ext2;
            if (webAddress19 != null && (siteData = webAddress19.getSite()) != null) {
                ext2 = siteData.getExt2();
            } else {
                ext2 = null;
            }
            WebAddressData webAddress20 = siteRegistrationData.getWebAddress();
            String dstNo;
            if (webAddress20 != null && (siteData = webAddress20.getSite()) != null) {
                dstNo = siteData.getDstNo();
            } else {
                dstNo = null;
            }
            WebAddressData webAddress21 = siteRegistrationData.getWebAddress();
            String ownerOccupyFlag;
            if (webAddress21 != null && (siteData = webAddress21.getSite()) != null) {
                ownerOccupyFlag = siteData.getOwnerOccupyFlag();
            } else {
                ownerOccupyFlag = null;
            }
            WebAddressData webAddress22 = siteRegistrationData.getWebAddress();
            String origInstallDate;
            if (webAddress22 != null && (siteData = webAddress22.getSite()) != null) {
                origInstallDate = siteData.getOrigInstallDate();
            } else {
                origInstallDate = null;
            }
            WebAddressData webAddress23 = siteRegistrationData.getWebAddress();
            String siteLocId;
            if (webAddress23 != null && (siteData = webAddress23.getSite()) != null) {
                siteLocId = siteData.getSiteLocId();
            } else {
                siteLocId = null;
            }
            WebAddressData webAddress24 = siteRegistrationData.getWebAddress();
            String udf1;
            if (webAddress24 != null && (siteData = webAddress24.getSite()) != null) {
                udf1 = siteData.getUdf1();
            } else {
                udf1 = null;
            }
            WebAddressData webAddress25 = siteRegistrationData.getWebAddress();
            String udf2;
            if (webAddress25 != null && (siteData = webAddress25.getSite()) != null) {
                udf2 = siteData.getUdf2();
            } else {
                udf2 = null;
            }
            WebAddressData webAddress26 = siteRegistrationData.getWebAddress();
            String udf3;
            if (webAddress26 != null && (siteData = webAddress26.getSite()) != null) {
                udf3 = siteData.getUdf3();
            } else {
                udf3 = null;
            }
            WebAddressData webAddress27 = siteRegistrationData.getWebAddress();
            String udf4;
            if (webAddress27 != null && (siteData = webAddress27.getSite()) != null) {
                udf4 = siteData.getUdf4();
            } else {
                udf4 = null;
            }
            WebAddressData webAddress28 = siteRegistrationData.getWebAddress();
            String siteTypeName;
            if (webAddress28 != null && (siteData = webAddress28.getSite()) != null) {
                siteTypeName = siteData.getSiteTypeName();
            } else {
                siteTypeName = null;
            }
            WebAddressData webAddress29 = siteRegistrationData.getWebAddress();
            String preferredLanguage;
            if (webAddress29 != null && (siteData = webAddress29.getSite()) != null) {
                preferredLanguage = siteData.getPreferredLanguage();
            } else {
                preferredLanguage = null;
            }
            WebAddressData webAddress30 = siteRegistrationData.getWebAddress();
            String siteCurrentTime;
            if (webAddress30 != null && (siteData = webAddress30.getSite()) != null) {
                siteCurrentTime = siteData.getSiteCurrentTime();
            } else {
                siteCurrentTime = null;
            }
            WebAddressData webAddress31 = siteRegistrationData.getWebAddress();
            String timeZoneDescr;
            if (webAddress31 != null && (siteData = webAddress31.getSite()) != null) {
                timeZoneDescr = siteData.getTimeZoneDescr();
            } else {
                timeZoneDescr = null;
            }
            WebAddressData webAddress32 = siteRegistrationData.getWebAddress();
            String dstInEffect;
            if (webAddress32 != null && (siteData = webAddress32.getSite()) != null) {
                dstInEffect = siteData.getDstInEffect();
            } else {
                dstInEffect = null;
            }
            WebAddressData webAddress33 = siteRegistrationData.getWebAddress();
            // The three offset values and the site number are Integer objects, so an absent site
            // leaves them null rather than 0.
            Integer offSetHour;
            if (webAddress33 != null && (siteData = webAddress33.getSite()) != null) {
                offSetHour = siteData.getOffSetHour();
            } else {
                offSetHour = null;
            }
            WebAddressData webAddress34 = siteRegistrationData.getWebAddress();
            Integer offSetHourFromUTC;
            if (webAddress34 != null && (siteData = webAddress34.getSite()) != null) {
                offSetHourFromUTC = siteData.getOffSetHourFromUTC();
            } else {
                offSetHourFromUTC = null;
            }
            WebAddressData webAddress35 = siteRegistrationData.getWebAddress();
            Integer offSetMinutes;
            if (webAddress35 != null && (siteData = webAddress35.getSite()) != null) {
                offSetMinutes = siteData.getOffSetMinutes();
            } else {
                offSetMinutes = null;
            }
            WebAddressData webAddress36 = siteRegistrationData.getWebAddress();
            Integer siteNumber;
            if (webAddress36 != null && (siteData = webAddress36.getSite()) != null) {
                siteNumber = siteData.getSiteNumber();
            } else {
                siteNumber = null;
            }
            WebAddressData webAddress37 = siteRegistrationData.getWebAddress();
            String siteTypeId;
            if (webAddress37 != null && (siteData = webAddress37.getSite()) != null) {
                siteTypeId = siteData.getSiteTypeId();
            } else {
                siteTypeId = null;
            }
            WebAddressData webAddress38 = siteRegistrationData.getWebAddress();
            String siteStatId;
            if (webAddress38 != null && (siteData = webAddress38.getSite()) != null) {
                siteStatId = siteData.getSiteStatId();
            } else {
                siteStatId = null;
            }
            WebAddressData webAddress39 = siteRegistrationData.getWebAddress();
            String timeZoneId;
            if (webAddress39 != null && (siteData = webAddress39.getSite()) != null) {
                timeZoneId = siteData.getTimeZoneNo();
            } else {
                timeZoneId = null;
            }
            // Arguments are positional and most are Strings, so two swapped neighbours would still
            // compile. Check each one against the SiteModel parameter order when adding or moving
            // a field.
            SiteModel site = new SiteModel(systemNumber, csNumber, siteName, siteAddr1, streetNo, streetName, countryName, siteAddr2, cityName, stateId, zipCode, countyName, phone1, ext1, phone2, ext2, dstNo, ownerOccupyFlag, origInstallDate, siteLocId, udf1, udf2, udf3, udf4, siteTypeName, preferredLanguage, siteCurrentTime, timeZoneDescr, dstInEffect, offSetHour, offSetHourFromUTC, offSetMinutes, siteNumber, siteTypeId, siteStatId, timeZoneId);
            WebAddressData webAddress40 = siteRegistrationData.getWebAddress();
            // The web-address fields below use only the outer null check. Each is null when the
            // registration has no web address, otherwise the getter's value as is.
            String addressId = webAddress40 != null ? webAddress40.getAddressId() : null;
            WebAddressData webAddress41 = siteRegistrationData.getWebAddress();
            Integer custNo = webAddress41 != null ? webAddress41.getCustNo() : null;
            WebAddressData webAddress42 = siteRegistrationData.getWebAddress();
            Integer siteNo = webAddress42 != null ? webAddress42.getSiteNo() : null;
            WebAddressData webAddress43 = siteRegistrationData.getWebAddress();
            String accountName = webAddress43 != null ? webAddress43.getAcctNo() : null;
            WebAddressData webAddress44 = siteRegistrationData.getWebAddress();
            // Each local holds the value of the getter on its own line, whatever its name.
            // WebAddressModel receives them by position, so when editing, follow the getter rather
            // than the name.
            String firstName = webAddress44 != null ? webAddress44.getEmail() : null;
            WebAddressData webAddress45 = siteRegistrationData.getWebAddress();
            String lastName = webAddress45 != null ? webAddress45.getInMtm() : null;
            WebAddressData webAddress46 = siteRegistrationData.getWebAddress();
            String phoneNumber = webAddress46 != null ? webAddress46.getLastValidatedPic() : null;
            WebAddressData webAddress47 = siteRegistrationData.getWebAddress();
            Boolean isPrimary = webAddress47 != null ? webAddress47.isDefault() : null;
            WebAddressData webAddress48 = siteRegistrationData.getWebAddress();
            Boolean isVerified = webAddress48 != null ? webAddress48.isManuallyEntered() : null;
            // Taken from the request, not the web address, so every registration in the list
            // carries the same location name.
            String locationName = data.getLocationName();
            WebAddressData webAddress49 = siteRegistrationData.getWebAddress();
            Boolean isDefault = webAddress49 != null ? webAddress49.isDeleted() : null;
            WebAddressData webAddress50 = siteRegistrationData.getWebAddress();
            Object csNo = webAddress50 != null ? webAddress50.getBillingSystem() : null;
            WebAddressData webAddress51 = siteRegistrationData.getWebAddress();
            String nickname = webAddress51 != null ? webAddress51.getOldBillingSystem() : null;
            WebAddressData webAddress52 = siteRegistrationData.getWebAddress();
            String emailAddress = webAddress52 != null ? webAddress52.getOldAcctNo() : null;
            WebAddressData webAddress53 = siteRegistrationData.getWebAddress();
            String status = webAddress53 != null ? webAddress53.getTempBSAdminStmtsDocType() : null;
            WebAddressData webAddress54 = siteRegistrationData.getWebAddress();
            // permissions keeps its initial null when there is no web address.
            if (webAddress54 != null) {
                permissions = webAddress54.getPrivileges();
            }
            // role is always a built object here, while site may have all-null fields and
            // permissions may be null.
            WebAddressModel webAddressModel = new WebAddressModel(addressId, custNo, siteNo, accountName, firstName, lastName, phoneNumber, isPrimary, isVerified, locationName, isDefault, csNo, role, nickname, emailAddress, status, site, permissions);
            getAddressMapper().setDefaultValue(data.getLocationName());
            // Error lists, system types and site type are taken as given, null included; none is
            // defaulted.
            List<String> unrecoverableRegistrationErrors = siteRegistrationData.getUnrecoverableRegistrationErrors();
            List<String> recoverableRegistrationErrors = siteRegistrationData.getRecoverableRegistrationErrors();
            List<String> systemTypes = siteRegistrationData.getSystemTypes();
            String siteType = siteRegistrationData.getSiteType();
            // This is the same cached instance that was just given the default, since the lazy
            // holder returns its first value on every read.
            AddressMapper addressMapper = getAddressMapper();
            AddressData address = siteRegistrationData.getAddress();
            // A registration without an address still produces an address model, built from a
            // fresh AddressData.
            if (address == null) {
                // Kotlin default-argument constructor: every field takes its default value
                address = new AddressData(null, null, null, null, null, null, 0, false, null, null, null, null, null, 8191, null);
            }
            // If that address has an empty location name, the request's location name set above
            // takes its place. Every other field, nulls included, is copied unchanged.
            AddressModel addressModel = addressMapper.toRemoteModel(address);
            // These three flags pass through unchanged, null included.
            Boolean validPicProvided = siteRegistrationData.getValidPicProvided();
            Boolean eligibleServiceDate = siteRegistrationData.getEligibleServiceDate();
            Boolean eligibleSiteType = siteRegistrationData.getEligibleSiteType();
            Boolean accountInfoRetreivedSuccessfully = siteRegistrationData.getAccountInfoRetreivedSuccessfully();
            // A null retrieval flag counts as success (TRUE), while a null cancel flag below
            // counts as not cancelled (FALSE).
            if (accountInfoRetreivedSuccessfully == null) {
                accountInfoRetreivedSuccessfully = Boolean.TRUE;
            }
            Boolean accountInfoMarkedCancelled = siteRegistrationData.getAccountInfoMarkedCancelled();
            if (accountInfoMarkedCancelled == null) {
                accountInfoMarkedCancelled = Boolean.FALSE;
            }
            // These four values pass through as given, null included.
            String olbppEnrollmentErrorCode = siteRegistrationData.getOlbppEnrollmentErrorCode();
            Boolean olbppEnrollmentIsAllowed = siteRegistrationData.getOlbppEnrollmentIsAllowed();
            String registrationRole = siteRegistrationData.getRole();
            Boolean shouldRegister = siteRegistrationData.getShouldRegister();
            String manuallyEnteredAccountNumber = siteRegistrationData.getManuallyEnteredAccountNumber();
            // Only the account number and the two codes below get defaults, "" and 0. For example,
            // a registration with neither code set yields eligibility 0 and error 0.
            String accountNumber = manuallyEnteredAccountNumber != null ? manuallyEnteredAccountNumber : "";
            Integer accountInfoEligiblityCode = siteRegistrationData.getAccountInfoEligiblityCode();
            if (accountInfoEligiblityCode == null) {
                accountInfoEligiblityCode = 0;
            }
            Integer accountInfoErrorCode = siteRegistrationData.getAccountInfoErrorCode();
            Integer errorCode = accountInfoErrorCode != null ? accountInfoErrorCode : Integer.valueOf(0);
            Boolean firstTimeRegistrationForCustNo = siteRegistrationData.getFirstTimeRegistrationForCustNo();
            String customerSince = siteRegistrationData.getCustomerSince();
            // Argument order must match the SiteRegistration parameters. The defaulted values from
            // above sit at positions nine, ten and sixteen to eighteen.
            arrayList.add(new SiteRegistration(unrecoverableRegistrationErrors, recoverableRegistrationErrors, systemTypes, siteType, addressModel, validPicProvided, eligibleServiceDate, eligibleSiteType, accountInfoRetreivedSuccessfully, accountInfoMarkedCancelled, webAddressModel, olbppEnrollmentErrorCode, olbppEnrollmentIsAllowed, registrationRole, shouldRegister, accountNumber, accountInfoEligiblityCode, errorCode, firstTimeRegistrationForCustNo, customerSince));
        }
        // Security password, site phone and site-usage flag are copied from the request without
        // checks.
        return new AddLocationParamModel(data.getSecurityPassword(), data.getSitePhone(), arrayList, data.getSiteUsageChecked());
    }
}
