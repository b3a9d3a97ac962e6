/*
 * Singleton Function0 used as the lazy initializer for ChangePasswordRepository's PasswordApi.
 * Each invoke constructs a new client, and the delegate calls it once.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.data.remote.PasswordApi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordApiInitializer extends Lambda<PasswordApi> implements Function0<PasswordApi> {

    public static final PasswordApiInitializer INSTANCE = new PasswordApiInitializer();

    @NotNull
    @Override
    public final PasswordApi invoke() {
        return new PasswordApi();
    }

    PasswordApiInitializer() {
        super(0);
    }
}
