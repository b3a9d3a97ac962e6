/*
 * Immutable record of whether an account has a pending cancellation, with the effective date and
 * the cancel type as strings. The main constructor null-checks only the two strings. The mask
 * constructor and the no-argument constructor default to false and "". equals, hashCode and
 * toString all use the same three fields.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCancellationInfoData {
    private final String cancelEffectiveDate;
    private final String cancelType;
    private final boolean pendingCancellation;

    public AccountCancellationInfoData(boolean pendingCancellation, String cancelEffectiveDate,
                                       String cancelType) {
        Intrinsics.checkParameterIsNotNull(cancelEffectiveDate, "cancelEffectiveDate");
        Intrinsics.checkParameterIsNotNull(cancelType, "cancelType");
        this.pendingCancellation = pendingCancellation;
        this.cancelEffectiveDate = cancelEffectiveDate;
        this.cancelType = cancelType;
    }

    public String getCancelEffectiveDate() {
        return this.cancelEffectiveDate;
    }

    public String getCancelType() {
        return this.cancelType;
    }

    public boolean isPendingCancellation() {
        return this.pendingCancellation;
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with its default.
    public AccountCancellationInfoData(boolean pendingCancellation, String cancelEffectiveDate, String cancelType, int i,
                                       DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 resets pendingCancellation to false, bit 2 cancelEffectiveDate to "", and bit 4
        // cancelType to "". For example, mask 6 keeps the boolean that was passed but blanks both
        // strings.
        this((i & 1) != 0 ? false : pendingCancellation, (i & 2) != 0 ? "" : cancelEffectiveDate, (i & 4) != 0 ? "" : cancelType);
    }

    public AccountCancellationInfoData() {
        // Mask 7 sets all three bits, so the nulls become "" and the result is (false, "", "").
        this(false, null, null, 7, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccountCancellationInfoData) {
                AccountCancellationInfoData accountCancellationInfoData = (AccountCancellationInfoData) object;
                if (this.pendingCancellation == accountCancellationInfoData.pendingCancellation &&
                        Intrinsics.areEqual(this.cancelEffectiveDate,
                                accountCancellationInfoData.cancelEffectiveDate) &&
                        Intrinsics.areEqual(this.cancelType, accountCancellationInfoData.cancelType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean seeds the hash as 1 or 0, then each string is folded in with multiplier 31.
        // For (true, "", "") the result is (1·31 + 0)·31 + 0 = 961.
        int result = this.pendingCancellation ? 1 : 0;
        result = result * 31 + (this.cancelEffectiveDate != null ? this.cancelEffectiveDate.hashCode() : 0);
        result = result * 31 + (this.cancelType != null ? this.cancelType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountCancellationInfoData(pendingCancellation=" + this.pendingCancellation +
                ", cancelEffectiveDate=" + this.cancelEffectiveDate + ", cancelType=" + this.cancelType +
                ')';
    }
}
