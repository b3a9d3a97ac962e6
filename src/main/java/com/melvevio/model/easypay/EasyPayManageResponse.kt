/*
 * Holds the model-side result of a bank-management call; success is false unless given.
 */
package com.melvevio.model.easypay

data class EasyPayManageResponse(
            val success: Boolean = false,
            val errors: List<String>,
            val messages: String,
            val data: EasyPayManageBank
)
