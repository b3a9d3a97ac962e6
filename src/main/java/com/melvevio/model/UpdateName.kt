/*
 * Holds a current password and first and last names, plus a timestamp that defaults to 0L.
 */
package com.melvevio.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateName(
    val timestamp: Long = 0L,
    val currentPassword: String = "",
    val firstName: String = "",
    val lastName: String = ""
): Parcelable
