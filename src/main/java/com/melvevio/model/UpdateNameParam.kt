/*
 * Has the same password and name strings as UpdateName, but no timestamp and no Parcelable
 * support.
 */
package com.melvevio.model

data class UpdateNameParam(
    val currentPassword: String = "",
    val firstName: String = "",
    val lastName: String = ""
)
