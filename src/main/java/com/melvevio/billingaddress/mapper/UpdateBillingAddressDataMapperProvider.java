/*
 * Factory for the repository's lazy update-mapper delegate; that delegate is read only in the
 * update success path with a blank message code, and each invoke returns a new
 * UpdateBillingAddressDataMapper.
 */
package com.melvevio.billingaddress.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateBillingAddressDataMapperProvider extends Lambda<UpdateBillingAddressDataMapper> implements Function0<UpdateBillingAddressDataMapper> {
    public static final UpdateBillingAddressDataMapperProvider INSTANCE = new UpdateBillingAddressDataMapperProvider();

    UpdateBillingAddressDataMapperProvider() {
        super(0);
    }

    @Override
    public final UpdateBillingAddressDataMapper invoke() {
        return new UpdateBillingAddressDataMapper();
    }

}
