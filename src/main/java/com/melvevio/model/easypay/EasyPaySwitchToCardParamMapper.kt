/*
 * Converts the switch-to-card parameter between its data-layer and model forms by delegating the
 * payment-details and card-details parts to two part mappers, each built on first use and reused
 * by both directions.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPaySwitchToCardParamData
import com.melvevio.model.Mapper

class EasyPaySwitchToCardParamMapper: Mapper<EasyPaySwitchToCardParam, EasyPaySwitchToCardParamData> {

    /**
     * NONE mode takes no lock, so concurrent first use from several threads has undefined results.
     */
    private val paymentDetailsMapper by lazy(LazyThreadSafetyMode.NONE) {
        SwitchToCardPaymentDetailsParamMapper()
    }

    private val cardDetailsMapper by lazy(LazyThreadSafetyMode.NONE) {
        SwitchCardDetailsParamMapper()
    }

    override fun mapFromData(model: EasyPaySwitchToCardParamData): EasyPaySwitchToCardParam {
        return EasyPaySwitchToCardParam(
            paymentDetails = paymentDetailsMapper.mapFromData(model.paymentDetails),
            cardDetails = cardDetailsMapper.mapFromData(model.cardDetails)
        )
    }

    /**
     * Arguments are passed by position, so the data class must take payment details first and card
     * details second.
     */
    override fun mapToData(entity: EasyPaySwitchToCardParam): EasyPaySwitchToCardParamData {
        return EasyPaySwitchToCardParamData(
            paymentDetailsMapper.mapToData(entity.paymentDetails),
            cardDetailsMapper.mapToData(entity.cardDetails)
        )
    }
}
