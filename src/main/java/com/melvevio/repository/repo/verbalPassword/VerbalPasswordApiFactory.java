/*
 * Singleton Function0 used as a lazy initializer; each invoke constructs a new PasswordService,
 * and the lazy holder calls it once and keeps the result.
 */
package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.data.remote.PasswordService;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the verbal password API. */
final class VerbalPasswordApiFactory extends Lambda<PasswordService> implements kotlin.jvm.functions.Function0<PasswordService> {
    public static final VerbalPasswordApiFactory INSTANCE = new VerbalPasswordApiFactory();

    VerbalPasswordApiFactory() {
        super(0);
    }

    @Override
    public final PasswordService invoke() {
        return new PasswordService();
    }
}
