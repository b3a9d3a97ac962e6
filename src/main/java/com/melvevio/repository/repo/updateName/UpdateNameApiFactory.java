/*
 * Singleton Function0 used as a lazy initializer; each invoke creates a new NameApi, which the
 * lazy holder creates once and keeps.
 */
package com.melvevio.repository.repo.updateName;

import com.melvevio.data.remote.NameApi;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the update name API. */
final class UpdateNameApiFactory extends Lambda<NameApi> implements kotlin.jvm.functions.Function0<NameApi> {
    public static final UpdateNameApiFactory INSTANCE = new UpdateNameApiFactory();

    UpdateNameApiFactory() {
        super(0);
    }

    @Override
    public final NameApi invoke() {
        return new NameApi();
    }
}
