/*
 * Holds mobile settings: a server list, a version, and a message's reason, type, title and text.
 */
package com.melvevio.model.mobileconfig

/**
 * Omitted fields default to timestamp 0, no servers, login allowed and billing V2 off.
 */
data class MobileConfig(
    val timestamp: Long = 0,
    val servers: List<AcsServer> = emptyList(),
    val mobileVersion: String,
    val messageReason: String,
    val messageType: String,
    val messageTitle: String,
    val messageText: String,
    val allowLogin: Boolean = true,
    val enableBillingV2: Boolean = false
)
