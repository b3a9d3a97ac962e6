/*
 * Carries a note number together with a bank form for bank enrollment, as a Parcelable. The parcel
 * holds the long noteNo followed directly by the form's four strings, and createFromParcel reads
 * them back in that order through EasyPayBankForm's CREATOR.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.android.R

/**
 * noteNo defaults to 0 and is mutable, so it can be filled in after the form exists.
 */
data class EasyPayEnrollBankParam(
        var noteNo: Long = 0,
        val bankForm: EasyPayBankForm
): Parcelable {
    companion object CREATOR: Parcelable.Creator<EasyPayEnrollBankParam> {
        override fun createFromParcel(parcel: Parcel): EasyPayEnrollBankParam {
            return EasyPayEnrollBankParam(
                    parcel.readLong(),
                    EasyPayBankForm.CREATOR.createFromParcel(parcel) as EasyPayBankForm
            )
        }

        override fun newArray(size: Int): Array<EasyPayEnrollBankParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteNo)
        bankForm.writeToParcel(parcel, 0)
    }

    /**
     * Returns the same drawable resource id for every instance, whatever the form holds.
     */
    val logo: Int get() {
        return R.drawable.ic_add_bank_50x30dp
    }

}
