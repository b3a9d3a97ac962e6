/*
 * Zero-argument factory given to a Kotlin lazy delegate in ProfileDataRepository. Each invoke
 * builds a new UserProfileApi, so the lazy delegate controls how often one is created.
 */
package com.melvevio.profile.mapper;

import com.melvevio.data.remote.UserProfileApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProfileInfoApiInitializer extends Lambda<UserProfileApi> implements Function0<UserProfileApi> {
    public static final ProfileInfoApiInitializer instance = new ProfileInfoApiInitializer();

    @Override
    public final UserProfileApi invoke() {
        return new UserProfileApi();
    }

    ProfileInfoApiInitializer() {
        super(0);
    }
}
