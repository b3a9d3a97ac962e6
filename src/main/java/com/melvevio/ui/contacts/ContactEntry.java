/*
 * Value object with final fields for one row of the contacts list. It holds an integer title that
 * ContactsAdapter uses as the view type, two contact strings and a DispatchContacts.Contacts. The
 * main constructor rejects null strings and contacts, and the mask constructor fills in defaults.
 * equals, hashCode and toString each use all four fields.
 */
package com.melvevio.ui.contacts;

import com.melvevio.model.emergencyContacts.DispatchContacts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactEntry {

    /**
     * Serves as the RecyclerView view type; the values 0, 1 and 2 select the dispatch header
     * holder.
     */
    private final int title;
    private final String primaryContact;
    private final String secondaryContact;
    private final DispatchContacts.Contacts dispatchContacts;

    public ContactEntry(final int title,
                        final String primaryContact,
                        final String secondaryContact,
                        final DispatchContacts.Contacts dispatchContacts) {
        Intrinsics.checkParameterIsNotNull(primaryContact, "primaryContact");
        Intrinsics.checkParameterIsNotNull(secondaryContact, "secondaryContact");
        Intrinsics.checkParameterIsNotNull(dispatchContacts, "dispatchContacts");

        this.title = title;
        this.primaryContact = primaryContact;
        this.secondaryContact = secondaryContact;
        this.dispatchContacts = dispatchContacts;
    }

    public ContactEntry(int i, String str, String str2, DispatchContacts.Contacts contacts, int i2, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with a default: bit 1 gives title -1, bit 2 an
        // empty primaryContact, bit 4 an empty secondaryContact, and bit 8 a new Contacts.
        this((i2 & 1) != 0 ? -1 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) == 0 ? str2 : "", (i2 & 8) != 0 ? new DispatchContacts.Contacts() : contacts);
    }

    public ContactEntry() {
        // Mask 15 sets all four bits, so the null arguments are never used. The result has title
        // -1, two empty strings and a new Contacts, and is therefore shown as a non-header row.
        this(0, null, null, null, 15, null);
    }

    public final DispatchContacts.Contacts getDispatchContacts() {
        return dispatchContacts;
    }

    public final String getPrimaryContact() {
        return primaryContact;
    }

    public final String getSecondaryContact() {
        return secondaryContact;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContactEntry
                && this.title == ((ContactEntry) other).title
                && Intrinsics.areEqual(this.primaryContact, ((ContactEntry) other).primaryContact)
                && Intrinsics.areEqual(this.secondaryContact, ((ContactEntry) other).secondaryContact)
                && Intrinsics.areEqual(this.dispatchContacts, ((ContactEntry) other).dispatchContacts);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, consistent with equals because both use the same
        // four fields.
        int result = title;
        result = 31 * result + (primaryContact != null ? primaryContact.hashCode() : 0);
        result = 31 * result + (secondaryContact != null ? secondaryContact.hashCode() : 0);
        result = 31 * result + (dispatchContacts != null ? dispatchContacts.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Contact(title=" + title + ", primaryContact=" + primaryContact + ", secondaryContact=" + secondaryContact + ", dispatchContacts=" + dispatchContacts + ")";
    }
}
