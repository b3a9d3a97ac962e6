/*
 * Converts enrollment results between the data-layer EasyPayEnrollResponseData and the model
 * EasyPayEnrollResponse, field for field in both directions. No value is checked or changed, so
 * mapping one way and then back gives equal field values.
 */
package com.melvevio.model.easypay

import com.melvevio.easypay.EasyPayEnrollResponseData
import com.melvevio.model.Mapper

class EasyPayEnrollResponseMapper :
    Mapper<EasyPayEnrollResponse, EasyPayEnrollResponseData> {
    /**
     * Arguments are positional and follow the constructor's declared order. Many neighbours share
     * a type (String or Boolean), so swapping two of them would still compile but put values in
     * the wrong fields.
     */
    override fun mapFromData(model: EasyPayEnrollResponseData): EasyPayEnrollResponse =
        EasyPayEnrollResponse(
            model.success,
            model.errors,
            model.messages,
            model.confirmationNumber,
            model.bankName,
            model.notificationMessage,
            model.pendingPaymentAmount,
            model.balanceDueAmount,
            model.newChargesAmount,
            model.hasBalanceDue,
            model.paymentMadeToday,
            model.isCardPayment
        )

    /**
     * This is the mirror of mapFromData with the same order. The errors and messages list objects
     * are handed over as they are, so both objects refer to the same lists.
     */
    override fun mapToData(entity: EasyPayEnrollResponse): EasyPayEnrollResponseData =
        EasyPayEnrollResponseData(
            entity.success,
            entity.errors,
            entity.messages,
            entity.confirmationNumber,
            entity.bankName,
            entity.notificationMessage,
            entity.pendingPaymentAmount,
            entity.balanceDueAmount,
            entity.newChargesAmount,
            entity.hasBalanceDue,
            entity.paymentMadeToday,
            entity.isCardPayment
        )
}
