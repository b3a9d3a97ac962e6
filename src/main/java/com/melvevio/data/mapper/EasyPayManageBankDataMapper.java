/*
 * Turns a remote manage-bank response into domain response data. The error and message lists are
 * reduced to their first entries, and each missing value is filled with a default. The nested bank
 * model is converted by an EasyPayAccountMapper held in a Lazy delegate, created on first use and
 * reused afterwards.
 */
package com.melvevio.data.mapper;

import java.util.List;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankModel;
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel;
import com.melvevio.easypay.EasyPayManageResponseData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManageBankDataMapper  {
    /**
     * Holds one property reference, read at index 0 by getBankDataMapper2.
     */
    static final KProperty[] propertyDelegates;

    public EasyPayManageResponseData toDomainBankData(@NotNull EasyPayManageResponseModel remote) {
        Intrinsics.checkParameterIsNotNull(remote,"remote");
        List<String> errors = remote.getErrors();
        // A null list and an empty list both give null here, which later becomes an empty string;
        // errors ["a","b"] keep only "a".
        String error = errors != null ? CollectionsKt.firstOrNull(errors) : null;
        List<String> messages = remote.getMessages();
        String message = messages != null ? CollectionsKt.firstOrNull(messages) : null;

        // A null success flag counts as false. A missing data block is replaced by a placeholder
        // model built from two empty strings, so the account mapper always receives an object.
        return  new EasyPayManageResponseData(remote.getSuccess()!=null ? remote.getSuccess() : false
                ,error != null ? error : "",
                message != null ? message : "",
               getBankDataMapper2().toDomainAccount(remote.getData()!=null ? remote.getData() : new EasyPayManageBankModel("","")));
    }

    /**
     * Singleton factory for the Lazy delegate; each invoke creates a new EasyPayAccountMapper.
     */
    static final class EasyPayManageBankDataMapperFactory extends Lambda<EasyPayAccountMapper> implements Function0<EasyPayAccountMapper> {

        public static final EasyPayManageBankDataMapperFactory INSTANCE = new EasyPayManageBankDataMapperFactory();

        EasyPayManageBankDataMapperFactory() {
            super(0);
        }
        public final EasyPayAccountMapper invoke() {
            return new EasyPayAccountMapper();
        }

    }

    /**
     * The first call creates the account mapper through the factory; later calls return the same
     * instance.
     */
    private final EasyPayAccountMapper getBankDataMapper2() {
        Lazy bankDataMapper$delegate = this.bankDataMapper;
        KProperty property = propertyDelegates[0];
        return (EasyPayAccountMapper) bankDataMapper$delegate.getValue();
    }


    private final Lazy bankDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) EasyPayManageBankDataMapper.EasyPayManageBankDataMapperFactory.INSTANCE);

    static { KProperty[] properties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayManageBankDataMapper.class), "bankDataMapper", "getBankDataMapper()Lcom/melvevio/repository/repo/easypay/EasyPayManageBankDataMapper;"))}; propertyDelegates = properties; }

}
