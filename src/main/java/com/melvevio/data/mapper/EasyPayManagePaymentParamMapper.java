/*
 * Assembles the remote manage-payment request by converting its two parts separately. Payment
 * details go through EasyPayManagePaymentDetailsMapper, bank details go through
 * EasyPayManageBankDetailsParamMapper, and both results are wrapped in one
 * EasyPayManageBankParamModel. Each part mapper sits in its own Lazy delegate built from a
 * singleton factory lambda, so it is created on first use and reused by later calls on the same
 * instance. The static propertyDelegates array lists the payment-details property at index 0 and
 * the bank-details property at index 1, matching the indexes the two getters read.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParamModel;
import com.melvevio.easypay.EasyPayManageBankParamData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManagePaymentParamMapper {
    /**
     * Two entries, filled by the static block: payment-details property first, bank-details
     * property second.
     */
    static final KProperty[] propertyDelegates;

    public EasyPayManageBankParamModel toRemoteManagePayment(@NotNull EasyPayManageBankParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Java evaluates constructor arguments left to right, so payment details are converted
        // before bank details; on the first call this is also the order in which the two lazy
        // mappers get created.
        return new EasyPayManageBankParamModel(getPaymentDetailsMapper2().toRemotePaymentDetails(data.getPaymentDetails()), getBankDetailsMapper2().toRemoteBankDetails(data.getBankDetails()));
    }

    /**
     * Each invoke returns a new EasyPayManageBankDetailsParamMapper; the shared INSTANCE itself
     * keeps no state.
     */
    static final class EasyPayManageBankDetailsMapperFactory extends Lambda<EasyPayManageBankDetailsParamMapper> implements Function0<EasyPayManageBankDetailsParamMapper> {

        public static final EasyPayManageBankDetailsMapperFactory INSTANCE = new EasyPayManageBankDetailsMapperFactory();

        EasyPayManageBankDetailsMapperFactory() {
            super(0);
        }
        public final EasyPayManageBankDetailsParamMapper invoke() {
            return new EasyPayManageBankDetailsParamMapper();
        }

    }

    /**
     * Reads index 1, the bank-details entry; the first call creates the mapper and later calls
     * reuse it.
     */
    private final EasyPayManageBankDetailsParamMapper  getBankDetailsMapper2() {
        Lazy bankDetailsMapper$delegate = this.bankDetailsMapper;
        KProperty property = propertyDelegates[1];
        return (EasyPayManageBankDetailsParamMapper) bankDetailsMapper$delegate.getValue();
    }

    /**
     * Reads index 0, the payment-details entry; the first call creates the mapper and later calls
     * reuse it.
     */
    private final EasyPayManagePaymentDetailsMapper  getPaymentDetailsMapper2() {
        Lazy paymentDetailsMapper$delegate = this.paymentDetailsMapper;
        KProperty property = propertyDelegates[0];
        return (EasyPayManagePaymentDetailsMapper) paymentDetailsMapper$delegate.getValue();
    }

    /**
     * Both delegates are created with the instance, but neither factory runs until its getter is
     * first called; NONE mode does no locking around that first creation.
     */
    private final Lazy paymentDetailsMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) EasyPayManagePaymentParamMapper.EasyPayManagePaymentDetailsMapperFactory.INSTANCE);
    private final Lazy bankDetailsMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) EasyPayManagePaymentParamMapper.EasyPayManageBankDetailsMapperFactory.INSTANCE);

    /**
     * Each invoke returns a new EasyPayManagePaymentDetailsMapper for the payment-details
     * delegate.
     */
    static final class EasyPayManagePaymentDetailsMapperFactory extends Lambda<EasyPayManagePaymentDetailsMapper> implements Function0<EasyPayManagePaymentDetailsMapper> {
        public static final EasyPayManagePaymentDetailsMapperFactory INSTANCE = new EasyPayManagePaymentDetailsMapperFactory();

        EasyPayManagePaymentDetailsMapperFactory() {
            super(0);
        }
        public final EasyPayManagePaymentDetailsMapper invoke() {
            return new EasyPayManagePaymentDetailsMapper();
        }

    }

    static { KProperty[] properties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayManagePaymentParamMapper.class), "paymentDetailsMapper", "getPaymentDetailsMapper()Lcom/melvevio/repository/repo/easypay/EasyPayManagePaymentDetailsParamDataMapper;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EasyPayManagePaymentParamMapper.class), "bankDetailsMapper", "getBankDetailsMapper()Lcom/melvevio/repository/repo/easypay/EasyPayManageBankDetailsParamDataMapper;"))};
        // The array order here fixes the indexes the getters use, so reordering these entries must
        // be matched in both getters.
        propertyDelegates = properties;
    }


}
