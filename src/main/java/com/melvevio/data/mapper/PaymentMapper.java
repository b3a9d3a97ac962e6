/*
 * Turns switch-to-card data into its network model by handing the payment-details and card-details
 * parts to two sub-mappers and fixing the payment type. Each sub-mapper is created lazily on the
 * first call to its getter and then reused for the life of this mapper instance.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPaySwitchToCardParamModel;
import com.melvevio.easypay.EasyPaySwitchToCardParamData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Mapper to map Switch to Card params
 */
public final class PaymentMapper {

	/**
	 * Payment details are mapped before card details, following the argument order; both
	 * sub-mappers shown here only build new models from their input, so this order has no side
	 * effect.
	 */
	public EasyPaySwitchToCardParamModel map(final EasyPaySwitchToCardParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		// The second constructor argument is the model's default payment type.
		return new EasyPaySwitchToCardParamModel(this.getPaymentDetailsMapper().map(data.getPaymentDetails()), "creditCard", this.getCardDetailsMapper().map(data.getCardDetails()));
	}

	/**
	 * Reads the lazy holder, so the first call builds the mapper and later calls return the same
	 * instance.
	 */
	private final SwitchToCardPaymentDetailsMapper getPaymentDetailsMapper() {
		Lazy paymentDetailsLazy = this.paymentDetailsLazy;
		KProperty property = propertyDelegates[0];
		return ((SwitchToCardPaymentDetailsMapper) paymentDetailsLazy.getValue());
	}

	/**
	 * Same lazy pattern as the payment-details getter, using the second holder.
	 */
	private final SwitchCardDetailsMapper getCardDetailsMapper() {
		Lazy cardDetailsLazy = this.cardDetailsLazy;
		KProperty property = propertyDelegates[1];
		return ((SwitchCardDetailsMapper) cardDetailsLazy.getValue());
	}
	/**
	 * Kotlin property references: index 0 goes with the payment-details getter and index 1 with
	 * the card-details getter.
	 */
	static final KProperty[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMapper.class), "paymentDetailsMapper", "getPaymentDetailsMapper()Lcom/melvevio/repository/repo/easypay/SwitchToCardPaymentDetailsParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMapper.class), "cardDetailsMapper", "getCardDetailsMapper()Lcom/melvevio/repository/repo/easypay/SwitchCardDetailsParamDataMapper;"))};
	private final Lazy paymentDetailsLazy;
	private final Lazy cardDetailsLazy;

	public PaymentMapper() {
		super();
		// NONE mode takes no lock, so if two threads make the first call at once each may build
		// its own sub-mapper; a single instance holds only under single-threaded first use.
		this.paymentDetailsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<SwitchToCardPaymentDetailsMapper>() {

			@Override
			public SwitchToCardPaymentDetailsMapper invoke() {
				return new SwitchToCardPaymentDetailsMapper();
			}
		});
		this.cardDetailsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<SwitchCardDetailsMapper>() {

			@Override
			public SwitchCardDetailsMapper invoke() {
				return new SwitchCardDetailsMapper();
			}
		});
	}
}
