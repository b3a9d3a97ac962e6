/*
 * Factory used by BillingAddressRepository for its lazy address-mapper delegate; invoke takes no
 * arguments and returns a newly constructed BillingAddressDataMapper each time it runs.
 */
package com.melvevio.billingaddress.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingAddressDataMapperProvider extends Lambda<BillingAddressDataMapper> implements Function0<BillingAddressDataMapper> {
    public static final BillingAddressDataMapperProvider INSTANCE = new BillingAddressDataMapperProvider();

    BillingAddressDataMapperProvider() {
        super(0);
    }

    @Override
    public final BillingAddressDataMapper invoke() {
        return new BillingAddressDataMapper();
    }

}
