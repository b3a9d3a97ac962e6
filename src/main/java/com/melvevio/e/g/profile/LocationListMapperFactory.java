/*
 * A singleton Function0 that creates a new LocationMapper on each invoke; LocationRepository wraps
 * INSTANCE in the Lazy held in its locationListDataMapper field.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocationListMapperFactory extends Lambda<LocationMapper> implements Function0<LocationMapper> {
    public static final LocationListMapperFactory INSTANCE = new LocationListMapperFactory();

    LocationListMapperFactory() {
        super(0);
    }

    @Override
    public final LocationMapper invoke() {
        return new LocationMapper();
    }
}
