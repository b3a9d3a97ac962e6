/*
 * Converts the contract-document response into the ContractDoc model and replaces null fields with
 * defaults: empty strings, empty lists, false and 0. Each customer document entry becomes a
 * CustomerDoc, and the contract message and renewal alert are wrapped in a Data together with
 * those documents.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import com.melvevio.data.ContractDocData;
import com.melvevio.data.CustomerDocData;
import com.melvevio.data.DocumentsData;
import com.melvevio.model.ContractDoc;
import com.melvevio.model.CustomerDoc;
import com.melvevio.model.Data;
import com.melvevio.model.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContractDocDataMapper implements Mapper<ContractDoc, ContractDocData> {

    @Override
    public ContractDoc mapFromData(ContractDocData model) {
        // Stays empty when the response has no data or no customer document list.
        ArrayList customerDocs = new ArrayList();
        DocumentsData documentsData = model.getData();
        if (documentsData != null) {
            List<CustomerDocData> customerDocDatas = documentsData.getCustomerDoc();
            if (customerDocDatas != null) {
                for (CustomerDocData customerDocData : customerDocDatas) {
                    // Each null string field of an entry becomes an empty string. For example, a
                    // missing import date gives "", which the view holder's formatter turns back
                    // into "" without parsing.
                    customerDocs.add(new CustomerDoc(
                            customerDocData.getUrl() != null ? customerDocData.getUrl() : "",
                            customerDocData.getEmailUri() != null ? customerDocData.getEmailUri() : "",
                            customerDocData.getDocType() != null ? customerDocData.getDocType() : "",
                            customerDocData.getImportDate() != null ? customerDocData.getImportDate() : ""));
                }
            }
        }

        DocumentsData documentsData2 = model.getData();
        String m = "";
        // The contract message and the renewal alert each fall back to an empty string when the
        // data or the field is absent.
        String mgssg = documentsData2 != null && documentsData2.getContractMsg() != null ? documentsData2.getContractMsg() : "";

        DocumentsData documentsData1 = model.getData();
        if (documentsData1 != null && documentsData1.getRenewalDocumentPendingAlert() != null)
            m = documentsData1.getRenewalDocumentPendingAlert();

        Data data = new Data(customerDocs, mgssg, m);

        Boolean bb = model.getSuccess();

        // A missing success flag counts as failure.
        boolean sdf = (bb != null ? bb : false);

        List<String> errors = model.getErrors();
        if (errors == null)
            errors = CollectionsKt.emptyList();

        List<String> messages = model.getMessages();
        if (messages == null)
            messages = CollectionsKt.emptyList();

        Integer in = model.getCustomerNumber();
        // A missing customer number becomes 0.
        int ina = (in != null ? in : 0);
        return new ContractDoc(sdf, errors, messages, data, ina);
    }

    @Override
    public ContractDocData mapToData(ContractDoc model) {
        return new ContractDocData(null, null, null, null, null, 31, null);
    }
}
