/*
 * Converts an account address between the data-layer class and the business model, in both
 * directions. Each direction copies the same nine values in the same order: phone number, three
 * address lines, city, state, zip code, site status id and site type. No value is checked,
 * defaulted or transformed. AccountInfoMapper creates an instance lazily through
 * AddressMapperFactory to convert the nested address.
 */
package com.melvevio.ui.profile;

import com.melvevio.data.AccountAddressData;
import com.melvevio.model.AccountAddress;
import com.melvevio.model.Mapper;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class AccountAddressMapper implements Mapper<AccountAddress, AccountAddressData> {
    @Override
    public AccountAddress mapFromData(AccountAddressData from) {

        // The argument order must match the AccountAddress constructor, because swapping two
        // values of the same type would still compile.
        return new AccountAddress(
            from.getPrimaryPhoneNumber(),
            from.getAddressLine1(),
            from.getAddressLine2(),
            from.getAddressLine3(),
            from.getCity(),
            from.getState(),
            from.getZipCode(),
            from.getSiteStatusId(),
            from.getSiteType()
        );
    }

    @Override
    public AccountAddressData mapToData(AccountAddress from) {

        return new AccountAddressData(
            from.getPrimaryPhoneNumber(),
            from.getAddressLine1(),
            from.getAddressLine2(),
            from.getAddressLine3(),
            from.getCity(),
            from.getState(),
            from.getZipCode(),
            from.getSiteStatusId(),
            from.getSiteType()
        );
    }
}
