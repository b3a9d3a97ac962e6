/*
 * Holds the reply of the username change call, with only an optional error string.
 */
package com.melvevio.acsplatform.data.sso.changecredentials

data class SsoChangeUsernameResponseModel(val error: String? = "")
