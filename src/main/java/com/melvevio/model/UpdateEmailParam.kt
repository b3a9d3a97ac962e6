/*
 * Has the same three string fields as UpdateEmail, each defaulting to empty when omitted.
 */
package com.melvevio.model

data class UpdateEmailParam(
    val currentPassword: String = "",
    val email: String = "",
    val confirmEmail: String = ""
)
