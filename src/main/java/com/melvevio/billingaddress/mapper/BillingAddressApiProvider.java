/*
 * Zero-argument factory that BillingAddressRepository passes to its lazy API delegate; invoke
 * constructs a new BillingAddressApi on every call, and super(0) declares a Kotlin lambda arity of
 * zero.
 */
package com.melvevio.billingaddress.mapper;

import com.melvevio.data.remote.BillingAddressApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingAddressApiProvider extends Lambda<BillingAddressApi> implements Function0<BillingAddressApi> {
    public static final BillingAddressApiProvider INSTANCE = new BillingAddressApiProvider();

    BillingAddressApiProvider() {
        super(0);
    }

    @Override
    public final BillingAddressApi invoke() {
        return new BillingAddressApi();
    }

}
