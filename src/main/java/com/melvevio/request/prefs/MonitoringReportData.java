/*
 * Pairs an optional month interval with an email address as an immutable value, and the primary
 * constructor accepts null for both. The masked constructor fills in defaults of 0 and an empty
 * string, and the no-argument constructor passes mask 3 so that both defaults apply.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MonitoringReportData {
    private final Integer intervalInMonths;
    private final String email;

    public MonitoringReportData(Integer intervalInMonths, String email) {
        super();
        this.intervalInMonths = intervalInMonths;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Integer getIntervalInMonths() {
        return this.intervalInMonths;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public MonitoringReportData(Integer intervalInMonths, String email, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 selects intervalInMonths and defaults it to a boxed 0, and mask value 2
        // selects email and defaults it to "". For example, mask 2 keeps the given interval and
        // blanks only the email.
        this((mask & 1) != 0 ? Integer.valueOf(0) : intervalInMonths, (mask & 2) != 0 ? "" : email);
    }

    public MonitoringReportData() {
        this((Integer)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MonitoringReportData) {
                MonitoringReportData that = (MonitoringReportData)other;
                // Intrinsics.areEqual compares the boxed Integer by value, not by reference, so
                // two separately boxed 12s are equal. Two null intervals are also equal.
                if (Intrinsics.areEqual(this.intervalInMonths, that.intervalInMonths) && Intrinsics.areEqual(this.email, that.email)) {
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
        Integer interval = this.intervalInMonths;
        // Null fields contribute 0. For example, interval 12 with a null email hashes to 12 * 31 +
        // 0 = 372.
        int result = (interval != null ? interval.hashCode() : 0) * 31;
        String mail = this.email;
        return result + (mail != null ? mail.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MonitoringReportData(intervalInMonths=" + this.intervalInMonths + ", email=" + this.email + ")";
    }
}
