/*
 * Maps switch-card-details parameters between the model and data layers. Each direction copies
 * only the identifier, which is named uid on the data side.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.SwitchCardDetailsParamData
import com.melvevio.model.Mapper

class SwitchCardDetailsParamMapper : Mapper<SwitchCardDetailsParam, SwitchCardDetailsParamData> {
    override fun mapFromData(model: SwitchCardDetailsParamData): SwitchCardDetailsParam {
        return SwitchCardDetailsParam(model.uid)
    }

    override fun mapToData(entity: SwitchCardDetailsParam): SwitchCardDetailsParamData {
        return SwitchCardDetailsParamData(entity.uID)
    }
}
