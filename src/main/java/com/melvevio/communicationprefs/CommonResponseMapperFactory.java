/*
 * Zero-argument function that builds a new GenericResponseDataMapper on each call;
 * CommunicationPrefService's lazy commonResponseMapper delegate runs INSTANCE once, and every
 * update callback then maps successful replies with that one mapper.
 */
package com.melvevio.communicationprefs;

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
