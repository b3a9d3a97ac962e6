/*
 * Creates a new LoginApi on each invoke. LoginRepository hands INSTANCE to a default, synchronized
 * lazy holder, so each repository gets one LoginApi.
 */
package com.melvevio.auth.login;

import com.melvevio.data.remote.LoginApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginApiFactory extends Lambda<LoginApi> implements Function0<LoginApi> {
    public static final LoginApiFactory INSTANCE = new LoginApiFactory();

    LoginApiFactory() {
        super(0);
    }

    @Override
    public final LoginApi invoke() {
        return new LoginApi();
    }
}
