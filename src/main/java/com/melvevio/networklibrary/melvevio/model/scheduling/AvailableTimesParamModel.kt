/*
 * Pairs a site number with a job number, and neither may be null.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

data class AvailableTimesParamModel(
    val siteNo: String,
    val jobNo: String)
