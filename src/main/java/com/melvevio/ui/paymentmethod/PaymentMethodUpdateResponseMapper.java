/*
 * Converts the result of a payment method update between its data and model forms. It copies the
 * success flag, errors, messages and data payload in the same order in both directions.
 */
package com.melvevio.ui.paymentmethod;

import com.melvevio.model.Mapper;
import com.melvevio.model.paymentmethods.PaymentMethodUpdateResponse;
import com.melvevio.payment.method.PaymentMethodUpdateResponseData;

public final class PaymentMethodUpdateResponseMapper implements Mapper<PaymentMethodUpdateResponse, PaymentMethodUpdateResponseData> {

    /**
     * This mapper adds no defaults or checks of its own. Whatever each getter returns is handed
     * straight to the model constructor in the order success, errors, messages, data.
     */
    @Override
    public PaymentMethodUpdateResponse mapFromData(final PaymentMethodUpdateResponseData model) {
        return new PaymentMethodUpdateResponse(
                model.getSuccess(),
                model.getErrors(),
                model.getMessages(),
                model.getData()
        );
    }

    @Override
    public PaymentMethodUpdateResponseData mapToData(final PaymentMethodUpdateResponse entity) {
        return new PaymentMethodUpdateResponseData(
                entity.getSuccess(),
                entity.getErrors(),
                entity.getMessages(),
                entity.getData()
        );
    }

}
