// Stand-in backend (the app's backend can't be had here): the main API's billing calls.
package backend

import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.billing.BillViewHistoryModel
import com.melvevio.networklibrary.melvevio.model.billing.EmailStatementV2ParamModel
import com.melvevio.networklibrary.melvevio.model.billing2.GetBillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressParamModel
import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclinesModel
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentModel
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsModel
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsResponseModel

object BillingArea : Area {
    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val STATEMENT_NOT_FOUND = "Billing.statementNotFound"
    const val INVALID_EMAIL = "Billing.invalidEmailAddress"
    const val STREET_MISSING = "Billing.streetAddressMissing"
    const val CITY_MISSING = "Billing.cityMissing"
    const val STATE_MISSING = "Billing.stateMissing"
    const val INVALID_ZIP = "Billing.invalidZipCode"

    override fun register(server: BackendServer) {
        // the bill summary and EasyPay state of the current location
        server.get("/api/v2/auth/dashboardWidget/billingWidget") {
            val billing = site.billing
            json(BillingWidgetsResponseModel(easyPayDetails = billing.easyPay, billInfo = billing.billInfo(today, customer)))
        }
        // statements, newest first; docDate as yyyy/MM/dd'T'HH:mm:ss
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
        // a statement's PDF
        server.get("/api/v2/auth/bill/statement_v2/{docId}") {
            val statement = site.billing.statements.firstOrNull { it.docId == param("docId") }
                ?: return@get failure(404, "The statement was not found.")
            bytes(statementPdf(statement, customer, site), "application/pdf")
        }
        // email a statement; each one sent is recorded in billing.statementEmails
        server.post("/api/v2/auth/bill/statement_v2/email/{docId}") {
            val statement = site.billing.statements.firstOrNull { it.docId == param("docId") }
            val email = body(EmailStatementV2ParamModel::class.java).email.trim()
            val error = when {
                statement == null -> STATEMENT_NOT_FOUND
                !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> INVALID_EMAIL
                else -> null
            }
            if (error == null) site.billing.statementEmails += StatementEmail(statement!!.docId, email, now)
            json(GenericResponseModel(success = error == null, errors = listOfNotNull(error), messages = emptyList(), data = emptyMap<String, Any>()))
        }
        // charges and payments, newest first, with the balance after each; dates as yyyy-MM-dd'T'HH:mm:ss
        server.get("/api/v2/auth/bill/viewHistory") {
            var balance = 0.0
            val history = site.billing.ledger.sortedBy { it.date }.map { entry ->
                balance = Formats.round(balance + entry.amount)
                val payment = entry.amount < 0
                BillViewHistoryModel.Data.BillingHistory(
                    date = Formats.iso(entry.date.atStartOfDay()), invoiceNumber = if (payment) "0" else entry.invoiceNumber,
                    description = entry.description, balance = balance, amount = Formats.round(kotlin.math.abs(entry.amount)),
                    displayDrillDown = false, paymentControlNo = if (payment) entry.confirmationNumber.toString() else "",
                    transactionType = if (payment) "PAYMENT" else "INVOICE", templateUI = 0, fullDescription = entry.description,
                    invoicePaymentIndicator = if (payment) "P" else "I", writtenOff = false
                )
            }.reversed()
            json(BillViewHistoryModel(success = true, data = BillViewHistoryModel.Data(site.accountId.toIntOrNull(), history)))
        }
        // the billing address
        server.get("/api/v2/auth/bill/billingAddress/getCustomerBillingAddress") {
            json(GetBillingAddressModel(canShowBillingAddress = "true", hasErrors = false, errorMessage = "",
                billingAddressModel = site.billing.address, billingPhoneDetailsModel = site.billing.phones))
        }
        // change the billing address; a new address clears the returned-mail flag
        server.post("/api/v2/auth/bill/billingAddress/updateCustomerBillingAddress") {
            val param = body(UpdateBillingAddressParamModel::class.java)
            val error = when {
                param.addressLine1.isNullOrBlank() -> STREET_MISSING
                param.city.isNullOrBlank() -> CITY_MISSING
                param.state.isNullOrBlank() || !param.state.matches(Regex("[A-Z]{2}")) -> STATE_MISSING
                param.zipCode.isNullOrBlank() || !param.zipCode.matches(Regex("\\d{5}(-\\d{4})?")) -> INVALID_ZIP
                else -> null
            }
            if (error != null) return@post json(UpdateBillingAddressModel(messageCode = error, hasErrors = true))
            val old = site.billing.address
            site.billing.address = old.copy(
                addressLine1 = param.addressLine1!!.trim(), addressLine2 = param.addressLine2?.trim() ?: "", city = param.city!!.trim(),
                state = param.state, zipCode = param.zipCode, returnMailFlag = false
            )
            val stored = site.billing.address
            json(UpdateBillingAddressModel(
                messageCode = "", hasErrors = false, hasWarnings = false, addressLine1 = stored.addressLine1, addressLine2 = stored.addressLine2,
                suite = stored.suite, city = stored.city, state = stored.state, zipCode = stored.zipCode, county = stored.county, country = stored.country,
                returnUpdateFlag = old.returnMailFlag == true, standardized = true
            ))
        }
        // the location's FlexFi notes (dates as MMMM dd, yyyy)
        server.get("/api/v2/auth/bill/getFlexFiInstallmentDetails") {
            val notes = site.billing.flexFi.map {
                FlexFiInstallmentModel(
                    paymentDetails = it.autoPay, finalPaymentAmt = it.installmentAmt, finalPaymentDate = Formats.longDate(it.finalPaymentDate),
                    installmentAmt = it.installmentAmt, lastPaymentAmt = it.lastPaymentAmt,
                    latestPaymentDate = it.latestPaymentDate?.let { date -> Formats.longDate(date) } ?: "", noteNo = it.noteNo,
                    remainingBalance = it.remainingBalance, remainingInstallments = it.remainingInstallments
                )
            }
            json(FlexFiInstallmentsResponseModel(responseData = FlexFiInstallmentsModel(notes), success = true))
        }
        // whether the last EasyPay payment was declined for good
        server.get("/api/v2/auth/paymentDeclines/easyPayHardDeclines") {
            json(EasyPayHardDeclinesModel(hardDeclined = site.billing.easyPayHardDeclined))
        }
    }

    /** A statement's PDF: the customer, the location, the statement's date, new charges and amount due. */
    fun statementPdf(statement: Statement, customer: Customer, site: Site): ByteArray = Pdf.page("MelveVio statement", listOf(
        customer.name,
        site.address.oneLine,
        "Account ${site.accountId}",
        "Statement date ${Formats.longDate(statement.date)}",
        "New charges ${Formats.money(statement.newCharges)}",
        "Amount due ${Formats.money(statement.amountDue)}"
    ))
}
