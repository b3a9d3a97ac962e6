/*
 * Holds a contract document response plus a customer number; every field is required.
 */
package com.melvevio.model

data class ContractDoc(
    val success: Boolean,
    val errors: List<String>,
    val messages: List<String>,
    val data: Data,
    val customerNumber: Int
)
