/*
 * Converts one remote bill model into a BillData snapshot stamped with the device's current time.
 * Each nullable remote field is unwrapped with a fallback, and BillData is built from the results.
 * Bank and credit-card fields are grouped into their own objects, and their values are passed
 * through without any fallback. The mapper holds no state, so one instance can map any number of
 * models.
 */
package com.melvevio.bill.mapper;

import com.melvevio.date.DateUtils;
import com.melvevio.networklibrary.melvevio.model.BillModel;
import com.melvevio.data.BankData;
import com.melvevio.data.BillData;
import com.melvevio.data.CreditCardData;

/**
 * Maps the remote bill model to the bill data used by the repository.
 * Missing amounts default to "$0.00", missing texts to "" and missing flags to false.
 */

public final class AccountMapper {
    /**
     * Reads the remote model only through getters and never changes it; a null remote throws
     * NullPointerException on the first getter call.
     */
    public BillData map(BillModel remote) {
        // Taken once at the start and used as the BillData timestamp; the bank and card objects
        // each read the clock again, so their times can be a few milliseconds later.
        long localTimeMillis= DateUtils.getCurrentTimeMillis();
        Boolean hasPendingPayment = remote.getHasPendingPayment();
        boolean hasPendingPayment2 = hasPendingPayment != null ? hasPendingPayment.booleanValue() : false;
        String pendingPayment = remote.getPendingPayment();
        if (pendingPayment == null) {
            pendingPayment = "$0.00";
        }
        String pendingPayment2 = pendingPayment;
        String paymentReceived = remote.getPaymentReceived();
        if (paymentReceived == null) {
            paymentReceived = "$0.00";
        }
        String paymentReceived2 = paymentReceived;
        String newCharges = remote.getNewCharges();
        if (newCharges == null) {
            newCharges = "$0.00";
        }
        String newCharges2 = newCharges;
        String pastDue = remote.getPastDue();
        if (pastDue == null) {
            pastDue = "$0.00";
        }
        String pastDue2 = pastDue;
        String amountDue = remote.getAmountDue();
        if (amountDue == null) {
            amountDue = "$0.00";
        }
        String amountDue2 = amountDue;
        String balanceDueDate = remote.getBalanceDueDate();
        if (balanceDueDate == null) {
            balanceDueDate = "";
        }
        String balanceDueDate2 = balanceDueDate;
        String lastPaymentDate = remote.getLastPaymentDate();
        if (lastPaymentDate == null) {
            lastPaymentDate = "";
        }
        String lastPaymentDate2 = lastPaymentDate;
        Boolean overDue = remote.getOverDue();
        boolean overDue2 = overDue != null ? overDue.booleanValue() : false;
        Integer daysPastDue = remote.getDaysPastDue();
        // An absent day count becomes 0, so a caller cannot tell "not reported" apart from "zero
        // days past due".
        int daysPastDue2 = daysPastDue != null ? daysPastDue.intValue() : 0;
        // Routing number, account number and account type go in exactly as received, and any of
        // them may be null.
        BankData bankData = new BankData(DateUtils.getCurrentTimeMillis(), remote.getBankRoutingNumber(), remote.getBankAccountNumber(), remote.getBankAccountType());

        String profileId = remote.getProfileId();
		// An absent profile id becomes the empty string rather than null.
		String id = profileId != null ? profileId : "";
        // Card type, number, expiry month and year, zip, name and address are passed as received,
        // with no fallbacks.
        CreditCardData creditCardData = new CreditCardData(DateUtils.getCurrentTimeMillis(), remote.getCcType(),
                remote.getCreditCardNumber(), remote.getCcExpirationMonth(), remote.getCcExpirationYear(), remote.getCcZipCode(), remote.getNameOnCard(), remote.getAddressOnCard());
        String lastUsedPaymentType = remote.getLastUsedPaymentType();
        String lastUsedPaymentType2 = lastUsedPaymentType != null ? lastUsedPaymentType : "";
        String billingSystem = remote.getBillingSystem();
        String billingSystem2 = billingSystem != null ? billingSystem : "";
        Boolean paymentTypeSavable = remote.getPaymentTypeSavable();
        boolean paymentTypeSavable2 = paymentTypeSavable != null ? paymentTypeSavable.booleanValue() : false;
        Boolean canViewEasyPay = remote.getCanViewEasyPay();
        boolean canViewEasyPay2 = canViewEasyPay != null ? canViewEasyPay.booleanValue() : false;
        Boolean enrolledInEasypay = remote.getEnrolledInEasypay();
        boolean enrolledInEasypay2 = enrolledInEasypay != null ? enrolledInEasypay.booleanValue() : false;
        String currentDate = remote.getCurrentDate();
        String currentDate2 = currentDate != null ? currentDate : "";
        String billingFreq = remote.getBillingFreq();
        String billingFreq2 = billingFreq != null ? billingFreq : "";
        // The argument order must match the BillData constructor exactly; for example,
        // enrolledInEasypay2 comes before canViewEasyPay2 here, which is the reverse of the order
        // in which they were read.
        return new BillData(localTimeMillis, hasPendingPayment2, pendingPayment2, paymentReceived2,  newCharges2, pastDue2, amountDue2, balanceDueDate2,
                lastPaymentDate2, overDue2, daysPastDue2 , bankData, id, creditCardData,
                lastUsedPaymentType2, billingSystem2, paymentTypeSavable2, enrolledInEasypay2, canViewEasyPay2, currentDate2, billingFreq2);
    }
}
