/*
 * Returns a new EasyPayCreditCardParamMapper each time invoke runs. Because EasyPayUseCases wraps
 * INSTANCE in a Lazy, the card mapper is built once per use-case object.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnrollCardParamMapperFactory extends Lambda<EasyPayCreditCardParamMapper> implements Function0<EasyPayCreditCardParamMapper> {
    public static final EnrollCardParamMapperFactory INSTANCE = new EnrollCardParamMapperFactory();

    EnrollCardParamMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayCreditCardParamMapper invoke() {
        return new EasyPayCreditCardParamMapper();
    }
}
