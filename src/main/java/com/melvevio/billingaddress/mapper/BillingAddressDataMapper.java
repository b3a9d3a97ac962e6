/*
 * Turns the network billing-address model into BillingAddressData, replacing each null string with
 * an empty string and each null mail flag with false.
 */
package com.melvevio.billingaddress.mapper;

import com.melvevio.networklibrary.melvevio.model.billing2.BillingAddressModel;
import com.melvevio.billing.address.BillingAddressData;

public final class BillingAddressDataMapper {
    public BillingAddressDataMapper() {
    }

    public BillingAddressData mapBillingAddress(BillingAddressModel remote) {
        // BillingAddressRepository calls this with a new BillingAddressModel when the response
        // carries no address, so a missing address reaches callers as a Success holding these
        // defaults rather than as an error.
        BillingAddressData add = new BillingAddressData(
                remote.getAddressType() != null ? remote.getAddressType() : "",
                remote.getAddressLine1() != null ? remote.getAddressLine1() : "",
                remote.getAddressLine2() != null ? remote.getAddressLine2() : "",
                remote.getSuite() != null ? remote.getSuite() : "",
                remote.getCity() != null ? remote.getCity() : "",
                remote.getState() != null ? remote.getState() : "",
                remote.getZipCode() != null ? remote.getZipCode() : "",
                remote.getCounty() != null ? remote.getCounty() : "",
                remote.getCountry() != null ? remote.getCountry() : "",
                remote.getReturnMailFlag() != null ? remote.getReturnMailFlag() : false,
                remote.getStopMailingFlag() != null ? remote.getStopMailingFlag() : false);
        return add;
    }
}
