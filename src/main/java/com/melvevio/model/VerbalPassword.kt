/*
 * Holds two password strings, two Ints and two flags, which default to empty, zero or false.
 */
package com.melvevio.model

data class VerbalPassword(
    val existingPassword: String = "",
    val password: String = "",
    val picLevel: Int = 0,
    val passwordId: Int = 0,
    val manage: Boolean = false,
    val irregularOpen: Boolean = false
)
