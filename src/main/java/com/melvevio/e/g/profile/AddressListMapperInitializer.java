/*
 * Factory that AddressListMapper's lazy holder runs on its first read; each invoke builds a fresh
 * AddressMapper, and the holder keeps that first result for later reads.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressListMapperInitializer extends Lambda<AddressMapper> implements Function0<AddressMapper> {
    public static final AddressListMapperInitializer INSTANCE = new AddressListMapperInitializer();

    AddressListMapperInitializer() {
        super(0);
    }

    @Override
    public final AddressMapper invoke() {
        return new AddressMapper();
    }
}
