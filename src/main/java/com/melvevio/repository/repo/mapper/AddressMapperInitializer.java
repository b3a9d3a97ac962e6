package com.melvevio.repository.repo.mapper;

import com.melvevio.repository.repo.location.AddressDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless shared initializer that creates a fresh AddressDataMapper each time it is invoked.
 */
final class AddressMapperInitializer extends Lambda<AddressDataMapper> implements Function0<AddressDataMapper> {
    public static final AddressMapperInitializer INSTANCE = new AddressMapperInitializer();

    AddressMapperInitializer() {
        super(0);
    }

    @Override
    public final AddressDataMapper invoke() {
        return new AddressDataMapper();
    }
}
