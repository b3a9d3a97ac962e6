/*
 * Converts the card enrollment parameter between its data-layer and model forms. noteNo is copied
 * unchanged, and the nested credit card form goes through an EnrollCreditCardFormParamMapper.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayEnrollCardParamData
import com.melvevio.model.Mapper

class EasyPayEnrollCardParamMapper: Mapper<EasyPayEnrollCardParam, EasyPayEnrollCardParamData> {
    /**
     * Built lazily on first use without locking and then shared by both mapping directions.
     */
    private val creditCardMapper: EnrollCreditCardFormParamMapper by lazy(LazyThreadSafetyMode.NONE) { EnrollCreditCardFormParamMapper() }
    override fun mapFromData(model: EasyPayEnrollCardParamData): EasyPayEnrollCardParam {
        return EasyPayEnrollCardParam(
                model.noteNo,
                creditCardMapper.mapFromData(model.creditCardForm)
        )
    }

    override fun mapToData(entity: EasyPayEnrollCardParam): EasyPayEnrollCardParamData {
        return EasyPayEnrollCardParamData(
                entity.noteNo,
                creditCardMapper.mapToData(entity.creditCardForm)
        )
    }
}
