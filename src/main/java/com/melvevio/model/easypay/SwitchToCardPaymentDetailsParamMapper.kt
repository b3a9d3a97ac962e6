/*
 * Converts switch-to-card-payment parameters between the model and data layers by copying the note
 * number, so a round trip returns an equal value.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.SwitchToCardPaymentDetailsParamData
import com.melvevio.model.Mapper

class SwitchToCardPaymentDetailsParamMapper : Mapper<SwitchToCardPaymentDetailsParam, SwitchToCardPaymentDetailsParamData> {
    override fun mapFromData(model: SwitchToCardPaymentDetailsParamData): SwitchToCardPaymentDetailsParam {
        // Any value, including the default zero, passes through unchanged because no validation
        // happens here.
        return SwitchToCardPaymentDetailsParam(model.noteNo)
    }

    override fun mapToData(entity: SwitchToCardPaymentDetailsParam): SwitchToCardPaymentDetailsParamData {
        return SwitchToCardPaymentDetailsParamData(entity.noteNo)
    }
}
