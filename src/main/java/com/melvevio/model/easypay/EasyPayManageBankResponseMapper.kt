/*
 * Maps the bank-management response between its data-layer and model forms, passing the bank
 * payload through a lazily built bank mapper and converting errors between a single string and a
 * list.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayManageResponseData
import com.melvevio.model.Mapper

class EasyPayManageBankResponseMapper: Mapper<EasyPayManageResponse, EasyPayManageResponseData> {

    private val bankMapper by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayManageBankMapper()
    }

    override fun mapFromData(model: EasyPayManageResponseData): EasyPayManageResponse {
        return EasyPayManageResponse(
            success = model.success,
            // the data side carries a single error string
            errors = listOf(model.errors),
            messages = model.messages,
            data = bankMapper.mapFromData(model.data)
        )
    }

    /**
     * Only the first model error reaches the data side and the rest are dropped; an empty list
     * becomes "", which maps back as a one-element list [""], not an empty list.
     */
    override fun mapToData(entity: EasyPayManageResponse): EasyPayManageResponseData {
        return EasyPayManageResponseData(
            entity.success,
            entity.errors.firstOrNull() ?: "",
            entity.messages,
            bankMapper.mapToData(entity.data)
        )
    }
}
