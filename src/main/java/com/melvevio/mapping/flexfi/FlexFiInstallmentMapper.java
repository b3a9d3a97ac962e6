/*
 * Converts installment records between the payment data layer and the model in both directions.
 * Every field is copied across unchanged except the payment details, which go through a
 * PaymentDetailMapper in the same direction. That inner mapper is created on the first conversion
 * and then reused by this instance.
 */
package com.melvevio.mapping.flexfi;

import com.melvevio.payment.FlexFiInstallmentData;
import com.melvevio.model.Mapper;
import com.melvevio.model.flexfi.FlexFiInstallment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FlexFiInstallmentMapper implements Mapper<FlexFiInstallment, FlexFiInstallmentData> {
    /**
     * The NONE mode takes no lock, so concurrent first calls on one instance are not guarded; each
     * mapper instance owns its own inner mapper.
     */
    private final Lazy paymentMapperDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentMapperInitializer.instance);
    static final KProperty[] propertyRefs = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FlexFiInstallmentMapper.class), "paymentMapper", "getPaymentMapper()Lcom/melvevio/ui/flexfi/PaymentDetailsMapper;"))};

    @Override
    public FlexFiInstallment mapFromData(FlexFiInstallmentData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Arguments are positional: the converted payment details go third, and the rest follow
        // the model constructor's order, so a reordered constructor must be matched here.
        return new FlexFiInstallment(model.getName(), model.getNoteNo(), getPaymentMapper().mapFromData(model.getPaymentDetails()), model.getFinalPaymentAmt(), model.getFinalPaymentDate(), model.getInstallmentAmt(), model.getLastPaymentAmt(), model.getLatestPaymentDate(), model.getRemainingBalance(), model.getRemainingInstallments());
    }

    @Override
    public FlexFiInstallmentData mapToData(FlexFiInstallment entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Mirror of mapFromData, with the same argument order and the payment detail mapped back
        // to its data form.
        return new FlexFiInstallmentData(entity.getName(), entity.getNoteNo(), getPaymentMapper().mapToData(entity.getPaymentDetail()), entity.getFinalPaymentAmt(), entity.getFinalPaymentDate(), entity.getInstallmentAmt(), entity.getLastPaymentAmt(), entity.getLatestPaymentDate(), entity.getRemainingBalance(), entity.getRemainingInstallments());
    }

    /**
     * Factory used by the lazy delegate; each invocation builds a new inner mapper.
     */
    static final class PaymentMapperInitializer extends kotlin.jvm.internal.Lambda<PaymentDetailMapper> implements kotlin.jvm.functions.Function0<PaymentDetailMapper> {
        public static final PaymentMapperInitializer instance = new PaymentMapperInitializer();

        @Override
        public final PaymentDetailMapper invoke() {
            return new PaymentDetailMapper();
        }

        PaymentMapperInitializer() {
            super(0);
        }
    }

    /**
     * The first call runs the factory; later calls return the stored mapper.
     */
    private final PaymentDetailMapper getPaymentMapper() {
        Lazy delegate = this.paymentMapperDelegate;
        KProperty property = propertyRefs[0];
        return (PaymentDetailMapper) delegate.getValue();
    }
}
