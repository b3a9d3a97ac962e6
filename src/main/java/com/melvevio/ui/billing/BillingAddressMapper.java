/*
 * Converts between the billing-address data object and the BillingAddress model. Reading copies
 * seven fields straight across.
 */
package com.melvevio.ui.billing;

import com.melvevio.billing.address.BillingAddressData;
import com.melvevio.model.Mapper;
import com.melvevio.model.billingaddress.BillingAddress;

public final class BillingAddressMapper implements Mapper<BillingAddress, BillingAddressData> {
    @Override
    public BillingAddress mapFromData(BillingAddressData model) {
        return new BillingAddress(model.getAddressType(), model.getAddressLine1(), model.getAddressLine2(),
                model.getCity(), model.getState(), model.getZipCode(), model.getReturnMailFlag());
    }

    @Override
    public BillingAddressData mapToData(BillingAddress entity) {
        // Only type, both address lines, city, state and zip code come from the model; every other
        // constructor slot gets a fixed null, false or numeric value.
        return new BillingAddressData(entity.getAddressType(), entity.getAddressLine1(), entity.getAddressLine2(),
                null, entity.getCity(), entity.getState(), entity.getZipCode(), null ,
                null, false, false,1928, null);
    }

}
