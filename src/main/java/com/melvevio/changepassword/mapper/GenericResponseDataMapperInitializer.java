/*
 * Singleton Function0 that ChangePasswordRepository hands to LazyKt.lazy. Each invoke returns a
 * new GenericResponseDataMapper, so the lazy delegate yields one mapper per repository instance.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GenericResponseDataMapperInitializer extends Lambda<GenericResponseDataMapper> implements Function0<GenericResponseDataMapper> {

    public static final GenericResponseDataMapperInitializer INSTANCE = new GenericResponseDataMapperInitializer();

    @NotNull
    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }

    GenericResponseDataMapperInitializer() {
        // Arity zero, because invoke takes no argument.
        super(0);
    }
}
