package com.melvevio.repository.data.billing

/**
 * EasyPay enrollment of the bill: the enrollment type and the bank or card it draws from.
 */
data class EasyPayDetailsData(
    val enrollmentType: String,
    val nameOnAccount: String,
    val hasRecentChanges: Boolean,
    val achAccountType: String,
    val achRoutingNumber: String,
    val achAccountNumber: String,
    val ccType: String,
    val ccNumber: String,
    val ccExpiryDate: String,
    val ccBillingZip: String,
    val ccName: String,
    val ccStreetAddress: String
)
