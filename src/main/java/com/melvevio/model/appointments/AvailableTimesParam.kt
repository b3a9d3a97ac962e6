/*
 * Groups a site number and a job number into one parameter object with no defaults.
 */
package com.melvevio.model.appointments

data class AvailableTimesParam(
	val siteNo: String,
	val jobNo: String
)
