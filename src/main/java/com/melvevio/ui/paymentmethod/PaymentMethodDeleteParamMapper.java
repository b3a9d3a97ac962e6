/*
 * Converts a delete request parameter between its model and data forms. The id is the only value
 * carried in either direction.
 */
package com.melvevio.ui.paymentmethod;

import com.melvevio.model.Mapper;
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam;
import com.melvevio.payment.method.PaymentMethodDeleteRequestParamData;

public final class PaymentMethodDeleteParamMapper implements Mapper<PaymentMethodDeleteRequestParam, PaymentMethodDeleteRequestParamData> {

    @Override
    public PaymentMethodDeleteRequestParam mapFromData(final PaymentMethodDeleteRequestParamData model) {
        return new PaymentMethodDeleteRequestParam(
                model.getId()
        );
    }

    /**
     * Builds a new data object from the id alone and checks nothing, so whatever getId returns,
     * null included, passes through unchanged.
     */
    @Override
    public PaymentMethodDeleteRequestParamData mapToData(final PaymentMethodDeleteRequestParam entity) {
        return new PaymentMethodDeleteRequestParamData(
                entity.getId()
        );
    }

}
