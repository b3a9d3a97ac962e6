/*
 * Carries one site's address, index, eligibility and register choice across a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because values are
 * read back by position only.
 */
package com.melvevio.model.registration

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the data about a site to register: its address, eligibility and whether it should be registered.
 */
data class SiteRegistrationParam(
        var addressLine1: String = "",
        var addressLine2: String = "",
        var index: Int = -1,
        var isEligible: Boolean = false,
        var shouldRegister: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(addressLine1)
        writeString(addressLine2)
        writeInt(index)
        writeInt(if (isEligible) 1 else 0)
        // Both flags are written as 1 or 0, and the creator turns any nonzero int back into true.
        // Swapping these two writes would swap isEligible and shouldRegister on the receiving
        // side.
        writeInt(if (shouldRegister) 1 else 0)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SiteRegistrationParam> {
            override fun createFromParcel(source: Parcel): SiteRegistrationParam = source.run {
                SiteRegistrationParam(
                        readString(),
                        readString(),
                        readInt(),
                        readInt() != 0,
                        readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SiteRegistrationParam?> = arrayOfNulls(size)
        }
    }
}
