/*
 * Holds one immutable billing snapshot: amounts and dates kept as strings, pending, overdue and
 * EasyPay flags, a days-past-due count, and nested BankData and CreditCardData records. The full
 * constructor rejects null for every reference argument. The mask constructor supplies defaults
 * only for timestamp, bank and card before delegating to it. equals, hashCode and toString cover
 * all twenty-one fields in constructor parameter order and reach into the nested records through
 * their own methods, so two bills are equal only when their bank and card records are equal too.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillData {
    /**
     * Monetary and date values such as this one are kept exactly as the strings given; nothing
     * here parses, formats or checks them.
     */
    private final String amountDue;
    private final String balanceDueDate;
    private final BankData bank;
    private final String billingFrequency;
    private final String billingSystem;
    private final boolean canViewEasyPay;
    private final CreditCardData card;
    private final String currentDate;
    /**
     * Stored independently of overDue; the constructor does not relate the two, so any combination
     * given is kept.
     */
    private final int daysPastDue;
    private final boolean enrolledInEasypay;
    /**
     * Kept alongside the pendingPayment string, and the constructor does not require the flag and
     * the string to agree.
     */
    private final boolean hasPendingPayment;
    private final String lastPaymentDate;
    private final String lastUsedPaymentType;
    private final String newCharges;
    private final boolean overDue;
    private final String pastDue;
    private final String paymentReceived;
    private final boolean paymentTypeSavable;
    private final String pendingPayment;
    private final String profileId;
    private final long timestamp;

    /**
     * Fourteen reference arguments are checked with Intrinsics.checkParameterIsNotNull, which
     * throws naming the parameter. timestamp, daysPastDue and the five booleans are primitives and
     * pass unchecked.
     */
    public BillData(long timestamp, boolean hasPendingPayment, String pendingPayment, String paymentReceived, String newCharges, String pastDue, String amountDue, String balanceDueDate, String lastPaymentDate, boolean overDue, int daysPastDue, BankData bank, String profileId, CreditCardData card, String lastUsedPaymentType, String billingSystem, boolean paymentTypeSavable, boolean enrolledInEasypay, boolean canViewEasyPay, String currentDate, String billingFrequency) {
        Intrinsics.checkParameterIsNotNull(pendingPayment, "pendingPayment");
        Intrinsics.checkParameterIsNotNull(paymentReceived, "paymentReceived");
        Intrinsics.checkParameterIsNotNull(newCharges, "newCharges");
        Intrinsics.checkParameterIsNotNull(pastDue, "pastDue");
        Intrinsics.checkParameterIsNotNull(amountDue, "amountDue");
        Intrinsics.checkParameterIsNotNull(balanceDueDate, "balanceDueDate");
        Intrinsics.checkParameterIsNotNull(lastPaymentDate, "lastPaymentDate");
        Intrinsics.checkParameterIsNotNull(bank, "bank");
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        Intrinsics.checkParameterIsNotNull(card, "card");
        Intrinsics.checkParameterIsNotNull(lastUsedPaymentType, "lastUsedPaymentType");
        Intrinsics.checkParameterIsNotNull(billingSystem, "billingSystem");
        Intrinsics.checkParameterIsNotNull(currentDate, "currentDate");
        Intrinsics.checkParameterIsNotNull(billingFrequency, "billingFrequency");
        // Fields are declared alphabetically, but assignment here and the order used by equals,
        // hashCode and toString all follow the parameter list.
        this.timestamp = timestamp;
        this.hasPendingPayment = hasPendingPayment;
        this.pendingPayment = pendingPayment;
        this.paymentReceived = paymentReceived;
        this.newCharges = newCharges;
        this.pastDue = pastDue;
        this.amountDue = amountDue;
        this.balanceDueDate = balanceDueDate;
        this.lastPaymentDate = lastPaymentDate;
        this.overDue = overDue;
        this.daysPastDue = daysPastDue;
        this.bank = bank;
        this.profileId = profileId;
        this.card = card;
        this.lastUsedPaymentType = lastUsedPaymentType;
        this.billingSystem = billingSystem;
        this.paymentTypeSavable = paymentTypeSavable;
        this.enrolledInEasypay = enrolledInEasypay;
        this.canViewEasyPay = canViewEasyPay;
        this.currentDate = currentDate;
        this.billingFrequency = billingFrequency;
    }

    public final String getAmountDue() {
        return this.amountDue;
    }

    public final String getBalanceDueDate() {
        return this.balanceDueDate;
    }

    public final BankData getBank() {
        return this.bank;
    }

    public final String getBillingFrequency() {
        return this.billingFrequency;
    }

    public final String getBillingSystem() {
        return this.billingSystem;
    }

    public final boolean getCanViewEasyPay() {
        return this.canViewEasyPay;
    }

    public final CreditCardData getCard() {
        return this.card;
    }

    public final String getCurrentDate() {
        return this.currentDate;
    }

    public final int getDaysPastDue() {
        return this.daysPastDue;
    }

    public final boolean getEnrolledInEasypay() {
        return this.enrolledInEasypay;
    }

    public final boolean getHasPendingPayment() {
        return this.hasPendingPayment;
    }

    public final String getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    public final String getLastUsedPaymentType() {
        return this.lastUsedPaymentType;
    }

    public final String getNewCharges() {
        return this.newCharges;
    }

    public final boolean isOverDue() {
        return this.overDue;
    }

    public final String getPastDue() {
        return this.pastDue;
    }

    public final String getPaymentReceived() {
        return this.paymentReceived;
    }

    public final boolean isPaymentTypeSavable() {
        return this.paymentTypeSavable;
    }

    public final String getPendingPayment() {
        return this.pendingPayment;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    /**
     * Only bits 1, 2048 and 8192 of mask are consulted. Bit 1 sets timestamp to 0, bit 2048 (the
     * twelfth parameter, bank) substitutes a new BankData built with mask 15, and bit 8192 (the
     * fourteenth, card) substitutes a new CreditCardData built with mask 255. Every other argument
     * is forwarded unchanged, so the remaining reference arguments must still be non-null or the
     * full constructor throws. For example, mask 2049 with a null bank yields timestamp 0 and a
     * bank whose fields are all defaults.
     */
    public BillData(long timestamp, boolean hasPendingPayment, String pendingPayment, String paymentReceived, String newCharges, String pastDue, String amountDue, String balanceDueDate, String lastPaymentDate, boolean overDue, int daysPastDue, BankData bank, String profileId, CreditCardData card, String lastUsedPaymentType, String billingSystem, boolean paymentTypeSavable, boolean enrolledInEasypay, boolean canViewEasyPay, String currentDate, String billingFrequency, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : timestamp, hasPendingPayment, pendingPayment, paymentReceived, newCharges, pastDue, amountDue, balanceDueDate, lastPaymentDate, overDue, daysPastDue, (mask & 2048) != 0 ? new BankData(0L, null, null, null, 15, null) : bank, profileId, (mask & 8192) != 0 ? new CreditCardData(0L, null, null, null, null, null, null, null, 255, null) : card, lastUsedPaymentType, billingSystem, paymentTypeSavable, enrolledInEasypay, canViewEasyPay, currentDate, billingFrequency);
    }

    /**
     * Compares the primitives with == and the references with the null-safe Intrinsics.areEqual,
     * in parameter order, returning false at the first difference; bank and card are compared
     * through their own equals.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BillData) {
                BillData other = (BillData) o;
                if ((this.timestamp == other.timestamp) && (this.hasPendingPayment == other.hasPendingPayment) && Intrinsics.areEqual(this.pendingPayment, other.pendingPayment) && Intrinsics.areEqual(this.paymentReceived, other.paymentReceived) && Intrinsics.areEqual(this.newCharges, other.newCharges) && Intrinsics.areEqual(this.pastDue, other.pastDue) && Intrinsics.areEqual(this.amountDue, other.amountDue) && Intrinsics.areEqual(this.balanceDueDate, other.balanceDueDate) && Intrinsics.areEqual(this.lastPaymentDate, other.lastPaymentDate) && (this.overDue == other.overDue) && (this.daysPastDue == other.daysPastDue) && Intrinsics.areEqual(this.bank, other.bank) && Intrinsics.areEqual(this.profileId, other.profileId) && Intrinsics.areEqual(this.card, other.card) && Intrinsics.areEqual(this.lastUsedPaymentType, other.lastUsedPaymentType) && Intrinsics.areEqual(this.billingSystem, other.billingSystem) && (this.paymentTypeSavable == other.paymentTypeSavable) && (this.enrolledInEasypay == other.enrolledInEasypay) && (this.canViewEasyPay == other.canViewEasyPay) && Intrinsics.areEqual(this.currentDate, other.currentDate) && Intrinsics.areEqual(this.billingFrequency, other.billingFrequency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the twenty-one fields in parameter order as h = h * 31 + fieldHash, with null counting
     * 0, each boolean counting 1 or 0 and daysPastDue added as is; overflow wraps silently.
     */
    public int hashCode() {
        long timestamp = this.timestamp;
        // The long timestamp is reduced to an int by XOR-ing its high and low halves, so timestamp
        // 1 gives 1 and hash starts at 31.
        int hash = ((int) (timestamp ^ (timestamp >>> 32))) * 31;
        boolean hasPendingPayment = this.hasPendingPayment;
        int pendingFlag = hasPendingPayment ? 1 : 0;
        int hash2 = (hash + pendingFlag) * 31;
        String pendingPayment = this.pendingPayment;
        int hash3 = (hash2 + (pendingPayment != null ? pendingPayment.hashCode() : 0)) * 31;
        String paymentReceived = this.paymentReceived;
        int hash4 = (hash3 + (paymentReceived != null ? paymentReceived.hashCode() : 0)) * 31;
        String newCharges = this.newCharges;
        int hash5 = (hash4 + (newCharges != null ? newCharges.hashCode() : 0)) * 31;
        String pastDue = this.pastDue;
        int hash6 = (hash5 + (pastDue != null ? pastDue.hashCode() : 0)) * 31;
        String amountDue = this.amountDue;
        int hash7 = (hash6 + (amountDue != null ? amountDue.hashCode() : 0)) * 31;
        String balanceDueDate = this.balanceDueDate;
        int hash8 = (hash7 + (balanceDueDate != null ? balanceDueDate.hashCode() : 0)) * 31;
        String lastPaymentDate = this.lastPaymentDate;
        int hash9 = (hash8 + (lastPaymentDate != null ? lastPaymentDate.hashCode() : 0)) * 31;
        boolean overDue = this.overDue;
        int overDueFlag = overDue ? 1 : 0;
        // overDue and daysPastDue are folded in one expression. With hash9 = 0, overDue true and
        // daysPastDue 3, this gives (0 + 1) * 31 + 3 = 34, then 34 * 31 = 1054.
        int hash10 = (((hash9 + overDueFlag) * 31) + this.daysPastDue) * 31;
        BankData bank = this.bank;
        // The nested records contribute their own hashCode, so a change inside bank or card
        // changes this hash, matching the way equals compares them.
        int hash11 = (hash10 + (bank != null ? bank.hashCode() : 0)) * 31;
        String profileId = this.profileId;
        int hash12 = (hash11 + (profileId != null ? profileId.hashCode() : 0)) * 31;
        CreditCardData card = this.card;
        int hash13 = (hash12 + (card != null ? card.hashCode() : 0)) * 31;
        String lastUsedPaymentType = this.lastUsedPaymentType;
        int hash14 = (hash13 + (lastUsedPaymentType != null ? lastUsedPaymentType.hashCode() : 0)) * 31;
        String billingSystem = this.billingSystem;
        int hash15 = (hash14 + (billingSystem != null ? billingSystem.hashCode() : 0)) * 31;
        boolean paymentTypeSavable = this.paymentTypeSavable;
        int savableFlag = paymentTypeSavable ? 1 : 0;
        int hash16 = (hash15 + savableFlag) * 31;
        boolean enrolledInEasypay = this.enrolledInEasypay;
        int enrolledFlag = enrolledInEasypay ? 1 : 0;
        int hash17 = (hash16 + enrolledFlag) * 31;
        boolean canViewEasyPay = this.canViewEasyPay;
        int canViewFlag = canViewEasyPay ? 1 : 0;
        int hash18 = (hash17 + canViewFlag) * 31;
        String currentDate = this.currentDate;
        int hash19 = (hash18 + (currentDate != null ? currentDate.hashCode() : 0)) * 31;
        String billingFrequency = this.billingFrequency;
        return hash19 + (billingFrequency != null ? billingFrequency.hashCode() : 0);
    }

    /**
     * Nests the bank and card text produced by their own toString inside this one, and prints
     * every other value as stored.
     */
    public String toString() {
        return "BillData(timestamp=" + this.timestamp + ", hasPendingPayment=" + this.hasPendingPayment + ", pendingPayment=" + this.pendingPayment + ", paymentReceived=" + this.paymentReceived + ", newCharges=" + this.newCharges + ", pastDue=" + this.pastDue + ", amountDue=" + this.amountDue + ", balanceDueDate=" + this.balanceDueDate + ", lastPaymentDate=" + this.lastPaymentDate + ", overDue=" + this.overDue + ", daysPastDue=" + this.daysPastDue + ", bank=" + this.bank + ", profileId=" + this.profileId + ", card=" + this.card + ", lastUsedPaymentType=" + this.lastUsedPaymentType + ", billingSystem=" + this.billingSystem + ", paymentTypeSavable=" + this.paymentTypeSavable + ", enrolledInEasypay=" + this.enrolledInEasypay + ", canViewEasyPay=" + this.canViewEasyPay + ", currentDate=" + this.currentDate + ", billingFrequency=" + this.billingFrequency + ")";
    }
}
