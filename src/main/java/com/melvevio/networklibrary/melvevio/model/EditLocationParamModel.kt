/*
 * Pairs a webAddressId with a location name, which default to 0 and empty.
 */
package com.melvevio.networklibrary.melvevio.model

data class EditLocationParamModel(val webAddressId: Int = 0, val locationName: String = "")
