/*
 * Returns a new GenericResponseDataMapper on each invoke. UpdateEmailRepository wraps INSTANCE in
 * a lazy and first reads it when an email update succeeds with a success flag of true.
 */
package com.melvevio.repository.account;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommonResponseMapperFactory extends Lambda<GenericResponseDataMapper> implements Function0<GenericResponseDataMapper> {
    public static final CommonResponseMapperFactory INSTANCE = new CommonResponseMapperFactory();

    CommonResponseMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
