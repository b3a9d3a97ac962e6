/*
 * Holds the reply of the password change call, with only an optional error string.
 */
package com.melvevio.acsplatform.data.sso.changecredentials

data class SsoChangePasswordResponseModel(val error: String? = "")
