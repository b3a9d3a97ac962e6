/*
 * Carries new, confirmation and current passwords; none has a default value.
 */
package com.melvevio.model

data class ChangePasswordParam(
    val password: String,
    val confirmPassword: String,
    val currentPassword: String
)
