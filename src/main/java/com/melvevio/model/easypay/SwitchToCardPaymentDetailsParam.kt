/*
 * A Parcelable parameter holding a note number, which defaults to zero when omitted.
 */
package com.melvevio.model.easypay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SwitchToCardPaymentDetailsParam(
    val noteNo: Long = 0
) : Parcelable
