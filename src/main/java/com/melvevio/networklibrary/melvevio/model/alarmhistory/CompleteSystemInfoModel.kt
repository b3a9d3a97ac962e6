/*
 * Groups a customer's systems with a filtered list of identified systems and a flag saying whether
 * identification is possible.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class CompleteSystemInfoModel(
    val customerSystemModelList: List<CustomerSystem>? = emptyList(),
    val filteredSystemIdList: List<SystemIdentificationModel.System>? = emptyList(),
    val canIdentifySystem: Boolean? = false
)
