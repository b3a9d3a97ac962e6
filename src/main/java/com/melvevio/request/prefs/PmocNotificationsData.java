/*
 * Names one notification group and lists its PmocContactData entries as an immutable value. The
 * primary constructor has no null checks, so name and contacts may be null, and equals and
 * hashCode allow for that. The masked constructor defaults to "" and an empty list, and the
 * no-argument constructor uses mask 3 to apply both.
 */
package com.melvevio.request.prefs;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PmocNotificationsData {
    private final String name;
    private final List<PmocContactData> contacts;

    public PmocNotificationsData(String name, List<PmocContactData> contacts) {
        super();
        // Both values are stored as given, including null, and the list is not copied.
        this.name = name;
        this.contacts = contacts;
    }

    public final List<PmocContactData> getContacts() {
        return this.contacts;
    }

    public final String getName() {
        return this.name;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PmocNotificationsData(String name, List contacts, int mask, DefaultConstructorMarker marker) {
        // Mask 1 blanks only the name, and mask 2 keeps the name and puts in the read-only empty
        // list.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? CollectionsKt.emptyList() : contacts);
    }

    public PmocNotificationsData() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PmocNotificationsData) {
                PmocNotificationsData that = (PmocNotificationsData)other;
                // A null contacts list is not equal to an empty one, because areEqual is true for
                // null only when both sides are null.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.contacts, that.contacts)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.name;
        // A null name or list contributes 0, while an empty list contributes 1, so null and empty
        // contacts also hash differently.
        int result = (title != null ? title.hashCode() : 0) * 31;
        List list = this.contacts;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PmocNotificationsData(name=" + this.name + ", contacts=" + this.contacts + ")";
    }
}
