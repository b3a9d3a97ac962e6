/*
 * Builds the update request model from UpdateBillingAddressParamData, reading only country,
 * address type, return-mail flag, both address lines, zip code, city and state, passed
 * positionally in that order.
 */
package com.melvevio.billingaddress.mapper;

import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressParamModel;
import com.melvevio.billing.address.UpdateBillingAddressParamData;

public final class BillingAddressParamDataMapper {
    public BillingAddressParamDataMapper() {
    }

    public UpdateBillingAddressParamModel toRemote(UpdateBillingAddressParamData data) {
        return new UpdateBillingAddressParamModel(data.getCountry(), data.getAddressType(), data.getReturnMailFlag(),
                data.getAddressLine1(), data.getAddressLine2(), data.getZipCode(), data.getCity(), data.getState());
    }
}
