package com.melvevio.profile.mapper;

import com.melvevio.network.remote.api.ProfileInfoApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared factory for the lazy API. Each invoke returns a new ProfileInfoApi, and Lazy keeps the
 * first one.
 */
final class ProfileInfoApiInitializer extends Lambda<ProfileInfoApi> implements Function0<ProfileInfoApi> {
    public static final ProfileInfoApiInitializer instance = new ProfileInfoApiInitializer();

    @Override
    public final ProfileInfoApi invoke() {
        return new ProfileInfoApi();
    }

    ProfileInfoApiInitializer() {
        super(0);
    }
}
