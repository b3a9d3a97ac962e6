/*
 * Converts the enroll-credit-card form parameter between its model and data forms, and the
 * identifier is the only value carried in either direction.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EnrollCreditCardFormParamData
import com.melvevio.model.Mapper

class EnrollCreditCardFormParamMapper : Mapper<EnrollCreditCardFormParam, EnrollCreditCardFormParamData> {
    override fun mapFromData(model: EnrollCreditCardFormParamData): EnrollCreditCardFormParam {
        return EnrollCreditCardFormParam(model.uid)
    }

    override fun mapToData(entity: EnrollCreditCardFormParam): EnrollCreditCardFormParamData {
        // The model's uID is written to the data object's uid, mirroring mapFromData.
        return EnrollCreditCardFormParamData(entity.uID)
    }
}
