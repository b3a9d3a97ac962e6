/*
 * Callback with one no-argument method, refresh, for requesting a reload.
 */
package com.melvevio.ui.account.accountdocs;

public interface DocsRefreshListener {
    void refresh();
}
