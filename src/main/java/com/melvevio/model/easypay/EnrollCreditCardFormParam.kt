/*
 * Wraps a single identifier string and writes it to an Android Parcel by hand, so an enclosing
 * parcelable can read it back through CREATOR.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable

data class EnrollCreditCardFormParam(
        val uID: String
): Parcelable {
    override fun describeContents(): Int = 0

    // EasyPayEnrollCardParam reads this inline through CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollCreditCardFormParam> =
            object : Parcelable.Creator<EnrollCreditCardFormParam> {
                // The !! throws if the parcel holds a null string where the identifier is
                // expected.
                override fun createFromParcel(parcel: Parcel) = EnrollCreditCardFormParam(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<EnrollCreditCardFormParam>(size)
            }
    }
}
