/*
 * A stateless singleton Function0 that builds a new AddressResponseMapper each time it is invoked;
 * LocationRepository hands INSTANCE to LazyKt.lazy for its addLocationParamDataMapper field.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLocationParamMapperFactory extends Lambda<AddressResponseMapper> implements Function0<AddressResponseMapper> {
    public static final AddLocationParamMapperFactory INSTANCE = new AddLocationParamMapperFactory();

    AddLocationParamMapperFactory() {
        super(0);
    }

    @Override
    public final AddressResponseMapper invoke() {
        return new AddressResponseMapper();
    }
}
