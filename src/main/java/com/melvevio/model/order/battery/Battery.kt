/*
 * Describes one battery product: capacity, voltage, dimensions, price, item number, image and help
 * links, and flags for where it is available or supplied.
 */
package com.melvevio.model.order.battery

data class Battery(
    val ampereHours: String,
    val availableInRetailStore: Boolean,
    val availableMelvevio: Boolean,
    val deviceTypeID: Int,
    val dimensions: String,
    val helpPageUrl: String,
    val id: Long,
    val imageUrl: String,
    val name: String,
    val price: Double,
    val type: String,
    val itemNumber: String,
    val forSensor: Boolean,
    val suppliedByADT: Boolean,
    val voltage: String
)
