/*
 * Describes the payment method on file as bank (ach) or card fields, and derives easy-pay
 * enrollment and a drawable logo from it.
 */
package com.melvevio.model.flexfi

import com.melvevio.android.R
import java.util.Locale

data class PaymentDetail(
    val enrollmentType: String, // "ach" for bank
    val prepayNumber: Long,
    val profileId: String,
    // If Ach, populated.
    val achAccountNumber: String,
    val achAccountType: String,
    val achRoutingNumber: String,
    //If CC, populated
    val ccBillingZip: String,
    val ccExpDate: String,
    val ccNumber: String,
    val ccType: String,
    val changesMadeRecently: Boolean,
    val nameOnAccount: String,
    val nameOnCard: String,
    val streetAddress: String
) {
    /**
     * Any non-blank type, not only ach, counts as enrolled.
     */
    val enrolledInEasyPay = !enrollmentType.isBlank()
    /**
     * Non-ach types pick a card icon by case-insensitive ccType, so "AMEX" gives the Amex icon;
     * unknown or empty types fall back to the generic card icon.
     */
    val logo: Int =
        if (enrollmentType == "ach") { R.drawable.ic_add_bank_50x30dp } else { when (ccType.toLowerCase(Locale.US)){
            "Visa".toLowerCase(Locale.US) -> R.drawable.ic_card_visa_50x30dp
            "Amex".toLowerCase(Locale.US),
            "American Express".toLowerCase(Locale.US) -> R.drawable.ic_card_amex_50x30dp
            "MasterCard".toLowerCase(Locale.US) -> R.drawable.ic_card_master_50x30dp
            "Discover".toLowerCase(Locale.US) -> R.drawable.ic_card_discover_50x30dp
            else -> { R.drawable.ic_add_card_50x30dp }
        } }
}
