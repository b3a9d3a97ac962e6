/*
 * Maps a whole FlexFi installments response into FlexFiInstallmentsResponseData. Each installment
 * is converted with a lazily created FlexFiInstallmentDataMapper and labelled by its position. A
 * missing response body or list yields an empty installment list rather than null. Errors and
 * messages default to empty lists, and success defaults to false.
 */
package com.melvevio.flexfi.mapper;

import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentModel;
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsModel;
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsResponseModel;
import com.melvevio.payment.FlexFiInstallmentData;
import com.melvevio.payment.FlexFiInstallmentsResponseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FlexFiInstallmentResponseDataMapper {

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FlexFiInstallmentResponseDataMapper.class), "installmentMapper",
            "getInstallmentMapper()Lcom/melvevio/repository/repo/flexfi/FlexFiInstallmentDataMapper;"))};

    /**
     * Built by InstallmentDataMapperFactory on first use, then reused for every item in this and
     * later map calls.
     */
    private final Lazy installmentMapperLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, InstallmentDataMapperFactory.instance);

    private final FlexFiInstallmentDataMapper getInstallmentMapper() {
        Lazy lazy = this.installmentMapperLazy$delegate;
        KProperty property = $$delegatedProperties[0];
        return (FlexFiInstallmentDataMapper) lazy.getValue();
    }


    public FlexFiInstallmentsResponseData map(FlexFiInstallmentsResponseModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        // Starts empty, so a response without data still yields a usable list.
        List<FlexFiInstallmentData> installmentList = new ArrayList();
        FlexFiInstallmentsModel installments = remote.getResponseData();
        if (installments != null) {
            Iterable $this$forEachIndexed$iv = installments.getInstallmentList();
            if ($this$forEachIndexed$iv != null) {
                int index = 0;
                for (Object item$iv : $this$forEachIndexed$iv) {
                    // Guards the running index against int overflow: once it wraps negative,
                    // throwIndexOverflow throws rather than labelling an item with a negative
                    // number.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    FlexFiInstallmentModel it = (FlexFiInstallmentModel) item$iv;
                    FlexFiInstallmentData installment = getInstallmentMapper().map(it);
                    // Labels follow list order starting at one. For example, the third item (index
                    // 2) becomes "FlexFi 3".
                    installment.setName("FlexFi " + (index + 1));
                    installmentList.add(installment);
                    index++;
                }
            }
        }
        List<String> rawErrors = remote.getErrors();
        List errors = rawErrors != null ? rawErrors : CollectionsKt.emptyList();
        List<String> rawMessages = remote.getMessages();
        List messages = rawMessages != null ? rawMessages : CollectionsKt.emptyList();
        Boolean rawSuccess = remote.getSuccess();
        // A missing success flag counts as false here.
        boolean success = rawSuccess != null ? rawSuccess : false;
        return new FlexFiInstallmentsResponseData(errors, messages, success, installmentList);
    }

}
