/*
 * Holds editable registration form data, including passwords and a secret answer, that can be
 * passed in an Android Parcel. writeToParcel writes ten strings, then the flag as an int, then a
 * count, then each SiteRegistrationParam. createFromParcel reads that same sequence back. Kotlin
 * evaluates constructor arguments from left to right, so the positional readString calls fill
 * firstName through secretAnswer1 in the order they were written.
 */
package com.melvevio.model.registration

import android.os.Parcel
import android.os.Parcelable

data class RegisterParam(
    var firstName: String = "",
    var lastName: String = "",
    var sitePhone: String = "",
    var emailAddress: String = "",
    var confirmEmailAddress: String = "",
    var securityPassword: String = "",
    var password: String = "",
    var confirmPassword: String = "",
    var question1: String = "",
    var secretAnswer1: String = "",
    var siteUsageChecked: Boolean = true,
    var siteRegistrations: List<SiteRegistrationParam> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(sitePhone)
        dest.writeString(emailAddress)
        dest.writeString(confirmEmailAddress)
        dest.writeString(securityPassword)
        dest.writeString(password)
        dest.writeString(confirmPassword)
        dest.writeString(question1)
        dest.writeString(secretAnswer1)
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if(siteUsageChecked) 1 else 0)
        // The count comes before the entries so the reader knows how many SiteRegistrationParam
        // records follow.
        dest.writeInt(siteRegistrations.size)
        for (v in siteRegistrations) v.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterParam> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterParam> {
        override fun createFromParcel(dest: Parcel): RegisterParam {
            // Reordering the arguments or the writes above would assign strings to the wrong
            // fields without any error.
            return RegisterParam(
                dest.readString()!!, dest.readString()!!, dest.readString()!!,
                dest.readString()!!, dest.readString()!!, dest.readString()!!,
                dest.readString()!!, dest.readString()!!, dest.readString()!!,
                dest.readString()!!, dest.readInt() != 0, dest.readInt().let { readSize ->
                    var size = readSize
                    // Starts from the read count: a count of 3 loops three times, each pass
                    // reading one entry and lowering size. A count of 0 gives an empty list, and a
                    // negative count makes the ArrayList constructor throw.
                    ArrayList<SiteRegistrationParam>(size).also {
                        while (size != 0) {
                            it.add(SiteRegistrationParam.CREATOR.createFromParcel(dest))
                            --size
                        }
                    }
                })
        }

        override fun newArray(size: Int) = arrayOfNulls<RegisterParam>(size)
    }
}
