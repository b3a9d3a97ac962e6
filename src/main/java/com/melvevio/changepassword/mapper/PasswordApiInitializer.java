package com.melvevio.changepassword.mapper;

import com.melvevio.networklibrary.melvevio.apis.ChangePasswordApi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 singleton passed to LazyKt.lazy. Each invoke creates a new ChangePasswordApi, but lazy
 * calls it only once.
 */
final class PasswordApiInitializer extends Lambda<ChangePasswordApi> implements Function0<ChangePasswordApi> {

    public static final PasswordApiInitializer INSTANCE = new PasswordApiInitializer();

    @NotNull
    @Override
    public final ChangePasswordApi invoke() {
        return new ChangePasswordApi();
    }

    PasswordApiInitializer() {
        super(0);
    }
}
