/*
 * Holds card details and moves them across Android parcels by writing each field in one fixed
 * order, then reading them back in that same order.
 */
package com.melvevio.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Nullable strings default to empty, and a null survives a parcel round trip because writeString
 * and readString both carry null.
 */
data class CreditCard(
    val timestamp: Long = 0L,
    val type: String? = "",
    val number: String? = "",
    val expirationMonth: String? = "",
    val expirationYear: String? = "",
    val zipCode: String? = "",
    val name: String? = "",
    val address: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // Reads must follow writeToParcel's order exactly, one long and then seven strings, or
            // every later field shifts.
            return CreditCard(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeString(type)
        parcel.writeString(number)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        parcel.writeString(zipCode)
        parcel.writeString(name)
        parcel.writeString(address)
    }
}
