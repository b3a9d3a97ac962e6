package com.melvevio.repository.repo.verbalPassword;

import kotlin.b0.d.l_2;

/** Lazily supplies the verbal password parameter mapper. */
final class VerbalPasswordParamDataMapperFactory extends l_2<VerbalPasswordParamDataMapper> implements kotlin.b0.c.a<VerbalPasswordParamDataMapper> {
    public static final VerbalPasswordParamDataMapperFactory INSTANCE = new VerbalPasswordParamDataMapperFactory();

    VerbalPasswordParamDataMapperFactory() {
        super(0);
    }

    @Override
    public final VerbalPasswordParamDataMapper invoke() {
        // Returns a new parameter mapper on each call. INSTANCE holds no state, so one can be
        // shared.
        return new VerbalPasswordParamDataMapper();
    }
}
