/*
 * Maps the update-address response model into UpdateBillingAddressData, defaulting null strings to
 * empty and null flags to false, with one exception for the standardized flag.
 */
package com.melvevio.billingaddress.mapper;

import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressModel;
import com.melvevio.billing.address.UpdateBillingAddressData;

public final class UpdateBillingAddressDataMapper {
    public UpdateBillingAddressDataMapper() {
    }

    public UpdateBillingAddressData mapUpdateBillingAddress(UpdateBillingAddressModel remote) {
        // Standardized defaults to true when absent, unlike the other flags. The repository calls
        // this only when the message code is null or blank, so in that path the first field is
        // empty or blank.
        return new UpdateBillingAddressData(remote.getMessageCode() != null ? remote.getMessageCode() : "",
                remote.getHasErrors() != null ? remote.getHasErrors() : false,
                remote.getHasWarnings() != null ? remote.getHasWarnings() : false,
                remote.getAddressLine1() != null ? remote.getAddressLine1() : "",
                remote.getAddressLine2() != null ? remote.getAddressLine2() : "",
                remote.getSuite() != null ? remote.getSuite() : "",
                remote.getCity() != null ? remote.getCity() : "",
                remote.getState() != null ? remote.getState() : "",
                remote.getZipCode() != null ? remote.getZipCode() : "",
                remote.getCounty() != null ? remote.getCounty() : "",
                remote.getCountry() != null ? remote.getCountry() : "",
                remote.getReturnUpdateFlag() != null ? remote.getReturnUpdateFlag() : false,
                remote.getStandardized() != null ? remote.getStandardized() : true);
    }
}
