/*
 * Builds the remote credit card enrollment request from domain enrollment data, converting the
 * nested card form with a CardNumberMapper. The getter reads a Lazy delegate whose factory is a
 * stateless singleton lambda, so the CardNumberMapper is created on the first toRemoteCreditCard
 * call and reused afterwards on the same instance.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParamModel;
import com.melvevio.easypay.EasyPayEnrollCardParamData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EasyPayCreditCardParamMapper {
    /**
     * Holds a single property reference, read at index 0 by getCreditCardParamMapper.
     */
    static final KProperty[] propertyDelegates;

    public final EasyPayEnrollCardParamModel toRemoteCreditCard(EasyPayEnrollCardParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Only the note number and the mapped card form vary between calls. The other arguments are
        // the model's defaults, the same every time.
        return new EasyPayEnrollCardParamModel("Android","Android",data.getNoteNo(),"creditCard", getCreditCardParamMapper().map(data.getCreditCardForm()));
    }


    /**
     * The INSTANCE is shared by all outer instances, but each invoke returns a fresh
     * CardNumberMapper, so no mapper is shared between two outer instances.
     */
    static final class EasyPayCreditCardParamMapperFactory extends Lambda<CardNumberMapper> implements Function0<CardNumberMapper> {

        public static final EasyPayCreditCardParamMapperFactory INSTANCE = new EasyPayCreditCardParamMapperFactory();

        EasyPayCreditCardParamMapperFactory() {
            super(0);
        }
        public final CardNumberMapper  invoke() {
            return new CardNumberMapper();
        }

    }

    /**
     * The first call runs the factory; every later call returns the cached CardNumberMapper.
     */
    private final CardNumberMapper  getCreditCardParamMapper() {
        Lazy creditCardParamMapper$delegate = this.creditCardParamMapper;
        KProperty property = propertyDelegates[0];
        return (CardNumberMapper) creditCardParamMapper$delegate.getValue();
    }


    /**
     * The delegate exists from construction, but its factory only runs on first access; NONE mode
     * does no locking around that first creation.
     */
    private final Lazy  creditCardParamMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) EasyPayCreditCardParamMapper.EasyPayCreditCardParamMapperFactory.INSTANCE);

    static { KProperty[] properties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayCreditCardParamMapper.class), "creditCardParamDataMapper", "getCreditCardParamDataMapper()Lcom/melvevio/repository/repo/easypay/EnrollCreditCardFormParamDataMapper;"))}; propertyDelegates = properties; }

}
