package com.melvevio.ui.login.biometric;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.b0.d.l_2;

/**
 * Each invoke creates a new single-thread executor, so callbacks run one after another in arrival
 * order.
 */
final class ExecutorProvider extends l_2<ExecutorService> implements kotlin.b0.c.a<ExecutorService> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    ExecutorProvider() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return  Executors.newSingleThreadExecutor();
    }
}
