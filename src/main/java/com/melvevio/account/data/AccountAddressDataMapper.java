/*
 * Converts a remote account address model into an AccountAddressData value, replacing each null
 * field with an empty string so the result carries no nulls. The constructor arguments must keep
 * the AccountAddressData parameter order: all nine are strings, so a swap would still compile.
 */
package com.melvevio.account.data;

import com.melvevio.networklibrary.melvevio.model.AccountInfoModel;
import com.melvevio.data.AccountAddressData;

public final class AccountAddressDataMapper {

    /**
     * The remote model itself must be non-null; AccountInfoDataMapper passes a default-constructed
     * model when the response has no address.
     */
    public AccountAddressData mapAddress(AccountInfoModel.AccountAddressModel remote) {
        String primaryPhoneNumber = remote.getPrimaryPhoneNumber();
        if (primaryPhoneNumber == null) primaryPhoneNumber = "";

        String addressLine1 = remote.getAddressLine1();
        if (addressLine1 == null) addressLine1 = "";

        String addressLine2 = remote.getAddressLine2();
        if (addressLine2 == null) addressLine2 = "";

        String addressLine3 = remote.getAddressLine3();
        if (addressLine3 == null) addressLine3 = "";

        String city = remote.getCity();
        if (city == null) city = "";

        String state = remote.getState();
        if (state == null) state = "";

        String zip = remote.getZip();
        if (zip == null) zip = "";

        String siteStatusId = remote.getSiteStatusId();
        if (siteStatusId == null) siteStatusId = "";

        String siteType = remote.getSiteType();
        if (siteType == null) siteType = "";

        return new AccountAddressData(
                primaryPhoneNumber,
                addressLine1,
                addressLine2,
                addressLine3,
                city,
                state,
                zip,
                siteStatusId,
                siteType
        );
    }
}
