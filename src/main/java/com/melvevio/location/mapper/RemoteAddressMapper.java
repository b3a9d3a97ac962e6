/*
 * Converts a remote affiliation-check response into its account-side data form. For each site
 * registration it builds role, site, web-address and address objects, then it assembles the
 * top-level result. Nested web-address and site values are read through null-guarded chains, so a
 * missing object anywhere yields defaults or nulls instead of an exception. Address conversion
 * goes to an AddressMapper kept in a per-instance lazy holder, which is created from the shared
 * factory on first need and reused for every later registration and call. One Boolean fallback
 * starts as false and is overwritten only after the registrations and the adt flag have been
 * mapped.
 */
package com.melvevio.location.mapper;

import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsResponseModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteRegistration;
import com.melvevio.networklibrary.melvevio.model.registration.WebAddressModel;
import com.melvevio.data.AddressData;
import com.melvevio.account.params.CheckAffiliationsResponseData;
import com.melvevio.account.params.SiteData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.account.params.WebAddressData;
import com.melvevio.e.g.profile.AddressMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds no state apart from the lazily created address mapper, so one instance can map many
 * responses in turn.
 */
public final class RemoteAddressMapper {
  /**
   * NONE mode takes no lock, so a first read from several threads at once is not guarded; with
   * single-threaded use the factory runs at most once per instance.
   */
  private final Lazy addressDataMapperDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, AddressDataMapperFactory.INSTANCE);
  /**
   * Single-entry reflection metadata for the delegated mapper property; the getter reads entry
   * zero.
   */
  static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RemoteAddressMapper.class), "addressDataMapper", "getAddressDataMapper()Lcom/melvevio/repository/repo/location/AddressDataMapper;"))};

  /**
   * Builds the result in two phases: first one SiteRegistrationData per remote registration, then
   * the customer types and the pass-through top-level fields. It throws at once if remote is null
   * and tolerates every other null inside the response.
   */
  public CheckAffiliationsResponseData mapRemote(CheckAffiliationsResponseModel remote) {
    // Fallback for missing flags; afterwards replaced by the remote broadview flag when present
    Boolean broadview = Boolean.FALSE;
    // Runs before any list is allocated, so a null argument fails with no partial work done.
    Intrinsics.checkParameterIsNotNull(remote, "remote");
    ArrayList<SiteRegistrationData> siteRegistrations = new ArrayList<>();
    Iterable<SiteRegistration> remoteRegistrations = remote.getSiteRegistrations();
    // A null registrations list maps to an empty list, never to null, so callers can always
    // iterate the result's registrations.
    if (remoteRegistrations != null) {
      // getWebAddress is read again before every field instead of once, so each field's null check
      // stands on its own.
      for (SiteRegistration registration : remoteRegistrations) {
        WebAddressModel webAddress;
        WebAddressModel.Role remoteRole;
        SiteModel site;

        webAddress = registration.getWebAddress();
        Integer roleId;
        // Each role field falls back on its own: id to 0, description to empty, privileges to an
        // empty list. For example, a role whose id is null but whose description is set gives
        // Role(0, that description, its privileges or an empty list).
        if (webAddress == null || (remoteRole = webAddress.getRole()) == null || (roleId = remoteRole.getId()) == null) {
          roleId = 0;
        }
        webAddress = registration.getWebAddress();
        String roleDescription;
        if (webAddress == null || (remoteRole = webAddress.getRole()) == null || (roleDescription = remoteRole.getDescription()) == null) {
          roleDescription = "";
        }
        webAddress = registration.getWebAddress();
        List<String> rolePrivileges;
        if (webAddress == null || (remoteRole = webAddress.getRole()) == null || (rolePrivileges = remoteRole.getPrivileges()) == null) {
          rolePrivileges = CollectionsKt.emptyList();
        }
        // The role is always built, even when the web address or its role is missing, and is
        // passed into WebAddressData below.
        WebAddressData.Role role = new WebAddressData.Role(roleId, roleDescription, rolePrivileges);

        webAddress = registration.getWebAddress();
        // Site values keep null when absent, with no typed defaults. A missing web address or site
        // therefore gives a SiteData in which every value is null, rather than a null SiteData.
        Object systemNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getSystemNumber() : null;
        webAddress = registration.getWebAddress();
        Object csNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getCsNumber() : null;
        webAddress = registration.getWebAddress();
        String siteName = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteName() : null;
        webAddress = registration.getWebAddress();
        String siteAddr1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteAddr1() : null;
        webAddress = registration.getWebAddress();
        String streetNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getStreetNo() : null;
        webAddress = registration.getWebAddress();
        String streetName = webAddress != null && (site = webAddress.getSite()) != null ? site.getStreetName() : null;
        webAddress = registration.getWebAddress();
        String countryName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCountryName() : null;
        webAddress = registration.getWebAddress();
        String siteAddr2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteAddr2() : null;
        webAddress = registration.getWebAddress();
        String cityName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCityName() : null;
        webAddress = registration.getWebAddress();
        String stateId = webAddress != null && (site = webAddress.getSite()) != null ? site.getStateId() : null;
        webAddress = registration.getWebAddress();
        String zipCode = webAddress != null && (site = webAddress.getSite()) != null ? site.getZipCode() : null;
        webAddress = registration.getWebAddress();
        String countyName = webAddress != null && (site = webAddress.getSite()) != null ? site.getCountyName() : null;
        webAddress = registration.getWebAddress();
        String phone1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getPhone1() : null;
        webAddress = registration.getWebAddress();
        String ext1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getExt1() : null;
        webAddress = registration.getWebAddress();
        String phone2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getPhone2() : null;
        webAddress = registration.getWebAddress();
        String ext2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getExt2() : null;
        webAddress = registration.getWebAddress();
        String dstNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getDstNo() : null;
        webAddress = registration.getWebAddress();
        String ownerOccupyFlag = webAddress != null && (site = webAddress.getSite()) != null ? site.getOwnerOccupyFlag() : null;
        webAddress = registration.getWebAddress();
        String origInstallDate = webAddress != null && (site = webAddress.getSite()) != null ? site.getOrigInstallDate() : null;
        webAddress = registration.getWebAddress();
        String siteLocId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteLocId() : null;
        webAddress = registration.getWebAddress();
        String udf1 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf1() : null;
        webAddress = registration.getWebAddress();
        String udf2 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf2() : null;
        webAddress = registration.getWebAddress();
        String udf3 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf3() : null;
        webAddress = registration.getWebAddress();
        String udf4 = webAddress != null && (site = webAddress.getSite()) != null ? site.getUdf4() : null;
        webAddress = registration.getWebAddress();
        String siteTypeName = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteTypeName() : null;
        webAddress = registration.getWebAddress();
        String preferredLanguage = webAddress != null && (site = webAddress.getSite()) != null ? site.getPreferredLanguage() : null;
        webAddress = registration.getWebAddress();
        String siteCurrentTime = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteCurrentTime() : null;
        webAddress = registration.getWebAddress();
        String timeZoneDescr = webAddress != null && (site = webAddress.getSite()) != null ? site.getTimeZoneDescr() : null;
        webAddress = registration.getWebAddress();
        String dstInEffect = webAddress != null && (site = webAddress.getSite()) != null ? site.getDstInEffect() : null;
        webAddress = registration.getWebAddress();
        // Offsets and the site number are boxed Integers that can stay null, so any later unboxing
        // needs its own null check.
        Integer offSetHour = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetHour() : null;
        webAddress = registration.getWebAddress();
        Integer offSetHourFromUTC = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetHourFromUTC() : null;
        webAddress = registration.getWebAddress();
        Integer offSetMinutes = webAddress != null && (site = webAddress.getSite()) != null ? site.getOffSetMinutes() : null;
        webAddress = registration.getWebAddress();
        Integer siteNumber = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteNumber() : null;
        webAddress = registration.getWebAddress();
        String siteTypeId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteTypeId() : null;
        webAddress = registration.getWebAddress();
        String siteStatId = webAddress != null && (site = webAddress.getSite()) != null ? site.getSiteStatId() : null;
        webAddress = registration.getWebAddress();
        String timeZoneNo = webAddress != null && (site = webAddress.getSite()) != null ? site.getTimeZoneNo() : null;
        // Arguments are positional and many share the String type, so swapping two of them still
        // compiles; this order must follow the SiteData constructor exactly.
        SiteData siteData = new SiteData(systemNumber, csNumber, siteName, siteAddr1, streetNo, streetName, countryName, siteAddr2, cityName, stateId, zipCode, countyName, phone1, ext1, phone2, ext2, dstNo, ownerOccupyFlag, origInstallDate, siteLocId, udf1, udf2, udf3, udf4, siteTypeName, preferredLanguage, siteCurrentTime, timeZoneDescr, dstInEffect, offSetHour, offSetHourFromUTC, offSetMinutes, siteNumber, siteTypeId, siteStatId, timeZoneNo);

        webAddress = registration.getWebAddress();
        String addressId;
        // Web-address fields use typed fallbacks: strings become empty, integers zero, lists
        // empty, billingSystem a placeholder object and Booleans the broadview fallback.
        if (webAddress == null || (addressId = webAddress.getAddressId()) == null) {
          addressId = "";
        }
        webAddress = registration.getWebAddress();
        Integer custNo;
        // Because missing numbers become 0, a zero custNo or site number cannot be told apart from
        // an absent one further on.
        if (webAddress == null || (custNo = webAddress.getCustNo()) == null) {
          custNo = 0;
        }
        webAddress = registration.getWebAddress();
        Integer webAddressSiteNo;
        if (webAddress == null || (webAddressSiteNo = webAddress.getSiteNo()) == null) {
          webAddressSiteNo = 0;
        }
        webAddress = registration.getWebAddress();
        String acctNo;
        if (webAddress == null || (acctNo = webAddress.getAcctNo()) == null) {
          acctNo = "";
        }
        webAddress = registration.getWebAddress();
        String customerName;
        if (webAddress == null || (customerName = webAddress.getEmail()) == null) {
          customerName = "";
        }
        webAddress = registration.getWebAddress();
        String firstName;
        if (webAddress == null || (firstName = webAddress.getInMtm()) == null) {
          firstName = "";
        }
        webAddress = registration.getWebAddress();
        String lastName;
        if (webAddress == null || (lastName = webAddress.getLastValidatedPic()) == null) {
          lastName = "";
        }
        webAddress = registration.getWebAddress();
        Boolean isDefault;
        // broadview is still FALSE here because it is reassigned only after the loop. A missing
        // flag in any registration therefore maps to false, whatever the response's customer types
        // say.
        if (webAddress == null || (isDefault = webAddress.isDefault()) == null) {
          isDefault = broadview;
        }
        webAddress = registration.getWebAddress();
        Boolean isDeleted;
        if (webAddress == null || (isDeleted = webAddress.isManuallyEntered()) == null) {
          isDeleted = broadview;
        }
        webAddress = registration.getWebAddress();
        String webAddressNickname;
        if (webAddress == null || (webAddressNickname = webAddress.getLocationName()) == null) {
          webAddressNickname = "";
        }
        webAddress = registration.getWebAddress();
        Boolean isPrimary;
        if (webAddress == null || (isPrimary = webAddress.isDeleted()) == null) {
          isPrimary = broadview;
        }
        webAddress = registration.getWebAddress();
        Object billingSystem;
        if (webAddress == null || (billingSystem = webAddress.getBillingSystem()) == null) {
          // A fresh Object is made per registration, and Object equality is identity, so two
          // defaulted billing systems never compare equal.
          billingSystem = new Object();
        }
        webAddress = registration.getWebAddress();
        // Unlike oldAcctNo just below, oldBillingSystem and tempBSAdminStmtsDocType keep null when
        // absent.
        String oldBillingSystem = webAddress != null ? webAddress.getOldBillingSystem() : null;
        webAddress = registration.getWebAddress();
        String oldAcctNo;
        if (webAddress == null || (oldAcctNo = webAddress.getOldAcctNo()) == null) {
          oldAcctNo = "";
        }
        webAddress = registration.getWebAddress();
        String tempBSAdminStmtsDocType = webAddress != null ? webAddress.getTempBSAdminStmtsDocType() : null;
        webAddress = registration.getWebAddress();
        List<String> privileges;
        if (webAddress == null || (privileges = webAddress.getPrivileges()) == null) {
          privileges = CollectionsKt.emptyList();
        }
        // Always constructed, even with no web address; in that case it carries only fallbacks,
        // the Role(0, empty, empty list) and the all-null SiteData.
        WebAddressData webAddressData = new WebAddressData(addressId, custNo, webAddressSiteNo, acctNo, customerName, firstName, lastName, isDefault, isDeleted, webAddressNickname, isPrimary, billingSystem, role, oldBillingSystem, oldAcctNo, tempBSAdminStmtsDocType, siteData, privileges);

        // Registration-level values pass through unchanged, nulls included, with no defaults
        // applied.
        List<String> unrecoverableRegistrationErrors = registration.getUnrecoverableRegistrationErrors();
        List<String> recoverableRegistrationErrors = registration.getRecoverableRegistrationErrors();
        List<String> systemTypes = registration.getSystemTypes();
        String siteType = registration.getSiteType();
        // The first call on this instance runs the factory, and every later registration and later
        // call reuses the same mapper.
        AddressMapper addressDataMapper = this.getAddressDataMapper();
        AddressModel remoteAddress = registration.getAddress();
        // Substituting an empty model means toDataModel never receives null, so every registration
        // gets an AddressData.
        if (remoteAddress == null) {
          // Every field takes its declared default.
          remoteAddress = new AddressModel();
        }
        AddressData address = addressDataMapper.toDataModel(remoteAddress);
        Boolean validPicProvided = registration.getValidPicProvided();
        Boolean eligibleServiceDate = registration.getEligibleServiceDate();
        Boolean eligibleSiteType = registration.getEligibleSiteType();
        Boolean accountInfoRetreivedSuccessfully = registration.getAccountInfoRetreivedSuccessfully();
        Boolean accountInfoMarkedCancelled = registration.getAccountInfoMarkedCancelled();
        String olbppEnrollmentErrorCode = registration.getOlbppEnrollmentErrorCode();
        Boolean olbppEnrollmentIsAllowed = registration.getOlbppEnrollmentIsAllowed();
        String registrationRole = registration.getRole();
        Boolean shouldRegister = registration.getShouldRegister();
        String manuallyEnteredAccountNumber = registration.getManuallyEnteredAccountNumber();
        Integer accountInfoEligiblityCode = registration.getAccountInfoEligiblityCode();
        Integer accountInfoErrorCode = registration.getAccountInfoErrorCode();
        Boolean firstTimeRegistrationForCustNo = registration.getFirstTimeRegistrationForCustNo();
        String customerSince = registration.getCustomerSince();
        // Entries are appended in iteration order, so the i-th output registration comes from the
        // i-th remote one.
        siteRegistrations.add(new SiteRegistrationData(unrecoverableRegistrationErrors, recoverableRegistrationErrors, systemTypes, siteType, address, validPicProvided, eligibleServiceDate, eligibleSiteType, accountInfoRetreivedSuccessfully, accountInfoMarkedCancelled, webAddressData, olbppEnrollmentErrorCode, olbppEnrollmentIsAllowed, registrationRole, shouldRegister, manuallyEnteredAccountNumber, accountInfoEligiblityCode, accountInfoErrorCode, firstTimeRegistrationForCustNo, customerSince));
      }
    }
    CheckAffiliationsResponseModel.CustomerTypes remoteCustomerTypes = remote.getCustomerTypes();
    Boolean adt;
    // adt falls back to broadview before the remote broadview flag is read, so this fallback is
    // always false. For example, customer types with adt null and broadview true give
    // CustomerTypes(false, true).
    if (remoteCustomerTypes == null || (adt = remoteCustomerTypes.getAdt()) == null) {
      adt = broadview;
    }
    remoteCustomerTypes = remote.getCustomerTypes();
    // broadview changes only when both the customer types and their broadview flag are present;
    // otherwise it stays FALSE. Moving this block above the adt lookup would change adt's
    // fallback.
    if (remoteCustomerTypes != null) {
      Boolean remoteBroadview = remoteCustomerTypes.getBroadview();
      if (remoteBroadview != null) {
        broadview = remoteBroadview;
      }
    }
    CheckAffiliationsResponseData.CustomerTypes customerTypes = new CheckAffiliationsResponseData.CustomerTypes(adt, broadview);
    // Top-level values, including the password and secret answer fields, are copied as received
    // with no defaults.
    String accountNumber = remote.getAccountNumber();
    String firstName = remote.getFirstName();
    String lastName = remote.getLastName();
    String sitePhone = remote.getSitePhone();
    String billingZipCode = remote.getBillingZipCode();
    String emailAddress = remote.getEmailAddress();
    String confirmEmailAddress = remote.getConfirmEmailAddress();
    String securityPassword = remote.getSecurityPassword();
    String password = remote.getPassword();
    String confirmPassword = remote.getConfirmPassword();
    String question1 = remote.getQuestion1();
    String secretAnswer1 = remote.getSecretAnswer1();
    Boolean siteUsageChecked = remote.getSiteUsageChecked();
    Boolean readyToGenerateWebUser = remote.getReadyToGenerateWebUser();
    Boolean cannotProceed = remote.getCannotProceed();
    Boolean originatedByCsr = remote.getOriginatedByCsr();
    Object uuid = remote.getUuid();
    Object success = remote.getSuccess();
    String customerNumber = remote.getCustomerNumber();
    Boolean adtGo = remote.getAdtGo();
    Boolean cyberSecurity = remote.getCyberSecurity();
    // siteRegistrations is the list built in the loop and is handed over directly rather than
    // copied.
    return new CheckAffiliationsResponseData(accountNumber, firstName, lastName, sitePhone, billingZipCode, emailAddress, confirmEmailAddress, securityPassword, password, confirmPassword, question1, secretAnswer1, siteUsageChecked, customerTypes, readyToGenerateWebUser, cannotProceed, siteRegistrations, originatedByCsr, uuid, success, customerNumber, adtGo, cyberSecurity);
  }

  /**
   * Reads the lazy holder: the factory runs only on the first call, and the same mapper is
   * returned after that.
   */
  private final AddressMapper getAddressDataMapper() {
    Lazy lazy = this.addressDataMapperDelegate;
    KProperty property = delegatedProperties[0];
    // The cast matches the factory's return type, so it holds for this holder.
    return (AddressMapper) lazy.getValue();
  }
}
