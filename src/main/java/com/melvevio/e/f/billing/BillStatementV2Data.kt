package com.melvevio.e.f.billing

/**
 * Statements response as the repository hands it on: the success flag, the error and message
 * texts, and the statements list.
 */
data class BillStatementV2Data(
    val success: Boolean,
    val errors: List<String>,
    val messages: List<String>,
    val data: BillStatementData
) {
    data class BillStatementData(
        val statements: List<BillStatement>
    )

    data class BillStatement(
        val docId: String,
        val docDate: String,
        val amountDue: Float
    )
}
