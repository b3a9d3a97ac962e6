// Stand-in backend (the app's backend can't be had here): the main API's billing calls.
package backend

import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel

object BillingArea : Area {
    override fun register(server: BackendServer) {
        // J11, J13: the bill summary and EasyPay state of the current location
        server.get("/api/v2/auth/dashboardWidget/billingWidget") {
            val billing = site.billing
            json(BillingWidgetsResponseModel(easyPayDetails = billing.easyPay, billInfo = billing.billInfo(today, customer)))
        }
        // J13, J14: statements, newest first; docDate as yyyy/MM/dd'T'HH:mm:ss
        server.get("/api/v2/auth/bill/statements_v2") {
            val statements = site.billing.statements.sortedByDescending { it.date }.map {
                BillStatementsV2Model.Statement(
                    docId = it.docId,
                    docDate = it.date.atStartOfDay().format(Formats.STATEMENT_DATE),
                    amountDue = it.amountDue.toFloat()
                )
            }
            json(BillStatementsV2Model(success = true, data = BillStatementsV2Model.Data(statements)))
        }
    }
}
