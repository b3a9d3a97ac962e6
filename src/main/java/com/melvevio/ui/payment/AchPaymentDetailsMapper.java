/*
 * Copies ACH payment details between the API data form and the model form. The routing number,
 * both account number fields, the account type and the save-payment flag map one-to-one in both
 * directions.
 */
package com.melvevio.ui.payment;

import com.melvevio.api.payment.AchPaymentDetailsData;
import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.AchPaymentDetails;

public final class AchPaymentDetailsMapper implements Mapper<AchPaymentDetails, AchPaymentDetailsData> {

    @Override
    public AchPaymentDetails mapFromData(AchPaymentDetailsData model) {
        return new AchPaymentDetails(
                model.getRoutingNumber(),
                model.getAccountNumber(),
                model.getAccountNumber2(),
                model.getAccountType(),
                model.isSavePayment());
    }

    /**
     * Both account number fields are passed through as given; nothing here compares them, so any
     * check that they match has to happen before mapping.
     */
    @Override
    public AchPaymentDetailsData mapToData(AchPaymentDetails entity) {
        return new AchPaymentDetailsData(
                entity.getRoutingNumber(),
                entity.getAccountNumber(),
                entity.getAccountNumber2(),
                entity.getAccountType(),
                entity.getSavePayment());
    }
}
