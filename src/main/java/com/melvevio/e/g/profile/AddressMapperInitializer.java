/*
 * Factory that LocationMapper's addressListMapperLazy runs on its first read; each invoke returns
 * a new AddressListMapper, and that holder keeps the first one built.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressMapperInitializer extends Lambda<AddressListMapper> implements Function0<AddressListMapper> {
    public static final AddressMapperInitializer INSTANCE = new AddressMapperInitializer();

    AddressMapperInitializer() {
        super(0);
    }

    @Override
    public final AddressListMapper invoke() {
        return new AddressListMapper();
    }
}
