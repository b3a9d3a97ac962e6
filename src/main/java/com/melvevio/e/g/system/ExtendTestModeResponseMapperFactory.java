/*
 * Creates a new GenericResponseDataMapper from the repository package on every invoke; its static
 * instance initializes SystemRepository's extendTestModeResponseMapper lazy, which maps successful
 * extend test mode responses into GenericResponseData.
 */
package com.melvevio.e.g.system;

import com.melvevio.repository.repo.GenericResponseDataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExtendTestModeResponseMapperFactory extends Lambda<GenericResponseDataMapper> implements Function0<GenericResponseDataMapper> {
    public static final ExtendTestModeResponseMapperFactory instance = new ExtendTestModeResponseMapperFactory();

    ExtendTestModeResponseMapperFactory() {
        super(0);
    }

    @Override
    public final GenericResponseDataMapper invoke() {
        return new GenericResponseDataMapper();
    }
}
