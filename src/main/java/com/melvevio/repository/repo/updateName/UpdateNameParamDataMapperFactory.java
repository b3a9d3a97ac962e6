/*
 * Stateless singleton Function0 for a lazy delegate; each invoke returns a new
 * UpdateNameParamDataMapper, and the lazy holder calls it once and keeps that instance.
 */
package com.melvevio.repository.repo.updateName;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the update name parameter mapper. */
final class UpdateNameParamDataMapperFactory extends Lambda<UpdateNameParamDataMapper> implements kotlin.jvm.functions.Function0<UpdateNameParamDataMapper> {
    public static final UpdateNameParamDataMapperFactory INSTANCE = new UpdateNameParamDataMapperFactory();

    UpdateNameParamDataMapperFactory() {
        super(0);
    }

    @Override
    public final UpdateNameParamDataMapper invoke() {
        return new UpdateNameParamDataMapper();
    }
}
