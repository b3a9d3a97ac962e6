/*
 * Converts a remote contract documents response into domain data. The success flag, errors,
 * messages and customer number are copied as they are, and the nested documents block is rebuilt.
 * Each customer document model is copied field by field into a CustomerDocData, keeping the list
 * order.
 */
package com.melvevio.mapping.contractdoc;

import com.melvevio.networklibrary.melvevio.model.ContractDocsModel;
import com.melvevio.networklibrary.melvevio.model.CustomerDocModel;
import com.melvevio.networklibrary.melvevio.model.Data;
import com.melvevio.data.ContractDocData;
import com.melvevio.data.CustomerDocData;
import com.melvevio.data.DocumentsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContractDocMapper  {
    @NotNull
    public ContractDocData toContractDoc(@NotNull ContractDocsModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        Boolean success = remote.getSuccess();
        // Starts empty and stays empty when data or its document list is null, so DocumentsData
        // always receives a list, never null.
        List<CustomerDocData> customerDocs = new ArrayList<>();
        Data data = remote.getData();
        if (data != null) {
            List<CustomerDocModel> customerDoc = data.getCustomerDoc();
            if (customerDoc != null) {
                // Elements are not null-checked, so a null entry in the list fails here.
                for (CustomerDocModel customerDocModel : customerDoc) {
                    String url = customerDocModel.getUrl();
                    String emailUri = customerDocModel.getEmailUri();
                    String docType = customerDocModel.getDocType();
                    String importDate = customerDocModel.getImportDate();
                    CustomerDocData customerDocData = new CustomerDocData(url,emailUri, docType, importDate);
                    customerDocs.add(customerDocData);
                }
            }
        }
        Data data1 = remote.getData();
        // Unlike the document list, the contract message and the renewal alert stay null when the
        // data block is absent.
        String contractMsg = data1 != null ? data1.getContractMsg() : null;
        Data data2=remote.getData();
        String renewalDocumentPendingAlert = data2 != null ? data2.getRenewalDocumentPendingAlert() : null;
        DocumentsData data3 = new DocumentsData(customerDocs, contractMsg,renewalDocumentPendingAlert);

        Integer customer = remote.getCustomerNumber();
        // Errors and messages are handed over as the same lists the remote model returns, without
        // copying or defaulting.
        return new ContractDocData(success, remote.getErrors(), remote.getMessages(), data3,customer);
    }

}
