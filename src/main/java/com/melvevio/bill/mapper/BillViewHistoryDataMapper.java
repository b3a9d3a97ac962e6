/*
 * Converts the remote billing-history response into BillViewHistoryData, building one
 * BillingHistoryEntry per remote entry, in order, with its twelve fields copied across unchanged.
 * A missing data block or history list gives an empty entry list. The success flag, errors,
 * messages and customer number are copied without defaults, so they can be null.
 */
package com.melvevio.bill.mapper;

import com.melvevio.networklibrary.melvevio.model.billing.BillViewHistoryModel;
import com.melvevio.repository.data.billing.BillViewHistoryData;

import java.util.ArrayList;
import java.util.List;

public final class BillViewHistoryDataMapper {
    public BillViewHistoryData map(BillViewHistoryModel remote) {
        List mappedEntryList = new ArrayList();
        BillViewHistoryModel.Data remoteData = remote.getData();
        if (remoteData != null) {
            Iterable<BillViewHistoryModel.Data.BillingHistory> remoteEntries = remoteData.getBillingHistory();
            if (remoteEntries != null) {
                // A missing remote entry still yields an entry whose fields are all null
                for (BillViewHistoryModel.Data.BillingHistory remoteEntry : remoteEntries) {
                    BillViewHistoryData.BillingHistoryEntry mappedEntry = new BillViewHistoryData.BillingHistoryEntry(remoteEntry != null ? remoteEntry.getDate() : null, remoteEntry != null ? remoteEntry.getInvoiceNumber() : null,
                            remoteEntry != null ? remoteEntry.getDescription() : null, remoteEntry != null ? remoteEntry.getBalance() : null, remoteEntry != null ? remoteEntry.getAmount() : null,
                            remoteEntry != null ? remoteEntry.getDisplayDrillDown() : null, remoteEntry != null ? remoteEntry.getPaymentControlNo() : null, remoteEntry != null ? remoteEntry.getTransactionType() : null,
                            remoteEntry != null ? remoteEntry.getTemplateUI() : null, remoteEntry != null ? remoteEntry.getFullDescription() : null, remoteEntry != null ? remoteEntry.getInvoicePaymentIndicator() : null,
                            remoteEntry != null ? remoteEntry.getWrittenOff() : null);
                    mappedEntryList.add(mappedEntry);
                }
            }
        }

        // Errors and messages may be null here, unlike in the statements mapper, which swaps in
        // empty lists; the customer number is null when the data block is absent.
        return new BillViewHistoryData(remote.getSuccess(), remote.getErrors(), remote.getMessages(), remote.getData() != null ? remote.getData().getCustomerNumber() : null, mappedEntryList);
    }
}
