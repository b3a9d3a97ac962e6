/*
 * Holds a battery's id, name, type, item number, links and dimensions, and implements Android
 * Parcelable by hand so instances can be written into and rebuilt from a Parcel.
 */
package com.melvevio.model.order.battery

import android.os.Parcel
import android.os.Parcelable

data class BatteryInfo(
    val id: Long,
    val name: String,
    val batteryType: String,
    val itemNumber: String,
    val helpPageUrl: String,
    val imageUrl: String,
    val batteryDimensions: String,
    val batteryLength: String,
    val batteryWidth: String,
    val batteryHeight: String
) : Parcelable {

    /**
     * Order matters: the long id goes first, then the nine strings in declaration order, which
     * createFromParcel reads back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(batteryType)
        parcel.writeString(itemNumber)
        parcel.writeString(helpPageUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(batteryDimensions)
        parcel.writeString(batteryLength)
        parcel.writeString(batteryWidth)
        parcel.writeString(batteryHeight)
    }

    /**
     * Returning 0 means no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatteryInfo> {
        override fun createFromParcel(parcel: Parcel): BatteryInfo {
            // The !! throws NullPointerException if any string read back is null.
            return BatteryInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<BatteryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
