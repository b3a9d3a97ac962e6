/*
 * Groups three preference parts into one immutable value: a PmocData, a MonitoringReportData and a
 * list of TravelReminderData. Instances are compared and hashed over all three parts. The
 * three-argument constructor requires non-null parts. The no-argument constructor passes mask 7 to
 * the masked constructor, which fills every part with its default. equals, hashCode and toString
 * all walk the fields in the order pmoc, inactivity, vacation.
 */
package com.melvevio.data;

import com.melvevio.request.prefs.MonitoringReportData;
import com.melvevio.request.prefs.PmocData;
import com.melvevio.request.prefs.TravelReminderData;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunicationPrefsData {
    private final MonitoringReportData inactivity;
    private final PmocData pmoc;
    private final List<TravelReminderData> vacation;

    public CommunicationPrefsData(@NotNull PmocData pmoc, @NotNull MonitoringReportData inactivity, @NotNull List<TravelReminderData> vacation) {
        Intrinsics.checkParameterIsNotNull(pmoc, "pmoc");
        Intrinsics.checkParameterIsNotNull(inactivity, "inactivity");
        Intrinsics.checkParameterIsNotNull(vacation, "vacation");
        // The list is stored as the same reference the caller passed, with no copy. Later changes
        // to a mutable list passed in show through getVacation and also change the results of
        // equals and hashCode.
        this.pmoc = pmoc;
        this.inactivity = inactivity;
        this.vacation = vacation;
    }

    @NotNull
    public final MonitoringReportData getInactivity() {
        return this.inactivity;
    }

    @NotNull
    public final PmocData getPmoc() {
        return this.pmoc;
    }

    @NotNull
    public final List<TravelReminderData> getVacation() {
        return this.vacation;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CommunicationPrefsData(PmocData pmoc, MonitoringReportData inactivity, List vacation, int mask, DefaultConstructorMarker marker) {
        // Each default is a fresh object: a PmocData built with mask 7, a MonitoringReportData
        // built with mask 3, and an empty list. Mask 5 (bits 1 and 4) takes defaults for pmoc and
        // vacation and keeps the inactivity argument.
        this((mask & 1) != 0 ? new PmocData(null, null, null, 7, null) : pmoc, (mask & 2) != 0 ? new MonitoringReportData(null, null, 3, null) : inactivity, (mask & 4) != 0 ? CollectionsKt.emptyList() : vacation);
    }

    public CommunicationPrefsData() {
        this(null, null, null, 7, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CommunicationPrefsData) {
                CommunicationPrefsData communicationPrefsData = (CommunicationPrefsData) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so each part's own equals decides. The lists are compared element
                // by element in order.
                if (!Intrinsics.areEqual(this.pmoc, communicationPrefsData.pmoc) || !Intrinsics.areEqual(this.inactivity, communicationPrefsData.inactivity) || !Intrinsics.areEqual(this.vacation, communicationPrefsData.vacation)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        PmocData pmoc = this.pmoc;
        int vacationHash = 0;
        int pmocHash = (pmoc != null ? pmoc.hashCode() : 0) * 31;
        MonitoringReportData inactivity = this.inactivity;
        int inactivityHash = (pmocHash + (inactivity != null ? inactivity.hashCode() : 0)) * 31;
        List<TravelReminderData> vacation = this.vacation;
        if (vacation != null) {
            vacationHash = vacation.hashCode();
        }
        return inactivityHash + vacationHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunicationPrefsData(pmoc=");
        sb.append(this.pmoc);
        sb.append(", inactivity=");
        sb.append(this.inactivity);
        sb.append(", vacation=");
        sb.append(this.vacation);
        sb.append(")");
        return sb.toString();
    }
}
