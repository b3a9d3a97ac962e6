/*
 * Holds a token string plus a privately kept basic-auth header value.
 */
package com.melvevio.acsplatform.data.sso

class BasicAuthToken(val token: String = "", private val basicAuthHeader: String = "")
