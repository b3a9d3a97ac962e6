/*
 * Pairs the EasyPay enrollment with the current bill as an immutable value with field-by-field
 * equality.
 */
package com.melvevio.e.f.billing;

import com.melvevio.data.BillData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Billing widget: the EasyPay enrollment and the current bill.
 */
public final class BillingWidgetsResponseData {
    private final EasyPayDetailsData easyPayDetails;
    private final BillData billInfo;

    public BillingWidgetsResponseData(EasyPayDetailsData easyPayDetails, BillData billInfo) {
        // Both parts are required: a null argument throws before any field is set.
        Intrinsics.checkParameterIsNotNull(easyPayDetails, "easyPayDetails");
        Intrinsics.checkParameterIsNotNull(billInfo, "billInfo");
        this.easyPayDetails = easyPayDetails;
        this.billInfo = billInfo;
    }

    public final EasyPayDetailsData getEasyPayDetails() {
        return this.easyPayDetails;
    }

    public final BillData getBillInfo() {
        return this.billInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BillingWidgetsResponseData) {
            BillingWidgetsResponseData other = (BillingWidgetsResponseData) o;
            // Intrinsics.areEqual compares with equals, so two instances holding equal parts
            // match.
            return Intrinsics.areEqual(this.easyPayDetails, other.easyPayDetails) && Intrinsics.areEqual(this.billInfo, other.billInfo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the two parts the same way equals compares them: with part hashes 2 and 5 the
        // result is 2 * 31 + 5 = 67, and larger values wrap around in int arithmetic.
        int result = (this.easyPayDetails != null ? this.easyPayDetails.hashCode() : 0);
        result = result * 31 + (this.billInfo != null ? this.billInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillingWidgetsResponseData(easyPayDetails=" + this.easyPayDetails + ", billInfo=" + this.billInfo + ")";
    }
}
