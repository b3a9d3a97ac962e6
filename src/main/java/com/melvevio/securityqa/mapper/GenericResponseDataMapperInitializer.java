/*
 * Singleton Function0 that SecurityQaRepository passes to LazyKt.lazy. Each invoke returns a new
 * GenericResponseDataMapper, and all three callbacks of one repository share the single instance
 * it produces.
 */
package com.melvevio.securityqa.mapper;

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
