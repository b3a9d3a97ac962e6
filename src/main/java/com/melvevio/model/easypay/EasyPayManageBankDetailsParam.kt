/*
 * Holds the bank account details a user enters: account type, routing number, account number and
 * its confirmation. Android's Parcelable carries these four strings between components.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable

data class EasyPayManageBankDetailsParam(
    val accountType: String,
    val routingNumber: String,
    val accountNumber: String,
    val confirmedAccountNumber: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order is the read order in createFromParcel. Changing one without the other puts
     * each value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.accountType)
        parcel.writeString(this.routingNumber)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.confirmedAccountNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyPayManageBankDetailsParam> =
            object : Parcelable.Creator<EasyPayManageBankDetailsParam> {
                // Throws if any of the four reads returns null.
                override fun createFromParcel(parcel: Parcel) =
                    EasyPayManageBankDetailsParam(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<EasyPayManageBankDetailsParam>(size)
            }
    }
}
