/*
 * Carries the payment flow and a number, and writes them to an Android Parcel by hand so that an
 * enclosing parcelable can rebuild it field by field through CREATOR.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable

data class EasyPayManagePaymentDetailsParam(
            val paymentFlow: String,
            val noteNo: Long = 0,
): Parcelable {
    override fun describeContents(): Int = 0

    // EasyPayManageBankParam reads this inline through CREATOR, in this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentFlow)
        parcel.writeLong(noteNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyPayManagePaymentDetailsParam> =
            object : Parcelable.Creator<EasyPayManagePaymentDetailsParam> {
                // Reads in the same order writeToParcel writes: the string, then the long; the !!
                // throws if the parcel holds a null string at that position.
                override fun createFromParcel(parcel: Parcel) =
                    EasyPayManagePaymentDetailsParam(parcel.readString()!!, parcel.readLong())

                override fun newArray(size: Int) = arrayOfNulls<EasyPayManagePaymentDetailsParam>(size)
            }
    }
}
