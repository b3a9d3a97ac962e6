/*
 * Copies payment enrollment, bank account and card details between the data form and the model,
 * field for field, in both directions. All fourteen values pass through in the same positional
 * order on each side, so adding a field means updating both constructors and both calls here.
 */
package com.melvevio.mapping.flexfi;

import com.melvevio.payment.PaymentDetailsData;
import com.melvevio.model.Mapper;
import com.melvevio.model.flexfi.PaymentDetail;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailMapper implements Mapper<PaymentDetail, PaymentDetailsData> {

    @Override
    public PaymentDetail mapFromData(PaymentDetailsData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // No field is checked or transformed here; each getter result goes straight into the
        // matching constructor slot.
        return new PaymentDetail(model.getEnrollmentType(), model.getPrepayNumber(), model.getProfileId(), model.getAchAccountNumber(), model.getAchAccountType(), model.getAchRoutingNumber(), model.getCcBillingZip(), model.getCcExpDate(), model.getCcNumber(), model.getCcType(), model.getChangesMadeRecently(), model.getNameOnAccount(), model.getNameOnCard(), model.getStreetAddress());
    }

    @Override
    public PaymentDetailsData mapToData(PaymentDetail entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new PaymentDetailsData(entity.getEnrollmentType(), entity.getPrepayNumber(), entity.getProfileId(), entity.getAchAccountNumber(), entity.getAchAccountType(), entity.getAchRoutingNumber(), entity.getCcBillingZip(), entity.getCcExpDate(), entity.getCcNumber(), entity.getCcType(), entity.getChangesMadeRecently(), entity.getNameOnAccount(), entity.getNameOnCard(), entity.getStreetAddress());
    }
}
