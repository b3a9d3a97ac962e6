/*
 * A Parcelable model parameter that holds one required identifier, used for switching card
 * details.
 */
package com.melvevio.model.easypay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SwitchCardDetailsParam(
    val uID: String
) : Parcelable
