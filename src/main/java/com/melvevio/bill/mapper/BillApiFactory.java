/*
 * A no-argument Kotlin function object that builds a new BillApi each time it is invoked;
 * BillRepository passes its shared INSTANCE to lazy() so the API is created on first use.
 */
package com.melvevio.bill.mapper;

import com.melvevio.data.remote.BillApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillApiFactory extends Lambda<BillApi> implements Function0<BillApi> {
    public static final BillApiFactory INSTANCE = new BillApiFactory();

    @Override
    public final BillApi invoke() {
        return new BillApi();
    }

    BillApiFactory() {
        super(0);
    }
}
