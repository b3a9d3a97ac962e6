/*
 * Copies the payment flow and number one-to-one between the data-layer and model payment-details
 * types, with no conversion either way.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayManagePaymentDetailsParamData
import com.melvevio.model.Mapper

class EasyPayManagePaymentDetailsParamMapper: Mapper<EasyPayManagePaymentDetailsParam, EasyPayManagePaymentDetailsParamData> {


    override fun mapFromData(model: EasyPayManagePaymentDetailsParamData): EasyPayManagePaymentDetailsParam {
        return EasyPayManagePaymentDetailsParam(
            paymentFlow = model.paymentFlow,
            noteNo = model.noteNo
        )
    }

    /**
     * Arguments are passed by position, so the data class must take paymentFlow before noteNo.
     */
    override fun mapToData(entity: EasyPayManagePaymentDetailsParam): EasyPayManagePaymentDetailsParamData {
        return EasyPayManagePaymentDetailsParamData(
            entity.paymentFlow,
            entity.noteNo
        )
    }
}
