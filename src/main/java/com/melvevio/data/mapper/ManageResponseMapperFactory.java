package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh EasyPayManageResponseDataMapper. Lazy runs it once per use-case instance.
 */
final class ManageResponseMapperFactory extends Lambda implements Function0<EasyPayManageResponseDataMapper> {
    public static final ManageResponseMapperFactory INSTANCE = new ManageResponseMapperFactory();

    ManageResponseMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayManageResponseDataMapper invoke() {
        return new EasyPayManageResponseDataMapper();
    }
}
