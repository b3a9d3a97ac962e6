/*
 * Holds one account's automatic-payment enrollment, with bank (ACH) and card fields, as an
 * immutable value that Android can pass between components through a Parcel. Two values are
 * derived in the constructor: whether the account is enrolled and which drawable to show for the
 * payment method. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order.
 */
package com.melvevio.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.android.R
import java.util.Locale

data class EasyPayDetails constructor(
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
) : Parcelable {
    /**
     * Any non-whitespace enrollmentType counts as enrolled, so "" or "  " means not enrolled.
     */
    val enrolledInEasyPay: Boolean = enrollmentType.isNotBlank()
    /**
     * The first match wins. "ach" is compared case-sensitively and before any card check, so a
     * bank enrollment never gets a card logo. Card types are compared case-insensitively under the
     * US locale: "VISA" gives the Visa icon, and both "Amex" and "American Express" give the Amex
     * icon. Any other type, including an empty one, falls back to the generic add-card icon.
     */
    val logo: Int = when {
        enrollmentType == "ach" -> R.drawable.ic_add_bank_50x30dp
        ccType.toLowerCase(Locale.US) == "Visa".toLowerCase(Locale.US) -> R.drawable.ic_card_visa_50x30dp
        ccType.toLowerCase(Locale.US) == "Amex".toLowerCase(Locale.US) -> R.drawable.ic_card_amex_50x30dp
        ccType.toLowerCase(Locale.US) == "American Express".toLowerCase(Locale.US) -> R.drawable.ic_card_amex_50x30dp
        ccType.toLowerCase(Locale.US) == "MasterCard".toLowerCase(Locale.US) -> R.drawable.ic_card_master_50x30dp
        ccType.toLowerCase(Locale.US) == "Discover".toLowerCase(Locale.US) -> R.drawable.ic_card_discover_50x30dp
        else -> R.drawable.ic_add_card_50x30dp
    }

    /**
     * Only constructor fields are written. On reading back, the constructor computes logo and
     * enrolledInEasyPay again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(enrollmentType)
            writeString(nameOnAccount)
            // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero value as
            // true.
            writeInt(if (hasRecentChanges) 1 else 0)
            writeString(achAccountType)
            writeString(achRoutingNumber)
            writeString(achAccountNumber)
            writeString(ccType)
            writeString(ccNumber)
            writeString(ccExpiryDate)
            writeString(ccBillingZip)
            writeString(ccName)
            writeString(ccStreetAddress)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up that name.
     */
    companion object CREATOR : Parcelable.Creator<EasyPayDetails> {
        override fun createFromParcel(parcel: Parcel): EasyPayDetails {
            // Reads follow the write order, so adding or reordering a field means changing both
            // methods.
            return EasyPayDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EasyPayDetails?> {
            return arrayOfNulls(size)
        }
    }

}
