package com.melvevio.repository.repo.verbalPassword;

import kotlin.b0.d.l_2;

/** Lazily supplies the verbal password mapper. */
final class VerbalPasswordDataMapperFactory extends l_2<VerbalPasswordDataMapper> implements kotlin.b0.c.a<VerbalPasswordDataMapper> {
    public static final VerbalPasswordDataMapperFactory INSTANCE = new VerbalPasswordDataMapperFactory();

    VerbalPasswordDataMapperFactory() {
        super(0);
    }

    @Override
    public final VerbalPasswordDataMapper invoke() {
        // Returns a new mapper on each call. The stateless INSTANCE can serve every repository.
        return new VerbalPasswordDataMapper();
    }
}
