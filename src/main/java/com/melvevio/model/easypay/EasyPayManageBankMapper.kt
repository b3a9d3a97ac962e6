/*
 * Copies bankName and errorDescription between EasyPayManageBank and EasyPayManageBankData in both
 * directions.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayManageBankData
import com.melvevio.model.Mapper

class EasyPayManageBankMapper : Mapper<EasyPayManageBank, EasyPayManageBankData> {
    /**
     * Both fields are Strings, so positional order is not checked by type.
     */
    override fun mapFromData(model: EasyPayManageBankData): EasyPayManageBank =
        EasyPayManageBank(
            model.bankName,
            model.errorDescription
        )

    override fun mapToData(entity: EasyPayManageBank): EasyPayManageBankData =
        EasyPayManageBankData(
            entity.bankName,
            entity.errorDescription
        )
}
