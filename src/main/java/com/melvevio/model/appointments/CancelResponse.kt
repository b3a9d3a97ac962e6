package com.melvevio.model.appointments

/**
 * Unlike CancelParam, jobNo here is a Long; both fields default, to 0 and empty.
 */
data class CancelResponse(
	val jobNo: Long = 0,
	val comment: String = ""
)
