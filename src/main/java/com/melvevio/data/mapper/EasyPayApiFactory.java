/*
 * Builds a new EasyPayApi on each invoke. EasyPayUseCases hands the single INSTANCE to a Lazy, so
 * each use-case object creates its API once, on first use.
 */
package com.melvevio.data.mapper;

import com.melvevio.data.remote.EasyPayApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EasyPayApiFactory extends Lambda<EasyPayApi> implements Function0<EasyPayApi> {
    public static final EasyPayApiFactory INSTANCE = new EasyPayApiFactory();

    EasyPayApiFactory() {
        super(0);
    }

    @Override
    public final EasyPayApi invoke() {
        return new EasyPayApi();
    }
}
