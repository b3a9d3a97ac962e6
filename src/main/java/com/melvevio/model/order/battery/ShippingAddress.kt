package com.melvevio.model.order.battery

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a battery order is shipped: the account name and its address. All fields default to "",
 * which is the address shown while the account info has not arrived.
 */
data class ShippingAddress(
    val name: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
) : Parcelable {

    /**
     * The address as shown: the non-blank street lines, one a line, then "city, state zip".
     */
    val address: String
        get() {
            val cityLine = listOf(city, listOf(state, zipCode).filter { it.isNotBlank() }.joinToString(" "))
                .filter { it.isNotBlank() }
                .joinToString(", ")
            return listOf(addressLine1, addressLine2, addressLine3, cityLine)
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
