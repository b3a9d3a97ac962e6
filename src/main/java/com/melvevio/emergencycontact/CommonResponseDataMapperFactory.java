/*
 * A zero-argument Kotlin function whose invoke builds a new GenericResponseDataMapper on every
 * call. EmergencyContactRepository passes its shared instance to LazyKt.lazy, so each repository
 * builds one mapper, on first use.
 */
package com.melvevio.emergencycontact;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommonResponseDataMapperFactory extends Lambda<GenericResponseDataMapper> implements Function0<GenericResponseDataMapper> {
    public static final CommonResponseDataMapperFactory instance = new CommonResponseDataMapperFactory();

    CommonResponseDataMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
