/*
 * A stateless singleton Function0 that returns a new AddressListMapper on every invoke;
 * LocationRepository passes INSTANCE to LazyKt.lazy, so its address list mapper is built once.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressListMapperFactory extends Lambda<AddressListMapper> implements Function0<AddressListMapper> {
    public static final AddressListMapperFactory INSTANCE = new AddressListMapperFactory();

    AddressListMapperFactory() {
        super(0);
    }

    @Override
    public final AddressListMapper invoke() {
        return new AddressListMapper();
    }
}
