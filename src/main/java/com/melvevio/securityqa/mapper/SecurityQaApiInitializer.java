/*
 * Singleton Function0 that serves as the lazy initializer for SecurityQaRepository's
 * SecurityQuestionApi. Each invoke constructs a new client, and the delegate calls it once.
 */
package com.melvevio.securityqa.mapper;

import com.melvevio.data.remote.SecurityQuestionApi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecurityQaApiInitializer extends Lambda<SecurityQuestionApi> implements Function0<SecurityQuestionApi> {

    public static final SecurityQaApiInitializer INSTANCE = new SecurityQaApiInitializer();

    @NotNull
    @Override
    public final SecurityQuestionApi invoke() {
        return new SecurityQuestionApi();
    }

    SecurityQaApiInitializer() {
        super(0);
    }
}
