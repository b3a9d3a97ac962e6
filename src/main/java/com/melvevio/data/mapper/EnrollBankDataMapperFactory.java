/*
 * Creates a new EasyPayBankFormParamMapper on every invoke. EasyPayUseCases gives the single
 * INSTANCE to a Lazy, so each use-case object builds one mapper, on first use.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnrollBankDataMapperFactory extends Lambda<EasyPayBankFormParamMapper> implements Function0<EasyPayBankFormParamMapper> {
    public static final EnrollBankDataMapperFactory INSTANCE = new EnrollBankDataMapperFactory();

    EnrollBankDataMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayBankFormParamMapper invoke() {
        return new EasyPayBankFormParamMapper();
    }
}
