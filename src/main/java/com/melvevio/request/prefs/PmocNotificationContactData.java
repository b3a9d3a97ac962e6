/*
 * Has the same shape as PmocData without the top-level contacts list: a paperless option plus a
 * list of notification groups, held immutably with deep, order-sensitive equality. The primary
 * constructor rejects null for both parts. The masked constructor swaps in a default
 * PmocPaperlessOptionData and an empty list, and the no-argument constructor uses mask 3 to apply
 * both.
 */
package com.melvevio.request.prefs;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PmocNotificationContactData {
    private final PmocPaperlessOptionData paperlessOption;
    private final List<PmocNotificationsData> notifications;

    public PmocNotificationContactData(PmocPaperlessOptionData paperlessOption, List<PmocNotificationsData> notifications) {
        super();
        Intrinsics.checkParameterIsNotNull(paperlessOption, "paperlessOption");
        Intrinsics.checkParameterIsNotNull(notifications, "notifications");
        this.paperlessOption = paperlessOption;
        // The notifications list is kept by reference, so its contents and this object's hash
        // follow any later change to a mutable list that was passed in.
        this.notifications = notifications;
    }

    public final List<PmocNotificationsData> getNotifications() {
        return this.notifications;
    }

    public final PmocPaperlessOptionData getPaperlessOption() {
        return this.paperlessOption;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public PmocNotificationContactData(PmocPaperlessOptionData paperlessOption, List notifications, int mask, DefaultConstructorMarker marker) {
        // Defaults are applied before the primary constructor's null checks, so null with the bit
        // set is accepted. For example, mask 2 keeps the given option and puts in an empty,
        // read-only list.
        this((mask & 1) != 0 ? new PmocPaperlessOptionData(false, (String)null, 3, (DefaultConstructorMarker)null) : paperlessOption,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : notifications);
    }

    public PmocNotificationContactData() {
        this((PmocPaperlessOptionData)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PmocNotificationContactData) {
                PmocNotificationContactData that = (PmocNotificationContactData)other;
                // The two objects are equal only if the paperless options are equal field by field
                // and the notification lists hold equal groups in the same order.
                if (Intrinsics.areEqual(this.paperlessOption, that.paperlessOption) && Intrinsics.areEqual(this.notifications, that.notifications)) {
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
        // The option's own hash, built from enrolled and pending, is multiplied by 31 before the
        // list hash is added. An empty notifications list adds 1.
        int result = (option != null ? option.hashCode() : 0) * 31;
        List list = this.notifications;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PmocNotificationContactData(paperlessOption=" + this.paperlessOption + ", notifications=" + this.notifications + ")";
    }
}
