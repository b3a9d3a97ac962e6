/*
 * Carries one emergency contact and its phone numbers between Android components by flattening
 * them into a Parcel. Each class writes its fields in a fixed order in writeToParcel and reads
 * them back in that same order in its Parcel constructor, so the two must change together.
 * Booleans travel as ints, and the phone list travels as a count followed by each nested entry's
 * own parcel form.
 */
package com.melvevio.model.emergencyContacts

import android.os.Parcel
import android.os.Parcelable

data class DispatchContactParam(
    val phoneNumbers: List<PhoneNumbers> = listOf(),
    val irregularOpen: Boolean = false,
    val manage:  Boolean = false,
    val contactNo: Long = 0,
    val firstName: String = "",
    val lastName: String = "",
    val password: String = "",
    val ecv: Boolean = false,
    val resident: Boolean=false,
    val ctaclinkNo: Long = 0
):Parcelable
{

    data class PhoneNumbers(
        val extension: String = "",
        val number: String = "",
        val type: String = "",
        val seqNo: Int = 0
    ):Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null string would fail
         * the !! check.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(extension)
            parcel.writeString(number)
            parcel.writeString(type)
            parcel.writeInt(seqNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR supplies the static field Parcelable requires for
         * rebuilding instances.
         */
        companion object CREATOR : Parcelable.Creator<PhoneNumbers> {
            override fun createFromParcel(parcel: Parcel): PhoneNumbers {
                return PhoneNumbers(parcel)
            }

            override fun newArray(size: Int): Array<PhoneNumbers?> {
                return arrayOfNulls(size)
            }
        }

    }



    // The phone number list is stored as a count followed by each entry.
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PhoneNumbers.createFromParcel(parcel) },
        parcel.readInt()!=0, parcel.readInt()!=0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0, parcel.readInt()!=0,
        parcel.readLong()
    ) {
    }

    // Any reordering here must be mirrored in the Parcel constructor, or every later field is read
    // from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With two phone numbers this writes 2, then two blocks of three strings and an int each.
        parcel.writeInt(phoneNumbers.size)
        for (mvalue in phoneNumbers)
        mvalue.writeToParcel(parcel,0)
        // True becomes 1 and false 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (irregularOpen) 1 else 0)
        parcel.writeInt(if (manage) 1 else 0)
        parcel.writeLong(contactNo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(password)
        parcel.writeInt(if (ecv) 1 else 0)
        parcel.writeInt(if (resident) 1 else 0)
        parcel.writeLong(ctaclinkNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds through the Parcel constructor; newArray returns nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<DispatchContactParam> {
        override fun createFromParcel(parcel: Parcel): DispatchContactParam {
            return DispatchContactParam(parcel)
        }

        override fun newArray(size: Int): Array<DispatchContactParam?> {
            return arrayOfNulls(size)
        }
    }
}
