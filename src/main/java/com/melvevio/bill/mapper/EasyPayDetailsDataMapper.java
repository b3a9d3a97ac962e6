/*
 * Copies the twelve EasyPay fields from the network model into EasyPayDetailsData, turning each
 * null into a default so none of those arguments is null.
 */
package com.melvevio.bill.mapper;

import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel;
import com.melvevio.e.f.billing.EasyPayDetailsData;

public final class EasyPayDetailsDataMapper {
    public EasyPayDetailsDataMapper() {
    }

    public EasyPayDetailsData mapEasyPayDetails(EasyPayDetailsModel remote) {
        // Each null string becomes an empty string and a null hasRecentChanges becomes false; a
        // remote with only nameOnAccount set, for example, yields that name plus eleven empty or
        // false values.
        EasyPayDetailsData easyPayDetailsData = new EasyPayDetailsData(remote.getEnrollmentType() != null ? remote.getEnrollmentType() : "",
                remote.getNameOnAccount() != null ? remote.getNameOnAccount() : "",
                remote.getHasRecentChanges() != null ? remote.getHasRecentChanges() : false,
                remote.getAchAccountType() != null ? remote.getAchAccountType() : "",
                remote.getAchRoutingNumber() != null ? remote.getAchRoutingNumber() : "",
                remote.getAchAccountNumber() != null ? remote.getAchAccountNumber() : "",
                remote.getCcType() != null ? remote.getCcType() : "",
                remote.getCcNumber() != null ? remote.getCcNumber() : "",
                remote.getCcExpDate() != null ? remote.getCcExpDate() : "",
                remote.getCcBillingZip() != null ? remote.getCcBillingZip() : "",
                remote.getNameOnCard() != null ? remote.getNameOnCard() : "",
                remote.getStreetAddress() != null ? remote.getStreetAddress() : "");
        return easyPayDetailsData;
    }
}
