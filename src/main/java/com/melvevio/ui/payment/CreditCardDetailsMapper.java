/*
 * Copies credit card details (profile id, uid and the save-payment flag) between
 * CreditCardDetailsData and CreditCardDetails. The copy is field for field in both directions, and
 * null input is rejected with an exception.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.CreditCardDetails;
import com.melvevio.api.payment.CreditCardDetailsData;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardDetailsMapper implements Mapper<CreditCardDetails, CreditCardDetailsData> {
    @Override // com.melvevio.model.Mapper
    public CreditCardDetails mapFromData(CreditCardDetailsData creditCardDetailsData) {
        Intrinsics.checkParameterIsNotNull(creditCardDetailsData, "model");
        // Argument order is profile id, uid, save flag; the data side reads the flag through
        // isSavePayment and the model side through getSavePayment.
        return new CreditCardDetails(creditCardDetailsData.getProfileId(), creditCardDetailsData.getUid(), creditCardDetailsData.isSavePayment());
    }

    @Override // com.melvevio.model.Mapper
    public CreditCardDetailsData mapToData(CreditCardDetails creditCardDetails) {
        Intrinsics.checkParameterIsNotNull(creditCardDetails, "entity");
        return new CreditCardDetailsData(creditCardDetails.getProfileId(), creditCardDetails.getUID(), creditCardDetails.getSavePayment());
    }
}
