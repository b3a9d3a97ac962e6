/*
 * Stateless singleton Function0 used to start a lazy delegate; each invoke builds a new
 * GenericResponseDataMapper, and the lazy holder runs it once and keeps that mapper.
 */
package com.melvevio.repository.repo.updateName;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the generic response mapper. */
final class CommonResponseDataMapperFactory extends Lambda<GenericResponseDataMapper> implements kotlin.jvm.functions.Function0<GenericResponseDataMapper> {
    public static final CommonResponseDataMapperFactory INSTANCE = new CommonResponseDataMapperFactory();

    CommonResponseDataMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
