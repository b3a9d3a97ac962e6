/*
 * Carries the eight values of an address-update request between model and data forms in both
 * directions: country, address type, return-mail flag, both address lines, zip code, city and
 * state.
 */
package com.melvevio.ui.billing;

import com.melvevio.billing.address.UpdateBillingAddressParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.billingaddress.UpdateBillingAddressParam;

/**
 * Mapper to convert data between [UpdateBillingAddressParam] and its data representation
 */
public final class UpdateBillingAddressParamMapper implements Mapper<UpdateBillingAddressParam, UpdateBillingAddressParamData> {
    @Override
    public UpdateBillingAddressParam mapFromData(UpdateBillingAddressParamData model) {
        // The arguments are matched by position, with zip code placed before city and state. If
        // neighbouring parameters share a type, a change to the order on either side would still
        // compile and would mix up values without any error.
        return new UpdateBillingAddressParam(model.getCountry(), model.getAddressType(), model.getReturnMailFlag(),
                model.getAddressLine1(), model.getAddressLine2(),
                model.getZipCode(), model.getCity(), model.getState());
    }

    @Override
    public UpdateBillingAddressParamData mapToData(UpdateBillingAddressParam entity) {
        return new UpdateBillingAddressParamData(entity.getCountry(), entity.getAddressType(), entity.getReturnMailFlag(),
                entity.getAddressLine1(), entity.getAddressLine2(),
                entity.getZipCode(), entity.getCity(), entity.getState());
    }

}
