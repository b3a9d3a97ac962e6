/*
 * Holds hpfHostUrl and uID strings; neither has a default, so both must be given.
 */
package com.melvevio.model.makepayment

data class ConfigDataResponse(
    val hpfHostUrl: String,
    val uID: String
)
