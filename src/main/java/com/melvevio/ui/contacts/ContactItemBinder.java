/*
 * Contract that view holders meet so ContactsAdapter can bind an entry and hand it the adapter's
 * listener.
 */
package com.melvevio.ui.contacts;

public interface ContactItemBinder {

    void bind(ContactEntry info, ContactsAdapter.ContactItemListener listener);
}
