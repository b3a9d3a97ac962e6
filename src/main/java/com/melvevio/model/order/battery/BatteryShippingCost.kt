/*
 * Makes a five-string shipping cost Parcelable. writeToParcel and CREATOR handle the fields in the
 * same order, so an instance survives a round trip unchanged.
 */
package com.melvevio.model.order.battery

import android.os.Parcel
import android.os.Parcelable

/**
 * One shipping option's costs, all amounts as the server's text.
 */
data class BatteryShippingCost(
    val type: String,
    val shippingCost: String,
    val totalTaxAmount: String,
    val totalPriceBeforeTax: String,
    val totalPriceAfterTax: String
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel. Swapping two lines would silently
     * swap amounts, since every field is a String.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(shippingCost)
        parcel.writeString(totalTaxAmount)
        parcel.writeString(totalPriceBeforeTax)
        parcel.writeString(totalPriceAfterTax)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatteryShippingCost> {
        /**
         * Each !! throws if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): BatteryShippingCost {
            return BatteryShippingCost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BatteryShippingCost?> {
            return arrayOfNulls(size)
        }
    }
}
