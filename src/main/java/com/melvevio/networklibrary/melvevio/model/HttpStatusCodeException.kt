/*
 * Exception that carries only an HTTP status code, so callers can branch on it.
 */
package com.melvevio.networklibrary.melvevio.model

data class HttpStatusCodeException(val statusCode: Int) : Exception()
