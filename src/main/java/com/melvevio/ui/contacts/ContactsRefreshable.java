/*
 * One-method callback for code that needs to trigger opening the contacts view.
 */
package com.melvevio.ui.contacts;

public interface ContactsRefreshable {

    void openContacts();
}
