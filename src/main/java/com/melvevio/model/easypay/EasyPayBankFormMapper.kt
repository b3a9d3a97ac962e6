/*
 * Converts bank form entries between the data-layer EasyPayEnrollBankFormData and the model
 * EasyPayBankForm, copying the four fields one to one in both directions with no checks or
 * changes.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayEnrollBankFormData
import com.melvevio.model.Mapper

class EasyPayBankFormMapper: Mapper<EasyPayBankForm, EasyPayEnrollBankFormData> {
    override fun mapFromData(model: EasyPayEnrollBankFormData): EasyPayBankForm {
        return EasyPayBankForm(
                model.accountType,
                model.routingNumber,
                model.accountNumber,
                model.confirmedAccountNumber
        )
    }

    override fun mapToData(entity: EasyPayBankForm): EasyPayEnrollBankFormData {
        // Arguments are positional, so their order must follow the data class's constructor
        // parameter order.
        return EasyPayEnrollBankFormData(
                entity.accountType,
                entity.routingNumber,
                entity.accountNumber,
                entity.confirmedAccountNumber
        )
    }
}
