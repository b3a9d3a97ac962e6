/*
 * A no-argument function object that creates a new BillInfoConverter per call; it is used to
 * lazily initialise the repository's widget mapper.
 */
package com.melvevio.bill.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingWidgetMapperFactory extends Lambda<BillInfoConverter> implements Function0<BillInfoConverter> {
    public static final BillingWidgetMapperFactory INSTANCE = new BillingWidgetMapperFactory();

    @Override
    public final BillInfoConverter invoke() {
        return new BillInfoConverter();
    }

    BillingWidgetMapperFactory() {
        super(0);
    }
}
