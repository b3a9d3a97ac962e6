/*
 * Singleton zero-argument function that builds a new AddressMapper on each invoke; the
 * repository's lazy delegate uses it to create the register request mapper on first use.
 */
package com.melvevio.location.mapper;

import com.melvevio.repository.repo.mapper.AddressMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegisterParamMapperFactory extends Lambda<AddressMapper> implements Function0<AddressMapper> {
    public static final RegisterParamMapperFactory INSTANCE = new RegisterParamMapperFactory();

    @Override
    public final AddressMapper invoke() {
        return new AddressMapper();
    }

    RegisterParamMapperFactory() {
        super(0);
    }
}
