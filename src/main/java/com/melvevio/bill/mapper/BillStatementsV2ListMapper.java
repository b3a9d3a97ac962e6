/*
 * Converts the remote statements response into BillStatementV2Data, one BillStatement per remote
 * statement and in the same order. When the data block or the statement list is missing, the
 * result holds an empty statement list instead of null. Errors and messages fall back to empty
 * lists, while the success flag is copied as it is.
 */
package com.melvevio.bill.mapper;

import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model;
import com.melvevio.e.f.billing.BillStatementV2Data;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BillStatementsV2ListMapper {
    public BillStatementV2Data map(BillStatementsV2Model remote) {
        List statementsList = new ArrayList();
        BillStatementsV2Model.Data remoteData = remote.getData();
        if (remoteData != null) {
            Iterable<BillStatementsV2Model.Statement> remoteStatements = remoteData.getStatementsList();
            if (remoteStatements != null) {
                for (BillStatementsV2Model.Statement statementItem : remoteStatements) {
                    // Missing fields default per statement: the doc id and date become "", and the
                    // amount becomes 0.0f. For example, a statement with only an amount of 12.5
                    // maps to ("", "", 12.5f).
                    BillStatementV2Data.BillStatement mappedBillStatement = new BillStatementV2Data.BillStatement(statementItem.getDocId() != null ? statementItem.getDocId() : "", statementItem.getDocDate() != null ? statementItem.getDocDate() : "", statementItem.getAmountDue() != null ? statementItem.getAmountDue().floatValue() : 0.0f);
                    statementsList.add(mappedBillStatement);
                }
            }
        }
        BillStatementV2Data.BillStatementData mappedStatementData = new BillStatementV2Data.BillStatementData(statementsList);
        // remote.getSuccess() is used as it stands, so the BillStatementV2Data field takes
        // whatever the model reports.
        BillStatementV2Data mappedBillStatementResponse = new BillStatementV2Data(remote.getSuccess(), remote.getErrors() != null ? remote.getErrors() : CollectionsKt.emptyList(), remote.getMessages() != null ? remote.getMessages() : CollectionsKt.emptyList(), mappedStatementData);
        return mappedBillStatementResponse;
    }
}
