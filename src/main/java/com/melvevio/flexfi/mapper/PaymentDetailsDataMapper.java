/*
 * Converts a FlexFi payment details network model into PaymentDetailsData, replacing every null.
 * Strings become "", the prepay number becomes 0 and the recent-changes flag becomes false. The
 * mapper keeps no state, so one instance can be reused for any number of models, as
 * FlexFiInstallmentDataMapper does.
 */
package com.melvevio.flexfi.mapper;

import com.melvevio.networklibrary.melvevio.model.flexfi.PaymentDetailsModel;
import com.melvevio.payment.PaymentDetailsData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsDataMapper {

    /**
     * Throws on a null model. FlexFiInstallmentDataMapper avoids that by passing an empty
     * PaymentDetailsModel when none is present, which maps to all defaults.
     */
    public PaymentDetailsData map(PaymentDetailsModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        String rawEnrollmentType = remote.getEnrollmentType();
        String enrollmentType = rawEnrollmentType != null ? rawEnrollmentType : "";
        Long rawPrepayNumber = remote.getPrepayNumber();
        // For example, getPrepayNumber() null gives prepayNumber 0L.
        long prepayNumber = rawPrepayNumber != null ? rawPrepayNumber : 0L;
        String rawProfileId = remote.getProfileId();
        String profileId = rawProfileId != null ? rawProfileId : "";
        String rawAchAccountNumber = remote.getAchAccountNumber();
        String achAccountNumber = rawAchAccountNumber != null ? rawAchAccountNumber : "";
        String rawAchAccountType = remote.getAchAccountType();
        String achAccountType = rawAchAccountType != null ? rawAchAccountType : "";
        String rawAchRoutingNumber = remote.getAchRoutingNumber();
        String achRoutingNumber = rawAchRoutingNumber != null ? rawAchRoutingNumber : "";
        String rawCcBillingZip = remote.getCcBillingZip();
        String ccBillingZip = rawCcBillingZip != null ? rawCcBillingZip : "";
        String rawCcExpDate = remote.getCcExpDate();
        String ccExpDate = rawCcExpDate != null ? rawCcExpDate : "";
        String rawCcNumber = remote.getCcNumber();
        String ccNumber = rawCcNumber != null ? rawCcNumber : "";
        String rawCcType = remote.getCcType();
        String ccType = rawCcType != null ? rawCcType : "";
        Boolean rawChangesMadeRecently = remote.getChangesMadeRecently();
        // An absent flag is treated as no recent changes.
        boolean changesMadeRecently = rawChangesMadeRecently != null ? rawChangesMadeRecently : false;
        String rawNameOnCard = remote.getNameOnCard();
        String nameOnCard = rawNameOnCard != null ? rawNameOnCard : "";
        String rawNameOnAccount = remote.getNameOnAccount();
        String nameOnAccount = rawNameOnAccount != null ? rawNameOnAccount : "";
        String rawStreetAddress = remote.getStreetAddress();
        String streetAddress = rawStreetAddress != null ? rawStreetAddress : "";
        // nameOnAccount is passed before nameOnCard, the reverse of the read order. Only the
        // constructor's parameter order decides where each value lands, and the trailing Strings
        // would accept each other's values without a compile error.
        return new PaymentDetailsData(
                enrollmentType,
                prepayNumber,
                profileId,
                achAccountNumber,
                achAccountType,
                achRoutingNumber,
                ccBillingZip,
                ccExpDate,
                ccNumber,
                ccType,
                changesMadeRecently,
                nameOnAccount,
                nameOnCard,
                streetAddress
        );
    }

}
