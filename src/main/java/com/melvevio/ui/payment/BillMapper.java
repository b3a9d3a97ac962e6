/*
 * Converts a bill between its data form and its model form. Balances, dates, past-due state,
 * profile, payment-type and easy-pay flags, billing system and frequency are copied field by
 * field, and the nested bank account and credit card are rebuilt by hand into the other side's
 * types. The two directions are not exact inverses. Going in, the model's leading timestamp is set
 * from the current time; going out, it is replaced by 0. The bank's extra leading string field
 * gets a blank value going in and is dropped going out.
 */
package com.melvevio.ui.payment;

import com.melvevio.date.DateUtils;
import com.melvevio.data.BankData;
import com.melvevio.data.BillData;
import com.melvevio.data.CreditCardData;
import com.melvevio.model.Bank;
import com.melvevio.model.Bill;
import com.melvevio.model.CreditCard;
import com.melvevio.model.Mapper;

public final class BillMapper implements Mapper<Bill, BillData> {

    @Override
    public Bill mapFromData(final BillData model) {
        // The first argument is the current time from DateUtils, taken when mapping runs, and not
        // any time held in the data. The Bank gets a blank string ahead of the four fields the
        // data's bank carries. model.getBank() and model.getCard() are dereferenced for every
        // field with no null check, so a bill data object without a bank or card throws
        // NullPointerException.
        return new Bill(DateUtils.getCurrentTimeMillis(),
                model.getHasPendingPayment(),
                model.getPendingPayment(),
                model.getPaymentReceived(),
                model.getNewCharges(),
                model.getPastDue(),
                model.getAmountDue(),
                model.getBalanceDueDate(),
                model.getLastPaymentDate(),
                model.isOverDue(),
                model.getDaysPastDue(),
                new Bank("",
                        model.getBank().getTimestamp(),
                        model.getBank().getRoutingNumber(),
                        model.getBank().getAccountNumber(),
                        model.getBank().getAccountType()),
                model.getProfileId(),
                new CreditCard(model.getCard().getTimestamp(),
                                model.getCard().getType(),
                                model.getCard().getNumber(),
                                model.getCard().getExpirationMonth(),
                                model.getCard().getExpirationYear(),
                                model.getCard().getZipCode(),
                                model.getCard().getName(),
                                model.getCard().getAddress()),
                model.getLastUsedPaymentType(),
                model.getBillingSystem(),
                model.isPaymentTypeSavable(),
                model.getEnrolledInEasypay(),
                model.getCanViewEasyPay(),
                model.getCurrentDate(),
                model.getBillingFrequency());
    }

    @Override
    public BillData mapToData(final Bill entity) {
        // Writes 0L for the leading timestamp and leaves out the bank's first field, since
        // BankData takes only timestamp, routing number, account number and type. Getter names
        // differ between the sides, such as isOverDue against getOverDue and getEnrolledInEasypay
        // against getEnrolledInEasyPay, but they fill the same positions. A model bill with a null
        // bank or card throws NullPointerException here.
        return new BillData(0L,
                entity.getHasPendingPayment(),
                entity.getPendingPayment(),
                entity.getPaymentReceived(),
                entity.getNewCharges(),
                entity.getPastDue(),
                entity.getAmountDue(),
                entity.getBalanceDueDate(),
                entity.getLastPaymentDate(),
                entity.getOverDue(),
                entity.getDaysPastDue(),
                new BankData(entity.getBank().getTimestamp(),
                                entity.getBank().getRoutingNumber(),
                                entity.getBank().getAccountNumber(),
                                entity.getBank().getAccountType()),
                entity.getProfileId(),
                new CreditCardData(entity.getCard().getTimestamp(),
                                entity.getCard().getType(),
                                entity.getCard().getNumber(),
                                entity.getCard().getExpirationMonth(),
                                entity.getCard().getExpirationYear(),
                                entity.getCard().getZipCode(),
                                entity.getCard().getName(),
                                entity.getCard().getAddress()),
                entity.getLastUsedPaymentType(),
                entity.getBillingSystem(),
                entity.getPaymentTypeSavable(),
                entity.getEnrolledInEasyPay(),
                entity.getCanViewEasyPay(),
                entity.getCurrentDate(),
                entity.getBillingFrequency());
    }
}
