/*
 * Result of a reschedule; both fields have defaults, so no-argument construction works.
 */
package com.melvevio.model.appointments

data class RescheduleResponse(
    val jobNo:Long =0L ,
    val comment:String=""
)
