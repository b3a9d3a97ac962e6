/*
 * Pairs a note number with an EnrollCreditCardFormParam for card enrollment and passes both
 * through a Parcel. The long is written first and the card form appends its own fields right after
 * it. createFromParcel reads the long, then hands the same parcel to the card form's CREATOR, so
 * the card form must read exactly what it writes.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable

data class EasyPayEnrollCardParam(
        var noteNo: Long = 0,
        val creditCardForm: EnrollCreditCardFormParam
): Parcelable {
    companion object CREATOR: Parcelable.Creator<EasyPayEnrollCardParam> {
        override fun createFromParcel(parcel: Parcel): EasyPayEnrollCardParam {
            return EasyPayEnrollCardParam(
                    parcel.readLong(),
                    EnrollCreditCardFormParam.CREATOR.createFromParcel(parcel) as EnrollCreditCardFormParam
            )
        }

        override fun newArray(size: Int): Array<EasyPayEnrollCardParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteNo)
        creditCardForm.writeToParcel(parcel, 0)
    }

}
