/*
 * A no-argument function object that returns a new GenericResponseDataMapper on each call;
 * BillRepository passes INSTANCE to a synchronized lazy, so only one mapper is ever kept.
 */
package com.melvevio.bill.mapper;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GenericResponseMapperFactory extends Lambda<GenericResponseDataMapper> implements Function0<GenericResponseDataMapper> {
    public static final GenericResponseMapperFactory INSTANCE = new GenericResponseMapperFactory();

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }

    GenericResponseMapperFactory() {
        super(0);
    }
}
