/*
 * Pairs the easy-pay details and the bill info that Gson reads from one billing-widgets response;
 * each falls back to a default instance when its key is absent.
 */
package com.melvevio.networklibrary.melvevio.model.billing

import com.google.gson.annotations.SerializedName
import com.melvevio.networklibrary.melvevio.model.BillModel

/**
 * The JSON key is easypayDetails with a lowercase p, unlike the property name.
 */
data class BillingWidgetsResponseModel (
    @SerializedName("easypayDetails") val easyPayDetails: EasyPayDetailsModel? = EasyPayDetailsModel(),
    @SerializedName("billInfo") val billInfo: BillModel? = BillModel()
) {
    private val isEnrolledInEasyPay: Boolean = easyPayDetails?.enrollmentType.isNullOrEmpty()
}
