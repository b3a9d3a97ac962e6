/*
 * Holds payment and card details for the switch-to-card request; @Parcelize generates its Parcel
 * code, so both fields must be Parcelable.
 */
package com.melvevio.model.easypay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EasyPaySwitchToCardParam(
            val paymentDetails: SwitchToCardPaymentDetailsParam,
            val cardDetails: SwitchCardDetailsParam
): Parcelable
