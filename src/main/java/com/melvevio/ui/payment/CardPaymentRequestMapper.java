/*
 * Converts card payment requests between the model form and the API data form, in both directions.
 * Each request is split into two halves: payment details go through PaymentDetailsMapper and card
 * details through CreditCardDetailsMapper. Both sub-mappers sit in Kotlin lazy delegates. Each is
 * created by its provider function on first use and reused for every later call on this instance.
 * The two directions mirror each other, so a field added to one must be added to the other.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.CardPaymentRequestParam;
import com.melvevio.api.payment.CardPaymentRequestParamData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CardPaymentRequestMapper implements Mapper<CardPaymentRequestParam, CardPaymentRequestParamData> {
    /**
     * Property references for the two lazy delegates: index 0 names paymentDetailsMapper and index
     * 1 names creditCardDetailsMapper, which is how the getters below index them.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardPaymentRequestMapper.class), "paymentDetailsMapper", "getPaymentDetailsMapper()Lcom/melvevio/ui/payment/PaymentDetailsMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardPaymentRequestMapper.class), "creditCardDetailsMapper", "getCreditCardDetailsMapper()Lcom/melvevio/ui/payment/CreditCardDetailsMapper;"))};
    private final Lazy paymentDetailsMapper$delegate;
    private final Lazy creditCardDetailsMapper$delegate;

    public CardPaymentRequestMapper() {
        Lazy paymentDetailsLazy;
        Lazy creditCardDetailsLazy;
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still build only
        // one mapper per delegate.
        paymentDetailsLazy = LazyKt.lazy(PaymentDetailsMapperProvider.INSTANCE);
        this.paymentDetailsMapper$delegate = paymentDetailsLazy;
        creditCardDetailsLazy = LazyKt.lazy(CreditCardDetailsMapperProvider.INSTANCE);
        this.creditCardDetailsMapper$delegate = creditCardDetailsLazy;
    }

    @Override // com.melvevio.model.Mapper
    public CardPaymentRequestParam mapFromData(CardPaymentRequestParamData cardPaymentRequestParamData) {
        Intrinsics.checkParameterIsNotNull(cardPaymentRequestParamData, "model");
        // Null input is rejected first; the result pairs the mapped payment details with the
        // mapped card details, in that constructor order.
        return new CardPaymentRequestParam(getPaymentDetailsMapper().mapFromData(cardPaymentRequestParamData.getPaymentDetails()), getCreditCardDetailsMapper().mapFromData(cardPaymentRequestParamData.getCreditCardDetails()));
    }

    @Override // com.melvevio.model.Mapper
    public CardPaymentRequestParamData mapToData(CardPaymentRequestParam cardPaymentRequestParam) {
        Intrinsics.checkParameterIsNotNull(cardPaymentRequestParam, "entity");
        // Mirror of mapFromData: the same two halves go the other way, in the same order.
        return new CardPaymentRequestParamData(getPaymentDetailsMapper().mapToData(cardPaymentRequestParam.getPaymentDetails()), getCreditCardDetailsMapper().mapToData(cardPaymentRequestParam.getCreditCardDetails()));
    }

    /**
     * The first call runs CreditCardDetailsMapperProvider.invoke; later calls return the same
     * mapper.
     */
    private final CreditCardDetailsMapper getCreditCardDetailsMapper() {
        Lazy delegate = this.creditCardDetailsMapper$delegate;
        KProperty property = $$delegatedProperties[1];
        return (CreditCardDetailsMapper) delegate.getValue();
    }

    /**
     * The first call runs PaymentDetailsMapperProvider.invoke; later calls return the same mapper.
     */
    private final PaymentDetailsMapper getPaymentDetailsMapper() {
        Lazy delegate = this.paymentDetailsMapper$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PaymentDetailsMapper) delegate.getValue();
    }
}
