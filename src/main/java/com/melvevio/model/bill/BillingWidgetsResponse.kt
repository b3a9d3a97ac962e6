/*
 * Pairs easy-pay details with bill information as the model-side billing widgets result.
 */
package com.melvevio.model.bill

import com.melvevio.model.Bill

data class BillingWidgetsResponse(
    val easyPayDetails: EasyPayDetails,
    val billInfo: Bill
)
