/*
 * Holds a site phone, a security password and a list of SiteRegistration entries, and turns them
 * into an Android Parcel and back. writeToParcel writes the two strings, then a count, then each
 * entry. Creator reads them back in the same order, so both sides must be changed together.
 */
package com.melvevio.model.registration

import android.os.Parcel
import android.os.Parcelable

class CheckAffiliationsResponse(
    val sitePhone: String = "",
    val securityPassword: String = "",
    val siteRegistrations: List<SiteRegistration> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sitePhone)
        dest.writeString(securityPassword)
        // Entries are written one after another with no separator, so this count tells the reader
        // how many to read back.
        dest.writeInt(siteRegistrations.size)
        for (v in siteRegistrations) v.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckAffiliationsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CheckAffiliationsResponse> {
        override fun createFromParcel(dest: Parcel): CheckAffiliationsResponse {
            // The !! throws if the parcel holds a null string in this position.
            val sitePhone = dest.readString()!!
            val securityPassword = dest.readString()!!
            var sitesSize = dest.readInt()
            // The count presizes the list. A count of 0 gives an empty list, and a negative count
            // makes the ArrayList constructor throw.
            val siteRegistrations = ArrayList<SiteRegistration>(sitesSize)
            while (sitesSize != 0) {
                siteRegistrations.add(SiteRegistration.CREATOR.createFromParcel(dest))
                --sitesSize
            }

            return CheckAffiliationsResponse(sitePhone, securityPassword, siteRegistrations)
        }

        override fun newArray(size: Int) = arrayOfNulls<CheckAffiliationsResponse>(size)
    }
}
