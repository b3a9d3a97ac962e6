/*
 * Record of one installment plan: a name, a note number, a PaymentDetailsData, amounts held as
 * double, two dates held as strings, a remaining balance and a remaining installment count. The
 * constructor rejects null for the four reference arguments. setName is the only way to change
 * state after construction. equals and hashCode include both name and the nested
 * PaymentDetailsData, so renaming an instance, or a difference in its payment details, changes its
 * equality. FlexFiInstallmentsResponseData holds these in its installment list.
 */
package com.melvevio.payment;

import kotlin.jvm.internal.Intrinsics;

public final class FlexFiInstallmentData {
    private final double finalPaymentAmt;
    private final String finalPaymentDate;
    private final double installmentAmt;
    private final double lastPaymentAmt;
    private final String latestPaymentDate;
    /**
     * The only non-final field. Because it takes part in equals and hashCode, calling setName on
     * an instance held in a hash-based set or as a map key changes its hash, and lookups will not
     * find the instance under its old bucket.
     */
    private String name;
    private final long noteNo;
    private final PaymentDetailsData paymentDetails;
    private final double remainingBalance;
    private final int remainingInstallments;

    /**
     * Amounts and counts are stored without range checks, so negative amounts or a negative
     * remaining count are accepted. Dates are kept as strings and are not parsed.
     */
    public FlexFiInstallmentData(String name, long noteNo, PaymentDetailsData paymentDetails, double finalPaymentAmt, String finalPaymentDate, double installmentAmt, double lastPaymentAmt, String latestPaymentDate, double remainingBalance, int remainingInstallments) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(paymentDetails, "paymentDetails");
        Intrinsics.checkParameterIsNotNull(finalPaymentDate, "finalPaymentDate");
        Intrinsics.checkParameterIsNotNull(latestPaymentDate, "latestPaymentDate");
        this.name = name;
        this.noteNo = noteNo;
        this.paymentDetails = paymentDetails;
        this.finalPaymentAmt = finalPaymentAmt;
        this.finalPaymentDate = finalPaymentDate;
        this.installmentAmt = installmentAmt;
        this.lastPaymentAmt = lastPaymentAmt;
        this.latestPaymentDate = latestPaymentDate;
        this.remainingBalance = remainingBalance;
        this.remainingInstallments = remainingInstallments;
    }

    public final double getFinalPaymentAmt() {
        return this.finalPaymentAmt;
    }

    public final String getFinalPaymentDate() {
        return this.finalPaymentDate;
    }

    public final double getInstallmentAmt() {
        return this.installmentAmt;
    }

    public final double getLastPaymentAmt() {
        return this.lastPaymentAmt;
    }

    public final String getLatestPaymentDate() {
        return this.latestPaymentDate;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNoteNo() {
        return this.noteNo;
    }

    public final PaymentDetailsData getPaymentDetails() {
        return this.paymentDetails;
    }

    public final double getRemainingBalance() {
        return this.remainingBalance;
    }

    public final int getRemainingInstallments() {
        return this.remainingInstallments;
    }

    public final void setName(String name) {
        // Rejects null, keeping name non-null as the constructor does.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlexFiInstallmentData) {
                FlexFiInstallmentData flexFiInstallmentData = (FlexFiInstallmentData) other;
                // Doubles are compared with Double.compare rather than ==, so two NaN amounts
                // count as equal and 0.0 differs from -0.0. This matches hashCode, which hashes
                // the raw bit pattern of each double.
                if (Intrinsics.areEqual(this.name, flexFiInstallmentData.name) && this.noteNo == flexFiInstallmentData.noteNo && Intrinsics.areEqual(this.paymentDetails, flexFiInstallmentData.paymentDetails) && Double.compare(this.finalPaymentAmt, flexFiInstallmentData.finalPaymentAmt) == 0 && Intrinsics.areEqual(this.finalPaymentDate, flexFiInstallmentData.finalPaymentDate) && Double.compare(this.installmentAmt, flexFiInstallmentData.installmentAmt) == 0 && Double.compare(this.lastPaymentAmt, flexFiInstallmentData.lastPaymentAmt) == 0 && Intrinsics.areEqual(this.latestPaymentDate, flexFiInstallmentData.latestPaymentDate) && Double.compare(this.remainingBalance, flexFiInstallmentData.remainingBalance) == 0 && this.remainingInstallments == flexFiInstallmentData.remainingInstallments) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (int) (this.noteNo ^ (this.noteNo >>> 32))) * 31;
        result = (result + (this.paymentDetails != null ? this.paymentDetails.hashCode() : 0)) * 31;
        // Takes the double's bits and applies the same high/low XOR fold used for longs. For 1.0
        // the bits are 0x3FF0000000000000, and the fold gives 0x3FF00000, which is 1072693248.
        long finalPaymentAmtBits = Double.doubleToLongBits(this.finalPaymentAmt);
        result = (result + (int) (finalPaymentAmtBits ^ (finalPaymentAmtBits >>> 32))) * 31;
        result = (result + (this.finalPaymentDate != null ? this.finalPaymentDate.hashCode() : 0)) * 31;
        long installmentAmtBits = Double.doubleToLongBits(this.installmentAmt);
        result = (result + (int) (installmentAmtBits ^ (installmentAmtBits >>> 32))) * 31;
        long lastPaymentAmtBits = Double.doubleToLongBits(this.lastPaymentAmt);
        result = (result + (int) (lastPaymentAmtBits ^ (lastPaymentAmtBits >>> 32))) * 31;
        result = (result + (this.latestPaymentDate != null ? this.latestPaymentDate.hashCode() : 0)) * 31;
        long remainingBalanceBits = Double.doubleToLongBits(this.remainingBalance);
        result = (result + (int) (remainingBalanceBits ^ (remainingBalanceBits >>> 32))) * 31;
        // remainingInstallments is added last, without a final multiply, as the last field is in
        // every hashCode in these classes.
        return result + this.remainingInstallments;
    }

    @Override
    public String toString() {
        return "FlexFiInstallmentData(name=" + this.name + ", noteNo=" + this.noteNo + ", paymentDetails=" + this.paymentDetails + ", finalPaymentAmt=" + this.finalPaymentAmt + ", finalPaymentDate=" + this.finalPaymentDate + ", installmentAmt=" + this.installmentAmt + ", lastPaymentAmt=" + this.lastPaymentAmt + ", latestPaymentDate=" + this.latestPaymentDate + ", remainingBalance=" + this.remainingBalance + ", remainingInstallments=" + this.remainingInstallments + ")";
    }
}
