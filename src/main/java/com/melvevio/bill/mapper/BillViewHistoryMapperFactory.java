/*
 * A no-argument function object that returns a new BillViewHistoryDataMapper each time;
 * BillRepository uses its INSTANCE as a lazy initializer.
 */
package com.melvevio.bill.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillViewHistoryMapperFactory extends Lambda<BillViewHistoryDataMapper> implements Function0<BillViewHistoryDataMapper> {
    public static final BillViewHistoryMapperFactory INSTANCE = new BillViewHistoryMapperFactory();

    @Override
    public final BillViewHistoryDataMapper invoke() {
        return new BillViewHistoryDataMapper();
    }

    BillViewHistoryMapperFactory() {
        super(0);
    }
}
