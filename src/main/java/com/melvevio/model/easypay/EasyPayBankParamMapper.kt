/*
 * Converts the bank enrollment parameter between its data-layer and model forms. noteNo is copied
 * unchanged, and the nested bank form is handed to an EasyPayBankFormMapper owned by this
 * instance.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayEnrollBankParamData
import com.melvevio.model.Mapper

class EasyPayBankParamMapper: Mapper<EasyPayEnrollBankParam, EasyPayEnrollBankParamData> {

    /**
     * Created on the first mapping call in either direction and reused after that; the NONE mode
     * takes no lock, so concurrent first use may build two.
     */
    private val bankFormMapper: EasyPayBankFormMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayBankFormMapper() }

    override fun mapFromData(model: EasyPayEnrollBankParamData): EasyPayEnrollBankParam {
        return EasyPayEnrollBankParam(
                model.noteNo,
                bankFormMapper.mapFromData(model.bankForm)
        )
    }

    override fun mapToData(entity: EasyPayEnrollBankParam): EasyPayEnrollBankParamData {
        return EasyPayEnrollBankParamData(
                entity.noteNo,
                bankFormMapper.mapToData(entity.bankForm)
        )
    }
}
