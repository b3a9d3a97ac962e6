/*
 * Click handler bound to one row: a click forwards the stored CustomerDoc to the selection
 * listener, whichever view was clicked.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import android.view.View;

import com.melvevio.model.CustomerDoc;

final class ContractDocClickListener implements View.OnClickListener {
    ContractDocClickListener(final ContractDocSelectListener documentSelectListener, final CustomerDoc doc) {
        this.listener = documentSelectListener;
        this.doc = doc;
    }

    @Override
    public final void onClick(View it) {
        this.listener.onItemSelected(this.doc);
    }

    final ContractDocSelectListener listener;
    final CustomerDoc doc;
}
