/*
 * Supplies a new RemoteAccountMapper on each invoke. EasyPayUseCases holds it lazily and shares it
 * among the enroll callbacks, which read success flags and errors through it.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnrollResponseMapperFactory extends Lambda<RemoteAccountMapper> implements Function0<RemoteAccountMapper> {
    public static final EnrollResponseMapperFactory INSTANCE = new EnrollResponseMapperFactory();

    EnrollResponseMapperFactory() {
        super(0);
    }

    @Override
    public final RemoteAccountMapper invoke() {
        return new RemoteAccountMapper();
    }
}
