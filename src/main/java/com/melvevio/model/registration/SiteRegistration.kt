/*
 * Carries one site's registration errors, address, index and eligibility between Android
 * components by flattening them into a Parcel and rebuilding them through CREATOR. writeToParcel
 * and createFromParcel must handle the fields in the same order and with the same types, because a
 * Parcel is read back by position only.
 */
package com.melvevio.model.registration

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the registration status of a single site: its registration errors, address and eligibility.
 */
data class SiteRegistration(
        var unrecoverableRegistrationErrors: List<String> = listOf(),
        var recoverableRegistrationErrors: List<String> = listOf(),
        var addressLine1: String = "",
        var addressLine2: String = "",
        var index: Int = -1,
        var isEligible: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeStringList(unrecoverableRegistrationErrors)
        writeStringList(recoverableRegistrationErrors)
        writeString(addressLine1)
        writeString(addressLine2)
        writeInt(index)
        // Eligibility is stored as the int 1 or 0, and the creator reads any nonzero value back as
        // true.
        writeInt(if (isEligible) 1 else 0)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SiteRegistration> {
            override fun createFromParcel(source: Parcel): SiteRegistration = source.run {
                SiteRegistration(
                        createStringArrayList(),
                        createStringArrayList(),
                        readString(),
                        readString(),
                        readInt(),
                        readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SiteRegistration?> = arrayOfNulls(size)
        }
    }
}
