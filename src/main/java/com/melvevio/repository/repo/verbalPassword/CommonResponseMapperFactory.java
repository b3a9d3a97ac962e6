/*
 * Stateless singleton Function0 given to a lazy delegate; each invoke returns a new
 * GenericResponseDataMapper, which the lazy holder creates once and then reuses.
 */
package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the generic response mapper. */
final class CommonResponseMapperFactory extends Lambda<GenericResponseDataMapper> implements kotlin.jvm.functions.Function0<GenericResponseDataMapper> {
    public static final CommonResponseMapperFactory INSTANCE = new CommonResponseMapperFactory();

    CommonResponseMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
