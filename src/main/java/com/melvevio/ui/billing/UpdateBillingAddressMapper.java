/*
 * Converts the result of a billing-address update between its data and model forms. Both
 * directions pass the same thirteen values in the same order: message code, error and warning
 * flags, the address fields from lines through country, and the return-update and standardized
 * flags. A field added to one side must be added to both constructors and to both calls.
 */
package com.melvevio.ui.billing;

import com.melvevio.billing.address.UpdateBillingAddressData;
import com.melvevio.model.Mapper;
import com.melvevio.model.billingaddress.UpdateBillingAddress;

public final class UpdateBillingAddressMapper implements Mapper<UpdateBillingAddress, UpdateBillingAddressData> {
    @Override
    public UpdateBillingAddress mapFromData(UpdateBillingAddressData model) {
        return new UpdateBillingAddress(model.getMessageCode(), model.getHasErrors(), model.getHasWarnings(),
                model.getAddressLine1(), model.getAddressLine2(), model.getSuite(),
                model.getCity(), model.getState(), model.getZipCode(), model.getCounty(), model.getCountry(),
                model.getReturnUpdateFlag(), model.getStandardized());
    }

    @Override
    public UpdateBillingAddressData mapToData(UpdateBillingAddress entity) {
        return new UpdateBillingAddressData(entity.getMessageCode(), entity.getHasErrors(), entity.getHasWarnings(),
                entity.getAddressLine1(), entity.getAddressLine2(), entity.getSuite(),
                entity.getCity(), entity.getState(), entity.getZipCode(), entity.getCounty(), entity.getCountry(),
                entity.getReturnUpdateFlag(), entity.getStandardized());
    }

}
