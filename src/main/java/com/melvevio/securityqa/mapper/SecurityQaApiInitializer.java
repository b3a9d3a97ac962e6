package com.melvevio.securityqa.mapper;

import com.melvevio.networklibrary.melvevio.apis.SecurityQaApi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 singleton passed to LazyKt.lazy. Each invoke creates a new SecurityQaApi, and lazy
 * calls it once per repository.
 */
final class SecurityQaApiInitializer extends Lambda<SecurityQaApi> implements Function0<SecurityQaApi> {

    public static final SecurityQaApiInitializer INSTANCE = new SecurityQaApiInitializer();

    @NotNull
    @Override
    public final SecurityQaApi invoke() {
        return new SecurityQaApi();
    }

    SecurityQaApiInitializer() {
        super(0);
    }
}
