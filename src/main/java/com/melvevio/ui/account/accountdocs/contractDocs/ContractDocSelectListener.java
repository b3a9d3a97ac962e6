/*
 * Receives the CustomerDoc whose row the user selected in the contracts list.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import com.melvevio.model.CustomerDoc;

public interface ContractDocSelectListener {
    void onItemSelected(CustomerDoc doc);
}
