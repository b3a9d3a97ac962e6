/*
 * Supplies AddressMapper's lazy delegate: a no-argument function, shared as INSTANCE, whose invoke
 * creates a new profile AddressMapper each time it runs.
 */
package com.melvevio.repository.repo.mapper;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddressMapperInitializer extends Lambda<com.melvevio.e.g.profile.AddressMapper> implements Function0<com.melvevio.e.g.profile.AddressMapper> {
    public static final AddressMapperInitializer INSTANCE = new AddressMapperInitializer();

    AddressMapperInitializer() {
        super(0);
    }

    @Override
    public final com.melvevio.e.g.profile.AddressMapper invoke() {
        return new com.melvevio.e.g.profile.AddressMapper();
    }
}
