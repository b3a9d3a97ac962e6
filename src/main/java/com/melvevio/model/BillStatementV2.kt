/*
 * Models a bill statement response: a success flag, error and message lists, and a data wrapper
 * holding statements, all with defaults.
 */
package com.melvevio.model

data class BillStatementV2(
    val success: Boolean = true,
    val errors: List<String> = emptyList(),
    val messages: List<String> = emptyList(),
    val data: Data = Data(),
) {
    data class Data(
        val statementsList: List<Statement> = emptyList()
    )

    data class Statement(
        val docId: String = "",
        val docDate: String = "",
        val amountDue: Float = 0f,
        val description: String = ""
    )
}
