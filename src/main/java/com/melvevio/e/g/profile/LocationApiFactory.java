package com.melvevio.e.g.profile;

import com.melvevio.data.remote.AccountApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new AccountApi each time it is invoked, for the repository's lazy field.
 */
final class LocationApiFactory extends Lambda<AccountApi> implements Function0<AccountApi> {
    public static final LocationApiFactory INSTANCE = new LocationApiFactory();

    LocationApiFactory() {
        super(0);
    }

    @Override
    public final AccountApi invoke() {
        return new AccountApi();
    }
}
