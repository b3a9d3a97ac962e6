/*
 * Builds a new EasyPayManageBankDataMapper on every invoke. EasyPayUseCases keeps it in a Lazy, so
 * the three manage-style callbacks share one instance.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManageResponseMapperFactory extends Lambda<EasyPayManageBankDataMapper> implements Function0<EasyPayManageBankDataMapper> {
    public static final ManageResponseMapperFactory INSTANCE = new ManageResponseMapperFactory();

    ManageResponseMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayManageBankDataMapper invoke() {
        return new EasyPayManageBankDataMapper();
    }
}
