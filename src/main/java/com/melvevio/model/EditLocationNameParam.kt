/*
 * Carries a location name and web address id, defaulting to empty and 0.
 */
package com.melvevio.model

data class EditLocationNameParam(val locationName:String="",val webAddressId:Int=0)
