/*
 * Wraps a single login ID, empty by default.
 */
package com.melvevio.model

data class ForgotPasswordSecQueParam(
    val loginId: String = "")
