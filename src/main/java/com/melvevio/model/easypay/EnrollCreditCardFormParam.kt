package com.melvevio.model.easypay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * uID is the only field and is required.
 */
@Parcelize
data class EnrollCreditCardFormParam(
        val uID: String
): Parcelable
