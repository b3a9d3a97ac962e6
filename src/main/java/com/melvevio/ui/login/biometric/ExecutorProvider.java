/*
 * Factory that lazy calls once to create the single-thread executor shared by all biometric
 * prompts.
 */
package com.melvevio.ui.login.biometric;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Lambda;

final class ExecutorProvider extends Lambda<ExecutorService> implements kotlin.jvm.functions.Function0<ExecutorService> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    ExecutorProvider() {
        // Zero is the arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return  Executors.newSingleThreadExecutor();
    }
}
