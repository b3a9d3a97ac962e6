/*
 * Holds profileId and uID strings plus a savePayment flag, all required at construction.
 */
package com.melvevio.model.makepayment

data class CreditCardDetails(
    val profileId: String,
    val uID: String,
    val savePayment: Boolean
)
