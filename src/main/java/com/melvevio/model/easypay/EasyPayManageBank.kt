/*
 * Pairs a bank name with an error description for bank management results.
 */
package com.melvevio.model.easypay

data class EasyPayManageBank(
    val bankName: String,
    val errorDescription: String
)
