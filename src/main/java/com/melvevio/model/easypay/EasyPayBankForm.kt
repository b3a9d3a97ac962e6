/*
 * Holds one bank account entry (account type, routing number, account number and its confirmation)
 * and lets it travel in an Android Parcel. writeToParcel writes the four strings in declaration
 * order, and the CREATOR reads them back in that same order, so both sides must change together.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable

data class EasyPayBankForm(
        val accountType: String,
        val routingNumber: String,
        val accountNumber: String,
        val confirmedAccountNumber: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<EasyPayBankForm> {
        override fun createFromParcel(parcel: Parcel): EasyPayBankForm {
            // Reads the strings by position only, so a reorder here without the same reorder in
            // writeToParcel silently swaps fields.
            return EasyPayBankForm(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EasyPayBankForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(routingNumber)
        parcel.writeString(accountNumber)
        parcel.writeString(confirmedAccountNumber)
    }

}
