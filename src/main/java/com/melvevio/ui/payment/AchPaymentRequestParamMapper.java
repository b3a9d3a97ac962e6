/*
 * Converts an ACH payment request between API data and model forms. It splits the request into
 * general payment details and ACH-specific details and hands each part to its own child mapper.
 * Both child mappers live behind Kotlin lazy holders in the default mode, so each is created on
 * the first conversion and shared by all later ones.
 */
package com.melvevio.ui.payment;

import com.melvevio.api.payment.AchPaymentRequestParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.AchPaymentRequestParam;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AchPaymentRequestParamMapper implements Mapper<AchPaymentRequestParam, AchPaymentRequestParamData> {

    /**
     * LazyKt.lazy without a mode argument synchronizes initialization, so concurrent first calls
     * still produce a single PaymentDetailsMapper.
     */
    private final Lazy<PaymentDetailsMapper> paymentDetailsMapper = LazyKt.lazy(PaymentDetailsMapperFactory.INSTANCE);

    private final Lazy<AchPaymentDetailsMapper> achPaymentDetailsMapper = LazyKt.lazy(AchPaymentDetailsMapperFactory.INSTANCE);

    @Override
    public AchPaymentRequestParam mapFromData(AchPaymentRequestParamData model) {
        // Java evaluates the constructor arguments left to right, so the payment details are
        // mapped before the ACH details; neither result depends on the other.
        return new AchPaymentRequestParam(
                this.getPaymentDetailsMapper().mapFromData(model.getPaymentDetails()),
                this.getAchPaymentDetailsMapper().mapFromData(model.getAchDetails()));
    }

    @Override
    public AchPaymentRequestParamData mapToData(AchPaymentRequestParam entity) {
        return new AchPaymentRequestParamData(
                this.getPaymentDetailsMapper().mapToData(entity.getPaymentDetails()),
                this.getAchPaymentDetailsMapper().mapToData(entity.getAchDetails()));
    }

    private final PaymentDetailsMapper getPaymentDetailsMapper() {
        return this.paymentDetailsMapper.getValue();
    }

    private final AchPaymentDetailsMapper getAchPaymentDetailsMapper() {
        return this.achPaymentDetailsMapper.getValue();
    }

    /**
     * Stateless initializer for the ACH mapper lazy. The lazy calls invoke at most once, so one
     * AchPaymentDetailsMapper exists per request mapper.
     */
    static final class AchPaymentDetailsMapperFactory extends Lambda<AchPaymentDetailsMapper> implements Function0<AchPaymentDetailsMapper> {

        public static final AchPaymentDetailsMapperFactory INSTANCE = new AchPaymentDetailsMapperFactory();

        AchPaymentDetailsMapperFactory() {
            super(0);
        }

        @Override
        public final AchPaymentDetailsMapper invoke() {
            return new AchPaymentDetailsMapper();
        }
    }

    static final class PaymentDetailsMapperFactory extends Lambda<PaymentDetailsMapper> implements Function0<PaymentDetailsMapper> {
        public static final PaymentDetailsMapperFactory INSTANCE = new PaymentDetailsMapperFactory();

        PaymentDetailsMapperFactory() {
            super(0);
        }

        @Override
        public final PaymentDetailsMapper invoke() {
            return new PaymentDetailsMapper();
        }
    }
}
