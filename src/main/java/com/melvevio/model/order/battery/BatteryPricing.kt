/*
 * A Parcelable holding a price string and two shipping costs, one standard and one expedited.
 * writeToParcel writes the price and then has each BatteryShippingCost write itself. Creator reads
 * the values back in that same order through BatteryShippingCost.CREATOR, so the write side and
 * the read side must change together.
 */
package com.melvevio.model.order.battery

import android.os.Parcel
import android.os.Parcelable

data class BatteryPricing(
    val batteryPrice: String,
    val standardShipping: BatteryShippingCost,
    val expeditedShipping: BatteryShippingCost,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batteryPrice)
        standardShipping.writeToParcel(parcel, 0)
        expeditedShipping.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatteryPricing> {
        override fun createFromParcel(parcel: Parcel): BatteryPricing {
            // The arguments follow the write order: price, then standard, then expedited.
            // readString()!! throws if the parcel holds a null string at that position.
            return BatteryPricing(
                parcel.readString()!!,
                BatteryShippingCost.CREATOR.createFromParcel(parcel),
                BatteryShippingCost.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BatteryPricing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryPricing> = Creator()
    }
}
