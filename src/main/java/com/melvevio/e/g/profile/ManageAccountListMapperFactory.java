/*
 * A singleton Function0 that builds a new ProfileListMapper per invoke; LocationRepository wraps
 * INSTANCE in a Lazy, creating the mapper getManageAccountList uses on first access.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManageAccountListMapperFactory extends Lambda<ProfileListMapper> implements Function0<ProfileListMapper> {
    public static final ManageAccountListMapperFactory INSTANCE = new ManageAccountListMapperFactory();

    ManageAccountListMapperFactory() {
        super(0);
    }

    @Override
    public final ProfileListMapper invoke() {
        return new ProfileListMapper();
    }
}
