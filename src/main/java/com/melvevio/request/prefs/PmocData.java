/*
 * Gathers a paperless option, a list of contacts and a list of named notification groups, each
 * group with its own contacts, into one immutable value. The primary constructor rejects null for
 * all three. The masked constructor puts in a default PmocPaperlessOptionData and empty lists, and
 * the no-argument constructor uses mask 7 to default all three. Equality and hashing delegate to
 * the nested objects and to List equality, so both are deep and sensitive to order.
 */
package com.melvevio.request.prefs;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PmocData {
    private final PmocPaperlessOptionData paperlessOption;
    private final List<PmocContactData> contacts;
    private final List<PmocNotificationsData> notifications;

    public PmocData(PmocPaperlessOptionData paperlessOption, List<PmocContactData> contacts, List<PmocNotificationsData> notifications) {
        super();
        Intrinsics.checkParameterIsNotNull(paperlessOption, "paperlessOption");
        Intrinsics.checkParameterIsNotNull(contacts, "contacts");
        Intrinsics.checkParameterIsNotNull(notifications, "notifications");
        this.paperlessOption = paperlessOption;
        // The lists are kept by reference without copying, so if a caller passes a mutable list
        // and changes it later, this object's contents and hash change with it.
        this.contacts = contacts;
        this.notifications = notifications;
    }

    public final List<PmocContactData> getContacts() {
        return this.contacts;
    }

    public final List<PmocNotificationsData> getNotifications() {
        return this.notifications;
    }

    public final PmocPaperlessOptionData getPaperlessOption() {
        return this.paperlessOption;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PmocData(PmocPaperlessOptionData paperlessOption, List contacts, List notifications, int mask, DefaultConstructorMarker marker) {
        // Bit value 1 builds a PmocPaperlessOptionData with mask 3 (enrolled false, pending ""),
        // and bit values 2 and 4 put in Kotlin's read-only empty list. For example, mask 6 keeps
        // the given option and empties both lists.
        this((mask & 1) != 0 ? new PmocPaperlessOptionData(false, (String)null, 3, (DefaultConstructorMarker)null) : paperlessOption,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : contacts,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : notifications);
    }

    public PmocData() {
        this((PmocPaperlessOptionData)null, (List)null, (List)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PmocData) {
                PmocData that = (PmocData)other;
                // List equality compares size and then each element in order through its equals,
                // so the same contacts in a different order make two PmocData objects unequal.
                if (Intrinsics.areEqual(this.paperlessOption, that.paperlessOption) && Intrinsics.areEqual(this.contacts, that.contacts) && Intrinsics.areEqual(this.notifications, that.notifications)) {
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
        PmocPaperlessOptionData option = this.paperlessOption;
        // The option hash is multiplied by 31 twice and the contacts hash once before the
        // notifications hash is added. An empty list contributes 1, per the List.hashCode
        // contract.
        int result = (option != null ? option.hashCode() : 0) * 31;
        List list = this.contacts;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.notifications;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PmocData(paperlessOption=" + this.paperlessOption + ", contacts=" + this.contacts + ", notifications=" + this.notifications + ")";
    }
}
