package com.melvevio.repository.repo.updateName;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.b0.d.l_2;

/** Lazily supplies the generic response mapper. */
final class CommonResponseDataMapperFactory extends l_2<GenericResponseDataMapper> implements kotlin.b0.c.a<GenericResponseDataMapper> {
    public static final CommonResponseDataMapperFactory INSTANCE = new CommonResponseDataMapperFactory();

    CommonResponseDataMapperFactory() {
        super(0);
    }

    /**
     * Returns a new mapper per call. This one serves the update name repository, and the verbal
     * password package has its own factory.
     */
    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
