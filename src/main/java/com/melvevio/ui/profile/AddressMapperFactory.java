/*
 * Kotlin zero-argument function that builds a new AccountAddressMapper each time it is called.
 * AccountInfoMapper passes its shared INSTANCE to LazyKt.lazy.
 */
package com.melvevio.ui.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressMapperFactory extends Lambda<AccountAddressMapper> implements Function0<AccountAddressMapper> {
    public static final AddressMapperFactory INSTANCE = new AddressMapperFactory();

    @Override
    public final AccountAddressMapper invoke() {
        return new AccountAddressMapper();
    }

    AddressMapperFactory() {
        // The value 0 is the arity given to the Kotlin Lambda base. It matches Function0, which
        // takes no arguments.
        super(0);
    }
}
