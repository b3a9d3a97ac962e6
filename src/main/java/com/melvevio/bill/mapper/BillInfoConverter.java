/*
 * Converts a billing-widgets response into BillingWidgetsResponseData by passing its EasyPay
 * details and bill info through two nested mappers. A missing section is first replaced with a new
 * empty model, so neither mapper is handed null. Both mappers are built lazily on first use and
 * reused for later calls on the same converter.
 */
package com.melvevio.bill.mapper;

import com.melvevio.networklibrary.melvevio.model.BillModel;
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel;
import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel;
import com.melvevio.e.f.billing.BillingWidgetsResponseData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BillInfoConverter {
    public BillInfoConverter() {
    }

    /**
     * Mode NONE skips locking: the provider runs on the first getValue, and concurrent first
     * access from several threads could run it more than once.
     */
    private final Lazy easyPayDetailsMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, EasyPayDetailsMapperProvider.INSTANCE);
    private final Lazy billInfoMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillInfoMapperProvider.INSTANCE);

    private final EasyPayDetailsDataMapper getEasyPayDetailsMapper() {
        Lazy lazy = this.easyPayDetailsMapper$delegate;
        return (EasyPayDetailsDataMapper) lazy.getValue();
    }

    private final AccountMapper getBillInfoMapper() {
        Lazy lazy = this.billInfoMapper$delegate;
        return (AccountMapper) lazy.getValue();
    }

    public BillingWidgetsResponseData mapBillInfo(BillingWidgetsResponseModel remote) {
        EasyPayDetailsModel easyPayDetailsRemote = remote.getEasyPayDetails();
        if (easyPayDetailsRemote == null) {
            easyPayDetailsRemote = new EasyPayDetailsModel();
        }
        BillModel billInfoRemote = remote.getBillInfo();
        if (billInfoRemote == null) {
            billInfoRemote = new BillModel();
        }
        return new BillingWidgetsResponseData(getEasyPayDetailsMapper().mapEasyPayDetails(easyPayDetailsRemote), getBillInfoMapper().map(billInfoRemote));
    }
}
