package com.melvevio.repository.data.billing

/**
 * Request to email one statement: the address to send to and the statement's document id.
 */
data class EmailStatementV2ParamData(
    val email: String,
    val docId: String
)
