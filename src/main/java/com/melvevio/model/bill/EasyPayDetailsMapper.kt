/*
 * Converts between EasyPayDetailsData and the parcelable EasyPayDetails model, copying the same
 * twelve fields one-for-one in both directions.
 */
package com.melvevio.model.bill

import com.melvevio.e.f.billing.EasyPayDetailsData
import com.melvevio.model.Mapper

class EasyPayDetailsMapper : Mapper<EasyPayDetails, EasyPayDetailsData> {
    /**
     * Arguments are positional, and most are Strings. If fields are reordered on either side,
     * values would be swapped silently rather than fail to compile.
     */
    override fun mapFromData(model: EasyPayDetailsData): EasyPayDetails {
        return EasyPayDetails(
            model.enrollmentType,
            model.nameOnAccount,
            model.hasRecentChanges,
            model.achAccountType,
            model.achRoutingNumber,
            model.achAccountNumber,
            model.ccType,
            model.ccNumber,
            model.ccExpiryDate,
            model.ccBillingZip,
            model.ccName,
            model.ccStreetAddress
        )
    }

    /**
     * Only constructor fields are copied, so logo and enrolledInEasyPay are not carried into the
     * data object.
     */
    override fun mapToData(entity: EasyPayDetails): EasyPayDetailsData {
        return EasyPayDetailsData(
            entity.enrollmentType,
            entity.nameOnAccount,
            entity.hasRecentChanges,
            entity.achAccountType,
            entity.achRoutingNumber,
            entity.achAccountNumber,
            entity.ccType,
            entity.ccNumber,
            entity.ccExpiryDate,
            entity.ccBillingZip,
            entity.ccName,
            entity.ccStreetAddress
        )
    }
}
