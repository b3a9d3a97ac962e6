package com.melvevio.bill.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory handed to the lazy delegate. Each invoke returns a new AccountMapper, and sharing
 * relies on the Lazy keeping the first one.
 */
final class BillInfoMapperProvider extends Lambda<AccountMapper> implements Function0<AccountMapper> {
    public static final BillInfoMapperProvider INSTANCE = new BillInfoMapperProvider();

    BillInfoMapperProvider() {
        super(0);
    }

    @Override
    public final AccountMapper invoke() {
        return new AccountMapper();
    }

}
