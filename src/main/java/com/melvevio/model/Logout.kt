/*
 * Parcelable logout result with a timestamp and an HTTP status, both defaulting to zero.
 */
package com.melvevio.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Logout(val timestamp: Long = 0L, val httpStatusCode: Int = 0) : Parcelable
