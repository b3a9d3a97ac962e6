/*
 * Carries contactNo and ctaclinkNo as delete parameters; both are nullable and default to 0.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

data class DispatchContactDeleteParamModel(
    val contactNo: Long? = 0,
    val ctaclinkNo: Long? = 0
)
