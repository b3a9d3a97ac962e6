package com.melvevio.model.easypay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * noteNo is 0 whenever the caller leaves it out.
 */
@Parcelize
data class EasyPayManagePaymentDetailsParam(
            val paymentFlow: String,
            val noteNo: Long = 0,
): Parcelable
