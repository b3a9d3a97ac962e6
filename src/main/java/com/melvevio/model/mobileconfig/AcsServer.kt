/*
 * Describes one server by its name, description, URL and realm.
 */
package com.melvevio.model.mobileconfig

data class AcsServer(
    val name: String,
    val description: String,
    val url: String,
    val realm: String,
)
