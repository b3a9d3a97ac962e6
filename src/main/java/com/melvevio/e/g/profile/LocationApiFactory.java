package com.melvevio.e.g.profile;

import com.melvevio.data.remote.AccountApi2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new AccountApi2 each time it is invoked, for the repository's lazy field.
 */
final class LocationApiFactory extends Lambda<AccountApi2> implements Function0<AccountApi2> {
    public static final LocationApiFactory INSTANCE = new LocationApiFactory();

    LocationApiFactory() {
        super(0);
    }

    @Override
    public final AccountApi2 invoke() {
        return new AccountApi2();
    }
}
