/*
 * Factory that LocationMapper's manageAccountListMapperLazy runs on its first read; each invoke
 * returns a new ProfileListMapper, and the holder keeps the first one built.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManageAccountMapperInitializer extends Lambda<ProfileListMapper> implements Function0<ProfileListMapper> {
    public static final ManageAccountMapperInitializer INSTANCE = new ManageAccountMapperInitializer();

    ManageAccountMapperInitializer() {
        super(0);
    }

    @Override
    public final ProfileListMapper invoke() {
        return new ProfileListMapper();
    }
}
