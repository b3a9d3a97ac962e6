/*
 * Converts a payment method update request between its model and data forms. Only the id and the
 * expiry date are copied, in the same order both ways.
 */
package com.melvevio.ui.paymentmethod;

import com.melvevio.model.Mapper;
import com.melvevio.model.paymentmethods.PaymentMethodUpdateRequestParam;
import com.melvevio.payment.method.PaymentMethodUpdateRequestParamData;

public final class PaymentMethodUpdateParamMapper implements Mapper<PaymentMethodUpdateRequestParam, PaymentMethodUpdateRequestParamData> {

    @Override
    public PaymentMethodUpdateRequestParam mapFromData(final PaymentMethodUpdateRequestParamData model) {
        return new PaymentMethodUpdateRequestParam(
                model.getId(),
                model.getExpiryDate()
        );
    }

    /**
     * The order of id then expiry date must match the data constructor. No validation happens
     * here, so null or malformed expiry values reach the data layer as given.
     */
    @Override
    public PaymentMethodUpdateRequestParamData mapToData(final PaymentMethodUpdateRequestParam entity) {
        return new PaymentMethodUpdateRequestParamData(
                entity.getId(),
                entity.getExpiryDate()
        );
    }

}
