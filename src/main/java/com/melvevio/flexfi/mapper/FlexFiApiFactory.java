/*
 * Supplies a new FlexFiApi each time it is invoked, and its single shared instance serves as the
 * initializer for a lazily created api property.
 */
package com.melvevio.flexfi.mapper;

import com.melvevio.data.remote.FlexFiApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlexFiApiFactory extends Lambda<FlexFiApi> implements Function0<FlexFiApi> {

    public static final FlexFiApiFactory instance = new FlexFiApiFactory();

    FlexFiApiFactory() {
        super(0);
    }

    @Override
    public final FlexFiApi invoke() {
        return new FlexFiApi();
    }

}
