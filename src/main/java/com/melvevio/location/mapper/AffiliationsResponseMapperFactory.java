/*
 * Singleton zero-argument function that builds a new RemoteAddressMapper on each invoke; the
 * repository's lazy delegate calls it once, on first use.
 */
package com.melvevio.location.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AffiliationsResponseMapperFactory extends Lambda<RemoteAddressMapper> implements Function0<RemoteAddressMapper> {
    public static final AffiliationsResponseMapperFactory INSTANCE = new AffiliationsResponseMapperFactory();

    @Override
    public final RemoteAddressMapper invoke() {
        return new RemoteAddressMapper();
    }

    AffiliationsResponseMapperFactory() {
        super(0);
    }
}
