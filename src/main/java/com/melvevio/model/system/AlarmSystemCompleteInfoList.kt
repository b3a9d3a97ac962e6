/*
 * Wraps a list of AlarmSystemCompleteInfo records in one immutable object.
 */
package com.melvevio.model.system

data class AlarmSystemCompleteInfoList(val completeInfoList: List<AlarmSystemCompleteInfo>)
