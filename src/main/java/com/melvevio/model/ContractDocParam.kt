/*
 * Carries requested document types as one string, empty by default.
 */
package com.melvevio.model

class ContractDocParam(
    val docTypes: String = ""
)
