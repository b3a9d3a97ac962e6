package com.melvevio.profile.mapper;

import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel;
import com.melvevio.data.ProfileInfoData;

public final class ProfileInfoDataMapper {
    /**
     * Converts the network model into app data. Every null string becomes "" and every null
     * Boolean becomes false, so ProfileInfoData never gets a null field. remote itself must not be
     * null.
     */
    public ProfileInfoData map(ProfileInfoModel remote) {
        String firstName = remote.getFirstName();
        String firstNameOrEmpty = firstName;
        if (firstName == null) {
            firstNameOrEmpty = "";
        }
        String lastName = remote.getLastName();
        String lastNameOrEmpty = lastName;
        if (lastName == null) {
            lastNameOrEmpty = "";
        }
        String email = remote.getEmail();
        String emailOrEmpty = email;
        if (email == null) {
            emailOrEmpty = "";
        }
        String userName = remote.getUserName();
        String userNameOrEmpty = userName;
        if (userName == null) {
            userNameOrEmpty = "";
        }
        String phoneNumber = remote.getPhoneNumber();
        String phoneNumberOrEmpty = phoneNumber;
        if (phoneNumber == null) {
            phoneNumberOrEmpty = "";
        }
        String customerNumber = remote.getCustomerNumber();
        String customerNumberOrEmpty = customerNumber;
        if (customerNumber == null) {
            customerNumberOrEmpty = "";
        }
        String siteNumber = remote.getSiteNumber();
        String siteNumberOrEmpty = siteNumber;
        if (siteNumber == null) {
            siteNumberOrEmpty = "";
        }
        String siteName = remote.getSiteName();
        String siteNameOrEmpty = siteName;
        if (siteName == null) {
            siteNameOrEmpty = "";
        }
        String address = remote.getAddress();
        String addressOrEmpty = address;
        if (address == null) {
            addressOrEmpty = "";
        }
        String m2piq = remote.getM2piq();
        String m2piqOrEmpty = m2piq;
        if (m2piq == null) {
            m2piqOrEmpty = "";
        }
        String m2paq = remote.getM2paq();
        String m2paqOrEmpty = m2paq;
        if (m2paq == null) {
            m2paqOrEmpty = "";
        }
        String secondaryUserName = remote.getSecondaryUserName();
        String secondaryUserNameOrEmpty = secondaryUserName;
        if (secondaryUserName == null) {
            secondaryUserNameOrEmpty = "";
        }
        Boolean optedIn = remote.getOptedIn();
        // A missing opt-in flag is treated as not opted in.
        boolean optedInOrFalse = optedIn != null ? optedIn.booleanValue() : false;
        String ppData = remote.getPpData();
        String ppDataOrEmpty = ppData;
        if (ppData == null) {
            ppDataOrEmpty = "";
        }
        Boolean fLogin = remote.getFLogin();
        boolean fLoginOrFalse = fLogin != null ? fLogin.booleanValue() : false;
        // Arguments are positional and most are Strings, so two swapped String fields would still
        // compile. optedIn sits between secondaryUserName and ppData, and fLogin comes last.
        return new ProfileInfoData(firstNameOrEmpty, lastNameOrEmpty, emailOrEmpty, userNameOrEmpty, phoneNumberOrEmpty,
                customerNumberOrEmpty, siteNumberOrEmpty, siteNameOrEmpty, addressOrEmpty, m2piqOrEmpty, m2paqOrEmpty,
                secondaryUserNameOrEmpty, optedInOrFalse, ppDataOrEmpty, fLoginOrFalse);
    }
}
