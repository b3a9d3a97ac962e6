/*
 * Holds a current password plus email and confirmEmail strings, each defaulting to empty.
 */
package com.melvevio.model

data class UpdateEmail(
    val currentPassword: String = "",
    val email: String = "",
    val confirmEmail: String = ""
)
