/*
 * Converts a payment configuration response between PaymentConfigResponseData and
 * PaymentConfigResponse. The success flag, errors and messages are copied as they are, while the
 * nested data block goes through a ConfigDataMapper. That mapper sits in a Kotlin lazy delegate
 * built from ConfigDataMapperProvider. It is created on the first mapping call and reused for
 * later calls on this instance.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.PaymentConfigResponse;
import com.melvevio.api.payment.PaymentConfigResponseData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PaymentConfigResponseMapper implements Mapper<PaymentConfigResponse, PaymentConfigResponseData> {
    private final Lazy configDataMapper$delegate;
    /**
     * Single property reference for the lazy delegate; index 0 names configDataMapper and is the
     * index the getter uses.
     */
    static final KProperty[] configDataMapperHolder = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentConfigResponseMapper.class), "configDataMapper", "getConfigDataMapper()Lcom/melvevio/ui/payment/ConfigDataMapper;"))};

    public PaymentConfigResponseMapper() {
        Lazy configDataLazy;
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still build one
        // mapper.
        configDataLazy = LazyKt.lazy(ConfigDataMapperProvider.INSTANCE);
        this.configDataMapper$delegate = configDataLazy;
    }

    @Override // com.melvevio.model.Mapper
    public PaymentConfigResponse mapFromData(PaymentConfigResponseData paymentConfigResponseData) {
        Intrinsics.checkParameterIsNotNull(paymentConfigResponseData, "model");
        // Null input is rejected first. The nested data then goes to ConfigDataMapper.mapFromData,
        // which also rejects null, so a response whose data is null fails with an exception as
        // well.
        return new PaymentConfigResponse(paymentConfigResponseData.isSuccess(), paymentConfigResponseData.getErrors(), paymentConfigResponseData.getMessages(), getConfigDataMapper().mapFromData(paymentConfigResponseData.getData()));
    }

    @Override // com.melvevio.model.Mapper
    public PaymentConfigResponseData mapToData(PaymentConfigResponse paymentConfigResponse) {
        Intrinsics.checkParameterIsNotNull(paymentConfigResponse, "entity");
        // Mirror of mapFromData: a null nested data block is likewise rejected by
        // ConfigDataMapper.mapToData.
        return new PaymentConfigResponseData(paymentConfigResponse.getSuccess(), paymentConfigResponse.getErrors(), paymentConfigResponse.getMessages(), getConfigDataMapper().mapToData(paymentConfigResponse.getData()));
    }

    /**
     * The first call runs ConfigDataMapperProvider.invoke; later calls return the same mapper.
     */
    private final ConfigDataMapper getConfigDataMapper() {
        Lazy delegate = this.configDataMapper$delegate;
        KProperty property = configDataMapperHolder[0];
        return (ConfigDataMapper) delegate.getValue();
    }
}
