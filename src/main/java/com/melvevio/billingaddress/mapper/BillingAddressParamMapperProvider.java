/*
 * Factory for the repository's lazy param-mapper delegate, which is first read when an update
 * actually goes to the network; each invoke returns a new BillingAddressParamDataMapper.
 */
package com.melvevio.billingaddress.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingAddressParamMapperProvider extends Lambda<BillingAddressParamDataMapper> implements Function0<BillingAddressParamDataMapper> {
    public static final BillingAddressParamMapperProvider INSTANCE = new BillingAddressParamMapperProvider();

    BillingAddressParamMapperProvider() {
        super(0);
    }

    @Override
    public final BillingAddressParamDataMapper invoke() {
        return new BillingAddressParamDataMapper();
    }

}
