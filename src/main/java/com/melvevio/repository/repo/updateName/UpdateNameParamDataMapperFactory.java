package com.melvevio.repository.repo.updateName;

import kotlin.b0.d.l_2;

/** Lazily supplies the update name parameter mapper. */
final class UpdateNameParamDataMapperFactory extends l_2<UpdateNameParamDataMapper> implements kotlin.b0.c.a<UpdateNameParamDataMapper> {
    public static final UpdateNameParamDataMapperFactory INSTANCE = new UpdateNameParamDataMapperFactory();

    UpdateNameParamDataMapperFactory() {
        super(0);
    }

    /**
     * Returns a new mapper on each call. The stateless INSTANCE can serve every repository.
     */
    @Override
    public final UpdateNameParamDataMapper invoke() {
        return new UpdateNameParamDataMapper();
    }
}
