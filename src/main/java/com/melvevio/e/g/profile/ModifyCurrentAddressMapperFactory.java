/*
 * A singleton Function0 that returns a new SessionMapper on each invoke; LocationRepository keeps
 * INSTANCE in a Lazy, so both modifyCurrentAddress overloads share one mapper once it is created.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModifyCurrentAddressMapperFactory extends Lambda<SessionMapper> implements Function0<SessionMapper> {
    public static final ModifyCurrentAddressMapperFactory INSTANCE = new ModifyCurrentAddressMapperFactory();

    ModifyCurrentAddressMapperFactory() {
        super(0);
    }

    @Override
    public final SessionMapper invoke() {
        return new SessionMapper();
    }
}
