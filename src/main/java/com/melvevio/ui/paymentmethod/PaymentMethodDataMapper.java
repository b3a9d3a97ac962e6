/*
 * Converts payment method records between the data-layer PaymentMethodData and the model
 * PaymentMethod in both directions. Each method copies fields one by one, in constructor order, to
 * satisfy the Mapper contract.
 */
package com.melvevio.ui.paymentmethod;

import com.melvevio.model.Mapper;
import com.melvevio.model.paymentmethods.PaymentMethod;
import com.melvevio.payment.method.PaymentMethodData;

public final class PaymentMethodDataMapper implements Mapper<PaymentMethod, PaymentMethodData> {

    /**
     * Only the ten fields that the data object holds are copied. A model's primary flag and item
     * type are therefore lost on a round trip through mapToData and back.
     */
    @Override
    public PaymentMethod mapFromData(final PaymentMethodData model) {
        // the last two fields get their defaults (isPrimary false, itemType 0)
        return new PaymentMethod(
                model.getId(),
                model.getOwnerName(),
                model.getNickname(),
                model.getAccountType(),
                model.getAccountNumber(),
                model.getRoutingNumber(),
                model.getExpiryDate(),
                model.getZipCode(),
                model.isShouldTokenizeProfileId(),
                model.getMaskedAccountNumber(),
                false,
                0
        );
    }

    /**
     * The argument order must match the PaymentMethodData constructor's parameter order. The
     * model's primary flag and item type are left out because the data class has no place for
     * them.
     */
    @Override
    public PaymentMethodData mapToData(final PaymentMethod entity) {
        return new PaymentMethodData(
                entity.getId(),
                entity.getOwnerName(),
                entity.getNickname(),
                entity.getAccountType(),
                entity.getAccountNumber(),
                entity.getRoutingNumber(),
                entity.getExpiryDate(),
                entity.getZipCode(),
                entity.getShouldTokenizeProfileId(),
                entity.getMaskedAccountNumber()
        );
    }

}
