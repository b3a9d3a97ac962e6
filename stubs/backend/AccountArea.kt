// Stand-in backend (the app's backend can't be had here): the main API's account and location calls.
package backend

import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel
import com.melvevio.networklibrary.melvevio.model.AccountInfoModel
import com.melvevio.networklibrary.melvevio.model.AddressModel
import com.melvevio.networklibrary.melvevio.model.ContractDocParamModel
import com.melvevio.networklibrary.melvevio.model.ContractDocsModel
import com.melvevio.networklibrary.melvevio.model.CustomerDocModel
import com.melvevio.networklibrary.melvevio.model.Data
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import java.time.format.DateTimeFormatter

object AccountArea : Area {
    override fun register(server: BackendServer) {
        // the current location's account
        server.get("/api/v2/auth/account/info") {
            val address = site.address
            json(
                AccountInfoModel(
                    accountId = site.accountId,
                    email = customer.email,
                    name = AccountInfoModel.Name(customer.name),
                    address = AccountInfoModel.AccountAddressModel(
                        primaryPhoneNumber = site.primaryPhone, addressLine1 = address.line1, addressLine2 = address.line2,
                        addressLine3 = "", city = address.city, state = address.state, zip = address.zip,
                        siteStatusId = site.siteStatusId, siteType = site.siteType
                    )
                )
            )
        }
        // the login's locations, the current one marked (also read after sign-in)
        server.get("/api/v2/auth/account/addressList") {
            json(customer.sites.map {
                AddressModel(
                    addressLine1 = it.address.line1, addressLine2 = it.address.line2, addressLine3 = "", city = it.address.city,
                    state = it.address.state, zip = it.address.zip, webAddressId = it.webAddressId,
                    current = it.webAddressId == customer.currentSiteId, privileges = listOf("ADMIN"), locationName = it.locationName,
                    primaryPhoneNumber = it.primaryPhone, siteStatusId = it.siteStatusId, siteType = it.siteType
                )
            })
        }
        // a pending cancellation of the current location, if any
        server.get("/api/v2/auth/account/getCancellationInfo") {
            json(AccountCancellationInfoModel(success = true, data = site.cancellation))
        }
        // the location's documents of the asked types; each url reads the document's PDF
        server.post("/api/v2/auth/cms/documents/getDocuments") {
            val types = body(ContractDocParamModel::class.java)._docTypes.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val documents = site.documents.filter { types.isEmpty() || it.docType in types }.sortedByDescending { it.importDate }
            json(ContractDocsModel(
                success = true,
                data = Data(
                    customerDoc = documents.map {
                        CustomerDocModel(url = absolute("/api/v2/auth/cms/documents/${it.docId}"), emailUri = "", docType = it.docType,
                            importDate = it.importDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
                    },
                    // the contract term: three years from the newest contract
                    contractMsg = site.documents.filter { it.docType == "CONTRACT" }.maxOfOrNull { it.importDate }?.plusYears(3)
                        ?.format(DateTimeFormatter.ISO_LOCAL_DATE) ?: "",
                    renewalDocumentPendingAlert = ""
                ),
                customerNumber = site.accountId.toIntOrNull() ?: 0
            ))
        }
        server.get("/api/v2/auth/cms/documents/{docId}") {
            val document = site.documents.firstOrNull { it.docId == param("docId") }
            if (document == null) failure(404, "This document is not available.")
            else bytes(Pdf.page(document.title, listOf(
                "Customer: ${customer.name}", "Account: ${site.accountId}", "Service address: ${site.address.oneLine}",
                "Document: ${document.docId} (${document.docType.lowercase()})", "Signed: ${Formats.longDate(document.importDate)}"
            )), "application/pdf")
        }
        // prepare the certificate of insurance of a monitoring account of the current location; GET /COI reads it
        server.get("/api/v2/auth/coi/populateCertificate/csno/{csNo}") {
            val csNo = param("csNo")
            if (site.systems.none { it.info.csNo == csNo }) {
                failure(404, "We couldn't find this monitoring account.")
            } else {
                session!!.certificateCsNo = csNo
                json(GenericResponseModel(success = true, messages = listOf("Certificate ready"), data = emptyMap<String, Any>()))
            }
        }
        server.get("/COI", needsSession = true) {
            val csNo = session!!.certificateCsNo
            val system = site.systems.firstOrNull { it.info.csNo == csNo }
            if (system == null) failure(404, "No certificate has been prepared.")
            else bytes(Pdf.page("Certificate of insurance", listOf(
                "This certifies that the property below is protected by a MelveVio monitored alarm system.",
                "Customer: ${customer.name}", "Service address: ${site.address.oneLine}",
                "Monitoring account: ${system.info.csNo} (${system.info.csNoAlias})", "Monitored since: ${system.info.effectiveDate}",
                "Issued: ${Formats.longDate(today)}"
            )), "application/pdf")
        }
        // the static certificates the Forms tab opens at "{baseUrl}/static/..."
        listOf("TheftProtectionCert" to "Theft protection certificate", "SixMonthCert" to "Six-month monitoring certificate").forEach { (name, title) ->
            val page: Handler = { bytes(Pdf.page(title, listOf("MelveVio monitored alarm systems", "Issued: ${Formats.longDate(today)}")), "application/pdf") }
            server.get("/static/$name.pdf", handler = page)
        }
    }
}
