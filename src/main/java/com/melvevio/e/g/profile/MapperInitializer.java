/*
 * Factory for AddressResponseMapper's lazy holder; each invoke builds a fresh AddressMapper, so
 * that holder's defaultValue is separate from every other mapper's.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MapperInitializer extends Lambda<AddressMapper> implements Function0<AddressMapper> {
    public static final MapperInitializer INSTANCE = new MapperInitializer();

    MapperInitializer() {
        super(0);
    }

    @Override
    public final AddressMapper invoke() {
        return new AddressMapper();
    }
}
