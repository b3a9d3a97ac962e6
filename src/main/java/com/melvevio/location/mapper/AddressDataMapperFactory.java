/*
 * Supplies one shared, zero-argument function object whose invoke builds a new AddressMapper on
 * each call; RemoteAddressMapper passes it to a lazy holder as the initializer.
 */
package com.melvevio.location.mapper;

import com.melvevio.e.g.profile.AddressMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily initialised address data mapper
final class AddressDataMapperFactory
extends Lambda<AddressMapper>
implements Function0<AddressMapper> {
    public static final AddressDataMapperFactory INSTANCE = new AddressDataMapperFactory();

    @Override
    public final AddressMapper invoke() {
        return new AddressMapper();
    }

    AddressDataMapperFactory() {
        super(0);
    }
}
