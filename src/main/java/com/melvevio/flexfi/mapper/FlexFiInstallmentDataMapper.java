/*
 * Turns one FlexFi installment network model into FlexFiInstallmentData. The nested payment
 * details go to a PaymentDetailsDataMapper that is created on first use and then reused. Missing
 * numbers default to zero and missing strings to "". A missing payment details object is replaced
 * by a fresh empty model before it is mapped.
 */
package com.melvevio.flexfi.mapper;

import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentModel;
import com.melvevio.networklibrary.melvevio.model.flexfi.PaymentDetailsModel;
import com.melvevio.payment.FlexFiInstallmentData;
import com.melvevio.payment.PaymentDetailsData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FlexFiInstallmentDataMapper {

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FlexFiInstallmentDataMapper.class), "paymentMapper",
            "getPaymentMapper()Lcom/melvevio/repository/repo/flexfi/PaymentDetailsDataMapper;"))};

    /**
     * Created through PaymentMapperFactory on the first getPaymentMapper() call and cached after
     * that. Mode NONE does no locking, so concurrent first calls could each build a mapper.
     */
    private final Lazy paymentMapperLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentMapperFactory.instance);

    private final PaymentDetailsDataMapper getPaymentMapper() {
        Lazy lazy = this.paymentMapperLazy$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PaymentDetailsDataMapper) lazy.getValue();
    }


    public FlexFiInstallmentData map(FlexFiInstallmentModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        Long rawNoteNo = remote.getNoteNo();
        long noteNo = rawNoteNo != null ? rawNoteNo : 0L;
        PaymentDetailsModel rawPaymentDetails = remote.getPaymentDetails();
        // Substituting an empty PaymentDetailsModel means the nested mapper always receives a
        // non-null argument. Its parameter check therefore never throws here, and every payment
        // field falls back to its own default.
        PaymentDetailsData paymentDetails = getPaymentMapper().map(
                rawPaymentDetails != null ? rawPaymentDetails : new PaymentDetailsModel()
        );
        Double rawFinalPaymentAmt = remote.getFinalPaymentAmt();
        // Money amounts are plain doubles, and a null amount becomes 0.0. For example,
        // getInstallmentAmt() null gives installmentAmt 0.0.
        double finalPaymentAmt = rawFinalPaymentAmt != null ? rawFinalPaymentAmt : (double) 0;
        String rawFinalPaymentDate = remote.getFinalPaymentDate();
        String finalPaymentDate = rawFinalPaymentDate != null ? rawFinalPaymentDate : "";
        Double rawInstallmentAmt = remote.getInstallmentAmt();
        double installmentAmt = rawInstallmentAmt != null ? rawInstallmentAmt : (double) 0;
        Double rawLastPaymentAmt = remote.getLastPaymentAmt();
        double lastPaymentAmt = rawLastPaymentAmt != null ? rawLastPaymentAmt : (double) 0;
        String rawLatestPaymentDate = remote.getLatestPaymentDate();
        String latestPaymentDate = rawLatestPaymentDate != null ? rawLatestPaymentDate : "";
        Double rawRemainingBalance = remote.getRemainingBalance();
        double remainingBalance = rawRemainingBalance != null ? rawRemainingBalance : (double) 0;
        Integer rawRemainingInstallments = remote.getRemainingInstallments();
        int remainingInstallments = rawRemainingInstallments != null ? rawRemainingInstallments : 0;
        // The first argument is passed as an empty string. FlexFiInstallmentResponseDataMapper
        // later calls setName on each result this method returns.
        return new FlexFiInstallmentData(
                "",
                noteNo,
                paymentDetails,
                finalPaymentAmt,
                finalPaymentDate,
                installmentAmt,
                lastPaymentAmt,
                latestPaymentDate,
                remainingBalance,
                remainingInstallments
        );
    }

}
