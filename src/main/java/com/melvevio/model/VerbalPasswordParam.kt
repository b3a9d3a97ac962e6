/*
 * Immutable value bundling password strings, two ints and two flags; every field has a default.
 */
package com.melvevio.model

data class VerbalPasswordParam(
    val existingPassword: String ="",
    val password: String ="",
    val picLevel:Int=0,
    val passwordId: Int=0,
    val manage: Boolean =false,
    val irregularOpen: Boolean=false
)
