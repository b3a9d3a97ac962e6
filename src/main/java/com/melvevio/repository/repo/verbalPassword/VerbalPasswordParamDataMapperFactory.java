/*
 * Stateless singleton Function0 used as a lazy initializer; each invoke builds a new
 * VerbalPasswordParamDataMapper, which the lazy holder creates once and reuses.
 */
package com.melvevio.repository.repo.verbalPassword;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the verbal password parameter mapper. */
final class VerbalPasswordParamDataMapperFactory extends Lambda<VerbalPasswordParamDataMapper> implements kotlin.jvm.functions.Function0<VerbalPasswordParamDataMapper> {
    public static final VerbalPasswordParamDataMapperFactory INSTANCE = new VerbalPasswordParamDataMapperFactory();

    VerbalPasswordParamDataMapperFactory() {
        super(0);
    }

    @Override
    public final VerbalPasswordParamDataMapper invoke() {
        return new VerbalPasswordParamDataMapper();
    }
}
