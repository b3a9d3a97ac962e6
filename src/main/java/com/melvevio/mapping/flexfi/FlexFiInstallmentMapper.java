package com.melvevio.mapping.flexfi;

import com.melvevio.payment.FlexFiInstallmentData;
import com.melvevio.model.Mapper;
import com.melvevio.model.flexfi.FlexFiInstallment;

import kotlin.b0.d.k_2;
import kotlin.b0.d.t;
import kotlin.b0.d.x;
import kotlin.e0.j_2;
import kotlin.g_2;
import kotlin.i_2;
import kotlin.l_2;

/**
 * Maps installment data to the model and back. The nested payment details go through a
 * PaymentDetailMapper held by a delegate.
 */
public final class FlexFiInstallmentMapper implements Mapper<FlexFiInstallment, FlexFiInstallmentData> {
    /**
     * Each FlexFiInstallmentMapper has its own holder, filled through PaymentMapperInitializer.
     */
    private final g_2 paymentMapperDelegate = i_2.a(l_2.NONE, PaymentMapperInitializer.instance);
    static final j_2[] propertyRefs = {x.f(new t(x.b(FlexFiInstallmentMapper.class), "paymentMapper", "getPaymentMapper()Lcom/melvevio/ui/flexfi/PaymentDetailsMapper;"))};

    @Override
    public FlexFiInstallment mapFromData(FlexFiInstallmentData model) {
        k_2.c(model, "model");
        // The data side names the nested field paymentDetails and the model side names it
        // paymentDetail. Keep both in step when renaming.
        return new FlexFiInstallment(model.getName(), model.getNoteNo(), getPaymentMapper().mapFromData(model.getPaymentDetails()), model.getFinalPaymentAmt(), model.getFinalPaymentDate(), model.getInstallmentAmt(), model.getLastPaymentAmt(), model.getLatestPaymentDate(), model.getRemainingBalance(), model.getRemainingInstallments());
    }

    @Override
    public FlexFiInstallmentData mapToData(FlexFiInstallment entity) {
        k_2.c(entity, "entity");
        // Arguments are positional and follow the same order as mapFromData, so a new field must
        // go in the same place in both calls.
        return new FlexFiInstallmentData(entity.getName(), entity.getNoteNo(), getPaymentMapper().mapToData(entity.getPaymentDetail()), entity.getFinalPaymentAmt(), entity.getFinalPaymentDate(), entity.getInstallmentAmt(), entity.getLastPaymentAmt(), entity.getLatestPaymentDate(), entity.getRemainingBalance(), entity.getRemainingInstallments());
    }

    /**
     * Builds a new PaymentDetailMapper each time invoke runs.
     */
    static final class PaymentMapperInitializer extends kotlin.b0.d.l_2<PaymentDetailMapper> implements kotlin.b0.c.a<PaymentDetailMapper> {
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
     * Both mapping directions get the payment mapper from the delegate through this method.
     */
    private final PaymentDetailMapper getPaymentMapper() {
        g_2 delegate = this.paymentMapperDelegate;
        j_2 property = propertyRefs[0];
        return (PaymentDetailMapper) delegate.getValue();
    }
}
