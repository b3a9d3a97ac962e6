/*
 * Builds the remote bank enrollment request from domain enrollment data. The note number comes
 * straight from the data, and the nested bank form is converted by an EasyPayBankFormMapper held
 * in a Lazy delegate. That mapper is created on the first call to toRemoteBankForm and reused by
 * every later call on the same instance.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParamModel;
import com.melvevio.easypay.EasyPayEnrollBankParamData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EasyPayBankFormParamMapper {
    /**
     * Holds one property reference, read at index 0 by the getter below.
     */
    static final KProperty[] propertyDelegates;

    public final EasyPayEnrollBankParamModel toRemoteBankForm(EasyPayEnrollBankParamData data) {
        Intrinsics.checkParameterIsNotNull(data,"data");
        // Apart from the note number and the converted bank form, every argument is a literal,
        // identical on each call.
        return new EasyPayEnrollBankParamModel("Android","Android",data.getNoteNo(),"bankAccount", getBankFormMapper2().toRemoteBankFormData(data.getBankForm()));
    }

    /**
     * Reads the Lazy delegate, so the first call runs the factory and later calls return the same
     * mapper.
     */
    private final EasyPayBankFormMapper  getBankFormMapper2() {
        Lazy bankFormMapper$delegate = this.bankFormMapper;
        KProperty property = propertyDelegates[0];
        return (EasyPayBankFormMapper) bankFormMapper$delegate.getValue();
    }

    static { KProperty[] properties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayBankFormParamMapper.class), "bankFormMapper", "getBankFormMapper()Lcom/melvevio/repository/repo/easypay/EasyPayBankFormDataMapper;"))}; propertyDelegates = properties; }

    /**
     * LazyThreadSafetyMode.NONE does no locking around the first creation of the mapper.
     */
    private final Lazy  bankFormMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) EasyPayBankFormParamMapper.EasyPayBankFormMapperFactory.INSTANCE);

    /**
     * A shared singleton zero-argument function; each invoke returns a new EasyPayBankFormMapper,
     * so every outer instance's Lazy ends up with its own mapper.
     */
    static final class EasyPayBankFormMapperFactory extends Lambda<EasyPayBankFormMapper> implements Function0<EasyPayBankFormMapper> {

        public static final EasyPayBankFormMapperFactory INSTANCE = new EasyPayBankFormMapperFactory();

        EasyPayBankFormMapperFactory() {
            super(0);
        }
        public final EasyPayBankFormMapper invoke() {
            return new EasyPayBankFormMapper();
        }

    }

}
