/*
 * Shared INSTANCE is a no-argument initializer that builds a new OrderYardSignsParamDataMapper on
 * each invoke. OrderRequestHandler runs it lazily for mapperParamOrderYardSigns, used before
 * yard-sign requests.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class YardSignsParamMapperFactory extends Lambda<OrderYardSignsParamDataMapper> implements Function0<OrderYardSignsParamDataMapper> {
    public static final YardSignsParamMapperFactory INSTANCE = new YardSignsParamMapperFactory();

    YardSignsParamMapperFactory() {
        super(0);
    }

    @Override
    public final OrderYardSignsParamDataMapper invoke() {
        return new OrderYardSignsParamDataMapper();
    }
}
