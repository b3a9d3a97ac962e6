/*
 * Converts the bank-management parameter between its data-layer and model forms in both directions
 * by handing the payment-details part and the bank-details part to their own mappers; each part
 * mapper is built on first use and then shared by both directions.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayManageBankParamData
import com.melvevio.model.Mapper

class EasyPayManageBankParamMapper : Mapper<EasyPayManageBankParam, EasyPayManageBankParamData> {

    /**
     * NONE mode takes no lock, so the result is undefined if two threads reach the first access
     * together.
     */
    private val paymentDetailMapper by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayManagePaymentDetailsParamMapper()
    }

    private val bankDetailMapper by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayManageBankDetailsParamMapper()
    }


    override fun mapFromData(model: EasyPayManageBankParamData): EasyPayManageBankParam {
        return EasyPayManageBankParam(
            paymentDetails = paymentDetailMapper.mapFromData(model.paymentDetails),
            bankDetails = bankDetailMapper.mapFromData(model.bankDetails)
        )
    }

    /**
     * Arguments are passed by position, so this relies on the data class taking payment details
     * first and bank details second.
     */
    override fun mapToData(entity: EasyPayManageBankParam): EasyPayManageBankParamData {
        return EasyPayManageBankParamData(
            paymentDetailMapper.mapToData(entity.paymentDetails),
            bankDetailMapper.mapToData(entity.bankDetails)
        )
    }
}
