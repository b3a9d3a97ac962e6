package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.b0.d.l_2;

/** Lazily supplies the generic response mapper. */
final class CommonResponseMapperFactory extends l_2<GenericResponseDataMapper> implements kotlin.b0.c.a<GenericResponseDataMapper> {
    public static final CommonResponseMapperFactory INSTANCE = new CommonResponseMapperFactory();

    CommonResponseMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        // Returns a new mapper per call. This copy serves the verbal password repository, apart
        // from the update name factory.
        return new GenericResponseDataMapper();
    }
}
