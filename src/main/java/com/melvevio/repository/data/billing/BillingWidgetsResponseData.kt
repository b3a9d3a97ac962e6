package com.melvevio.repository.data.billing

import com.melvevio.data.BillData

/**
 * Billing widget: the EasyPay enrollment and the current bill.
 */
data class BillingWidgetsResponseData(
    val easyPayDetails: EasyPayDetailsData,
    val billInfo: BillData
)
