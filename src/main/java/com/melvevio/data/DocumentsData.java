/*
 * Bundles a list of CustomerDocData with two nullable message strings, a contract message and a
 * renewal-pending alert; this is the payload that ContractDocData carries. The three-argument
 * constructor stores the values unchecked. The no-argument constructor and ContractDocData's
 * default both use mask 7, giving an empty list and two empty strings. equals and hashCode use all
 * three fields, so two instances match only when their lists hold equal CustomerDocData entries in
 * the same order.
 */
package com.melvevio.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentsData {
    private final String contractMsg;
    private final List<CustomerDocData> customerDoc;
    private final String renewalDocumentPendingAlert;

    /**
     * The list reference is stored as passed. A caller that later changes a mutable list also
     * changes this object's equals and hashCode results.
     */
    public DocumentsData(@Nullable List<CustomerDocData> customerDoc, @Nullable String contractMsg, @Nullable String renewalDocumentPendingAlert) {
        this.customerDoc = customerDoc;
        this.contractMsg = contractMsg;
        this.renewalDocumentPendingAlert = renewalDocumentPendingAlert;
    }

    @Nullable
    public final String getContractMsg() {
        return this.contractMsg;
    }

    @Nullable
    public final List<CustomerDocData> getCustomerDoc() {
        return this.customerDoc;
    }

    @Nullable
    public final String getRenewalDocumentPendingAlert() {
        return this.renewalDocumentPendingAlert;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public DocumentsData(List customerDoc, String contractMsg, String renewalDocumentPendingAlert, int mask, DefaultConstructorMarker marker) {
        // With mask 1, only the list is replaced by an empty list. contractMsg and
        // renewalDocumentPendingAlert keep their arguments, null included, since this class does
        // no null checks.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : customerDoc, (mask & 2) != 0 ? "" : contractMsg, (mask & 4) != 0 ? "" : renewalDocumentPendingAlert);
    }

    public DocumentsData() {
        this(null, null, null, 7, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentsData) {
                DocumentsData documentsData = (DocumentsData) obj;
                if (!Intrinsics.areEqual(this.customerDoc, documentsData.customerDoc) || !Intrinsics.areEqual(this.contractMsg, documentsData.contractMsg) || !Intrinsics.areEqual(this.renewalDocumentPendingAlert, documentsData.renewalDocumentPendingAlert)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<CustomerDocData> customerDoc = this.customerDoc;
        int renewalDocumentPendingAlertHash = 0;
        int customerDocHash = (customerDoc != null ? customerDoc.hashCode() : 0) * 31;
        String contractMsg = this.contractMsg;
        int contractMsgHash = (customerDocHash + (contractMsg != null ? contractMsg.hashCode() : 0)) * 31;
        String renewalDocumentPendingAlert = this.renewalDocumentPendingAlert;
        if (renewalDocumentPendingAlert != null) {
            renewalDocumentPendingAlertHash = renewalDocumentPendingAlert.hashCode();
        }
        return contractMsgHash + renewalDocumentPendingAlertHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "Data(", not "DocumentsData(", so output must be searched by that
        // prefix.
        sb.append("Data(customerDoc=");
        sb.append(this.customerDoc);
        sb.append(", contractMsg=");
        sb.append(this.contractMsg);
        sb.append(", renewalDocumentPendingAlert=");
        sb.append(this.renewalDocumentPendingAlert);
        sb.append(")");
        return sb.toString();
    }
}
