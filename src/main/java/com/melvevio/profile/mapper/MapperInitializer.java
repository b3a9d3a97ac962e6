/*
 * Supplies the zero-argument factory that ProfileDataRepository gives to a Kotlin lazy delegate,
 * so its profile mapper is built on first use.
 */
package com.melvevio.profile.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MapperInitializer extends Lambda<ProfileInfoDataMapper> implements Function0<ProfileInfoDataMapper> {
    public static final MapperInitializer instance = new MapperInitializer();

    @Override
    public final ProfileInfoDataMapper invoke() {
        return new ProfileInfoDataMapper();
    }

    MapperInitializer() {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
    }
}
