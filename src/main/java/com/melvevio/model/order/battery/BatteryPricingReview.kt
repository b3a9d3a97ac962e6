/*
 * A Parcelable summary that combines csNo, a yearly free-battery count, a BatteryInfo, a
 * BatteryPricing and a mutable ShippingAddress. writeToParcel writes the string and the int first
 * and then passes the parcel to each nested object's writeToParcel. Creator reads everything back
 * in exactly that sequence through each nested type's CREATOR.
 */
package com.melvevio.model.order.battery

import android.os.Parcel
import android.os.Parcelable

data class BatteryPricingReview(
    val csNo: String,
    val freeBatteriesYearly: Int,
    val batteryInfo: BatteryInfo,
    val batteryPricing: BatteryPricing,
    var shippingAddress: ShippingAddress,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csNo)
        parcel.writeInt(freeBatteriesYearly)
        batteryInfo.writeToParcel(parcel, 0)
        batteryPricing.writeToParcel(parcel, 0)
        shippingAddress.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<BatteryPricingReview> {
        override fun createFromParcel(parcel: Parcel): BatteryPricingReview {
            // The argument order mirrors writeToParcel. Reading any nested object out of sequence
            // would misalign every field read after it.
            return BatteryPricingReview(
                parcel.readString()!!,
                parcel.readInt(),
                BatteryInfo.CREATOR.createFromParcel(parcel),
                BatteryPricing.CREATOR.createFromParcel(parcel),
                ShippingAddress.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BatteryPricingReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryPricingReview> = Creator()
    }
}
