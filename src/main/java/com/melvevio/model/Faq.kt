/*
 * Holds a question-and-answer entry whose expanded flag can change, and parcels its fields in one
 * fixed order both ways.
 */
package com.melvevio.model

import android.os.Parcel
import android.os.Parcelable

data class Faq(
    val id:Int,
    val question: String,
    val answer: String,
    var isExpanded: Boolean = false,
):Parcelable {

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            // The !! makes a null string read throw, matching the non-null properties.
            return Faq(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeString(answer)
        // The flag travels as an int: true writes 1, and any nonzero read means true.
        parcel.writeInt(if(isExpanded)1 else 0)
    }
}
