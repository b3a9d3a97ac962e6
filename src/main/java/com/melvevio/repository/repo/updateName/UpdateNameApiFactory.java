package com.melvevio.repository.repo.updateName;

import com.melvevio.networklibrary.melvevio.apis.UpdateNameApi;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the update name API. */
final class UpdateNameApiFactory extends Lambda<UpdateNameApi> implements kotlin.jvm.functions.Function0<UpdateNameApi> {
    public static final UpdateNameApiFactory INSTANCE = new UpdateNameApiFactory();

    UpdateNameApiFactory() {
        super(0);
    }

    /**
     * Builds a new API object on every call. INSTANCE holds no state, so one can be shared.
     */
    @Override
    public final UpdateNameApi invoke() {
        return new UpdateNameApi();
    }
}
