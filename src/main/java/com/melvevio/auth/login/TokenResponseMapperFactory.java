/*
 * Creates a new CombinedTokenResponseDataMapper on each invoke. LoginRepository stores it in an
 * unsynchronized lazy holder shared by all three token result handlers.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TokenResponseMapperFactory extends Lambda<CombinedTokenResponseDataMapper> implements Function0<CombinedTokenResponseDataMapper> {
    public static final TokenResponseMapperFactory INSTANCE = new TokenResponseMapperFactory();

    TokenResponseMapperFactory() {
        super(0);
    }

    @Override
    public final CombinedTokenResponseDataMapper invoke() {
        return new CombinedTokenResponseDataMapper();
    }
}
