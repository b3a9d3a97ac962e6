/*
 * Bundles user id, password and time zone behind read-only accessors.
 */
package com.melvevio.model

data class LoginParam (private val userId: String = "", private val password: String = "", private val timeZone: String = "") {

    fun getUserId() = userId

    fun getPassword() = password

    val timezone get() = timeZone
}
