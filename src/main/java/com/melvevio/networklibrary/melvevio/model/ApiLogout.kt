/*
 * Carries an optional HTTP status code, which defaults to zero when not given.
 */
package com.melvevio.networklibrary.melvevio.model

data class ApiLogout(
    val httpStatusCode: Int? = 0
)
