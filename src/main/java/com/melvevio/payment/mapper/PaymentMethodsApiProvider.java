/*
 * Supplies the saved-accounts API client to PaymentMethodsRepository's lazy property. The shared
 * stateless INSTANCE creates a new SavedAccountsApi on each invoke.
 */
package com.melvevio.payment.mapper;

import com.melvevio.data.remote.SavedAccountsApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodsApiProvider extends Lambda<SavedAccountsApi> implements Function0<SavedAccountsApi> {
    public static final PaymentMethodsApiProvider INSTANCE = new PaymentMethodsApiProvider();

    PaymentMethodsApiProvider() {
        super(0);
    }

    @Override
    public final SavedAccountsApi invoke() {
        return new SavedAccountsApi();
    }
}
