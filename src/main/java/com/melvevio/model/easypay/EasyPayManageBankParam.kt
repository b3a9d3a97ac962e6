/*
 * Bundles payment details and bank details into one Parcelable. Each nested object is written with
 * its own writeToParcel and read back with its own CREATOR.
 */
package com.melvevio.model.easypay

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.android.R

data class EasyPayManageBankParam(
    val paymentDetails: EasyPayManagePaymentDetailsParam,
    val bankDetails: EasyPayManageBankDetailsParam
) : Parcelable {

    /**
     * This is a body property, not a constructor parameter. It is left out of equals, copy and the
     * parcel, and every instance gets the same drawable.
     */
    val logo = R.drawable.ic_add_bank_50x30dp

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Payment details go first, then bank details. createFromParcel reads them in this order.
        this.paymentDetails.writeToParcel(parcel, 0)
        this.bankDetails.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyPayManageBankParam> =
            object : Parcelable.Creator<EasyPayManageBankParam> {
                // Each nested creator reads only its own fields, so the parcel position moves on
                // correctly to the bank details.
                override fun createFromParcel(parcel: Parcel) =
                    EasyPayManageBankParam(
                        EasyPayManagePaymentDetailsParam.CREATOR.createFromParcel(parcel),
                        EasyPayManageBankDetailsParam.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<EasyPayManageBankParam>(size)
            }
    }
}
