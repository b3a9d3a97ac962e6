/*
 * Click handler that asks a StatementActionListener to view one statement. It captures the
 * listener and the statement when it is built, so each row binding creates a new instance, and a
 * click sends that statement's document id.
 */
package com.melvevio.ui.billing;

import android.view.View;

import com.melvevio.model.BillStatementV2;
import com.melvevio.model.BillingStatementV2UrlParam;

import java.io.File;

final class StatementClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        statementAction.viewStatement(new BillingStatementV2UrlParam(statement.getDocId(), new File("")));
    }

    StatementClickListener(BillStatementAdapter.StatementActionListener statementAction, BillStatementV2.Statement statement) {
        super();
        this.statementAction = statementAction;
        this.statement = statement;
    }

    final BillStatementAdapter.StatementActionListener statementAction;
    final BillStatementV2.Statement statement;
}
