/*
 * Holds one saved bank account or card as a Parcelable record whose fields all default to empty,
 * false or zero. The properties marked to be ignored on parcel are computed from accountType,
 * isPrimary and maskedAccountNumber when an instance is built. They are not written to the parcel
 * but rebuilt from those fields.
 */
package com.melvevio.model.paymentmethods

import android.os.Parcelable
import com.melvevio.android.R
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethod(
    val id: String = "",
    val ownerName: String = "",
    val nickname: String = "",
    val accountType: String = "",
    val accountNumber: String = "",
    val routingNumber: String = "",
    val expiryDate: String = "",
    val zipCode: String = "",
    val shouldTokenizeProfileId: Boolean = false,
    val maskedAccountNumber: String = "",
    val isPrimary: Boolean = false,
    val itemType: Int = 0
) : Parcelable {

    @IgnoredOnParcel
    val type = if (accountType == "Bank") "Bank" else "Credit"

    @IgnoredOnParcel
    val logo = when {
        // The bank match is case-sensitive while card brands are compared lowercased, so "VISA"
        // gets the Visa logo but "bank" falls to the generic card logo.
        accountType == "Bank"                                       -> R.drawable.ic_add_bank_50x30dp
        accountType.toLowerCase() == "Visa".toLowerCase()             -> R.drawable.ic_card_visa_50x30dp
        accountType.toLowerCase() == "Amex".toLowerCase()             -> R.drawable.ic_card_amex_50x30dp
        accountType.toLowerCase() == "American Express".toLowerCase() -> R.drawable.ic_card_amex_50x30dp
        accountType.toLowerCase() == "MasterCard".toLowerCase()       -> R.drawable.ic_card_master_50x30dp
        accountType.toLowerCase() == "Discover".toLowerCase()         -> R.drawable.ic_card_discover_50x30dp
        else                                                          -> R.drawable.ic_add_card_50x30dp
    }

    @IgnoredOnParcel
    val primary = if (isPrimary) "(Primary)" else ""

    @IgnoredOnParcel
    val maskedNumber = "******" + maskedAccountNumber.takeLast(4)

    private fun getCardTypeName(number: String?): String {
        if (type == "Bank") return accountType
        number?.let {
            if (it.isBlank()) {
                return accountType
            }
        }
        // Card brand is derived from the leading digits of the number
        return when {
            number?.take(1) == "4"                                      -> return "Visa"
            number?.take(2) == "34" || number?.take(2) == "37"          -> return "Amex"
            number?.take(1) == "5"                                      -> return "MasterCard"
            number?.take(4) == "6011"                                   -> return "Discover"
            else                                                        -> {
                return accountType
            }
        }
    }

}
