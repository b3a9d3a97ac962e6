package com.melvevio.location.mapper;

import com.melvevio.repository.repo.location.AddressDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily initialised address data mapper
final class AddressDataMapperFactory
extends Lambda<AddressDataMapper>
implements Function0<AddressDataMapper> {
    /**
     * One shared instance; it holds no state.
     */
    public static final AddressDataMapperFactory INSTANCE = new AddressDataMapperFactory();

    @Override
    public final AddressDataMapper invoke() {
        // Builds a new mapper on each call; the lazy delegate calls this at most once per owner.
        return new AddressDataMapper();
    }

    AddressDataMapperFactory() {
        super(0);
    }
}
