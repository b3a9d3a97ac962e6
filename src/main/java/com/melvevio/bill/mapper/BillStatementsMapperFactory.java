/*
 * A no-argument function object that returns a new BillStatementsV2ListMapper on each call; it is
 * used as a lazy initializer.
 */
package com.melvevio.bill.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillStatementsMapperFactory extends Lambda<BillStatementsV2ListMapper> implements Function0<BillStatementsV2ListMapper> {
    public static final BillStatementsMapperFactory INSTANCE = new BillStatementsMapperFactory();

    @Override
    public final BillStatementsV2ListMapper invoke() {
        return new BillStatementsV2ListMapper();
    }

    BillStatementsMapperFactory() {
        super(0);
    }
}
