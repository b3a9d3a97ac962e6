/*
 * Stateless singleton Function0 for a lazy delegate; each invoke returns a new
 * VerbalPasswordDataMapper, and the lazy holder calls it once and keeps that instance.
 */
package com.melvevio.repository.repo.verbalPassword;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the verbal password mapper. */
final class VerbalPasswordDataMapperFactory extends Lambda<VerbalPasswordDataMapper> implements kotlin.jvm.functions.Function0<VerbalPasswordDataMapper> {
    public static final VerbalPasswordDataMapperFactory INSTANCE = new VerbalPasswordDataMapperFactory();

    VerbalPasswordDataMapperFactory() {
        super(0);
    }

    @Override
    public final VerbalPasswordDataMapper invoke() {
        return new VerbalPasswordDataMapper();
    }
}
