/*
 * Carries bank account details as an Android Parcelable, writing its fields in declaration order
 * so that the Creator exposed as CREATOR can read them back in the same order to rebuild a Bank.
 */
package com.melvevio.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(val name: String = "",
                val timestamp: Long = 0,
                val routingNumber: String? = "",
                val accountNumber: String? = "",
                val accountType: String? = "") : Parcelable {

    /**
     * The order of these writes must match the reads in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeLong(timestamp)
            writeString(routingNumber)
            writeString(accountNumber)
            writeString(accountType)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! asserts a non-null name, which writeToParcel always provides because name is
            // non-null.
            Bank(readString()!!,
                    readLong(),
                    readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = Creator()
    }
}
