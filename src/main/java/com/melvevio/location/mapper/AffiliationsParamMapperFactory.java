/*
 * Singleton zero-argument function that builds a new AccountSettingsMapper on each invoke; the
 * repository's lazy delegate calls it once, on first use.
 */
package com.melvevio.location.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AffiliationsParamMapperFactory extends Lambda<AccountSettingsMapper> implements Function0<AccountSettingsMapper> {
    public static final AffiliationsParamMapperFactory INSTANCE = new AffiliationsParamMapperFactory();

    @Override
    public final AccountSettingsMapper invoke() {
        return new AccountSettingsMapper();
    }

    AffiliationsParamMapperFactory() {
        super(0);
    }
}
