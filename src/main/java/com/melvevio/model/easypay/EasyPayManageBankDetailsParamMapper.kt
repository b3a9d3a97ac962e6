/*
 * Copies the four bank-detail strings between the model and data-layer types in both directions
 * without changing them.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayManageBankDetailsParamData
import com.melvevio.model.Mapper

class EasyPayManageBankDetailsParamMapper :
    Mapper<EasyPayManageBankDetailsParam, EasyPayManageBankDetailsParamData> {
    /**
     * Arguments are positional, and all four are Strings. Swapping two would still compile, but
     * values would land in the wrong fields.
     */
    override fun mapFromData(model: EasyPayManageBankDetailsParamData): EasyPayManageBankDetailsParam =
        EasyPayManageBankDetailsParam(
            model.accountType,
            model.routingNumber,
            model.accountNumber,
            model.confirmedAccountNumber
        )

    override fun mapToData(entity: EasyPayManageBankDetailsParam): EasyPayManageBankDetailsParamData =
        EasyPayManageBankDetailsParamData(
            entity.accountType,
            entity.routingNumber,
            entity.accountNumber,
            entity.confirmedAccountNumber
        )
}
