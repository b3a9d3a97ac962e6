/*
 * Holds an immutable snapshot of two phone numbers, each with a type, an extension and several
 * boolean text and call consent flags, and gives value semantics over all fifteen fields. The
 * primary constructor stores its arguments as given with no null checks, so any of the six string
 * fields may be null. The masked constructor and the no-argument constructor both route through
 * the primary one after putting in defaults, which are empty strings and false. equals, hashCode
 * and toString each visit the fields in the same declared order, so adding or reordering a field
 * means changing all three together with both constructors and the mask bits.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field order matches the constructor parameter order and the mask bit order: bit value 1 is
 * phone1, doubling per parameter up to bit value 16384 for phone2SrvcApptCallConsent.
 */
public final class BillingConsentDataModel {
    private final String phone1;
    private final String phone1Type;
    private final boolean phone1BillingTextConsent;
    private final boolean phone1SrvcApptTextConsent;
    private final String phone2;
    private final String phone2Type;
    private final boolean phone2BillingTextConsent;
    private final boolean phone2SrvcApptTextConsent;
    private final String phone1Ext;
    private final boolean phone1BillingCallConsent;
    private final boolean phone1SrvcApptCallConsent;
    private final boolean phone1PrdAndOffrTextConsent;
    private final String phone2Ext;
    private final boolean phone2BillingCallConsent;
    private final boolean phone2SrvcApptCallConsent;

    /**
     * Stores every argument unchanged and accepts null for the strings, which is why equals and
     * hashCode below guard each string against null.
     */
    public BillingConsentDataModel(String phone1, String phone1Type, boolean phone1BillingTextConsent, boolean phone1SrvcApptTextConsent, String phone2, String phone2Type, boolean phone2BillingTextConsent, boolean phone2SrvcApptTextConsent, String phone1Ext, boolean phone1BillingCallConsent, boolean phone1SrvcApptCallConsent, boolean phone1PrdAndOffrTextConsent, String phone2Ext, boolean phone2BillingCallConsent, boolean phone2SrvcApptCallConsent) {
        super();
        this.phone1 = phone1;
        this.phone1Type = phone1Type;
        this.phone1BillingTextConsent = phone1BillingTextConsent;
        this.phone1SrvcApptTextConsent = phone1SrvcApptTextConsent;
        this.phone2 = phone2;
        this.phone2Type = phone2Type;
        this.phone2BillingTextConsent = phone2BillingTextConsent;
        this.phone2SrvcApptTextConsent = phone2SrvcApptTextConsent;
        this.phone1Ext = phone1Ext;
        this.phone1BillingCallConsent = phone1BillingCallConsent;
        this.phone1SrvcApptCallConsent = phone1SrvcApptCallConsent;
        this.phone1PrdAndOffrTextConsent = phone1PrdAndOffrTextConsent;
        this.phone2Ext = phone2Ext;
        this.phone2BillingCallConsent = phone2BillingCallConsent;
        this.phone2SrvcApptCallConsent = phone2SrvcApptCallConsent;
    }

    public final String getPhone1() {
        return this.phone1;
    }

    public final String getPhone1Type() {
        return this.phone1Type;
    }

    public final boolean getPhone1BillingTextConsent() {
        return this.phone1BillingTextConsent;
    }

    public final boolean getPhone1SrvcApptTextConsent() {
        return this.phone1SrvcApptTextConsent;
    }

    public final String getPhone2() {
        return this.phone2;
    }

    public final String getPhone2Type() {
        return this.phone2Type;
    }

    public final boolean getPhone2BillingTextConsent() {
        return this.phone2BillingTextConsent;
    }

    public final boolean getPhone2SrvcApptTextConsent() {
        return this.phone2SrvcApptTextConsent;
    }

    public final String getPhone1Ext() {
        return this.phone1Ext;
    }

    public final boolean getPhone1BillingCallConsent() {
        return this.phone1BillingCallConsent;
    }

    public final boolean getPhone1SrvcApptCallConsent() {
        return this.phone1SrvcApptCallConsent;
    }

    public final boolean getPhone1PrdAndOffrTextConsent() {
        return this.phone1PrdAndOffrTextConsent;
    }

    public final String getPhone2Ext() {
        return this.phone2Ext;
    }

    public final boolean getPhone2BillingCallConsent() {
        return this.phone2BillingCallConsent;
    }

    public final boolean getPhone2SrvcApptCallConsent() {
        return this.phone2SrvcApptCallConsent;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public BillingConsentDataModel(String phone1, String phone1Type, boolean phone1BillingTextConsent, boolean phone1SrvcApptTextConsent, String phone2, String phone2Type, boolean phone2BillingTextConsent, boolean phone2SrvcApptTextConsent, String phone1Ext, boolean phone1BillingCallConsent, boolean phone1SrvcApptCallConsent, boolean phone1PrdAndOffrTextConsent, String phone2Ext, boolean phone2BillingCallConsent, boolean phone2SrvcApptCallConsent, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask corresponds to the n-th parameter counting from zero, and the marker
        // argument is never read. For example, mask 5 (1 + 4) replaces phone1 with "" and
        // phone1BillingTextConsent with false, and keeps the other thirteen arguments as passed.
        this((mask & 1) != 0 ? "" : phone1,
                (mask & 2) != 0 ? "" : phone1Type,
                (mask & 4) != 0 ? false : phone1BillingTextConsent,
                (mask & 8) != 0 ? false : phone1SrvcApptTextConsent,
                (mask & 16) != 0 ? "" : phone2,
                (mask & 32) != 0 ? "" : phone2Type,
                (mask & 64) != 0 ? false : phone2BillingTextConsent,
                (mask & 128) != 0 ? false : phone2SrvcApptTextConsent,
                (mask & 256) != 0 ? "" : phone1Ext,
                (mask & 512) != 0 ? false : phone1BillingCallConsent,
                (mask & 1024) != 0 ? false : phone1SrvcApptCallConsent,
                (mask & 2048) != 0 ? false : phone1PrdAndOffrTextConsent,
                (mask & 4096) != 0 ? "" : phone2Ext,
                (mask & 8192) != 0 ? false : phone2BillingCallConsent,
                (mask & 16384) != 0 ? false : phone2SrvcApptCallConsent);
    }

    public BillingConsentDataModel() {
        // 32767 is 2^15 - 1, so all fifteen bits are set and every field takes its default: the
        // six strings become "" and the nine flags become false. The nulls and falses passed here
        // are never stored.
        this((String)null, (String)null, false, false, (String)null, (String)null, false, false, (String)null, false, false, false, (String)null, false, false, 32767, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        // A reference-equality check returns true before any field is compared.
        if (this != other) {
            if (other instanceof BillingConsentDataModel) {
                BillingConsentDataModel that = (BillingConsentDataModel)other;
                // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal
                // and otherwise defers to String.equals, and booleans use ==. A single differing
                // field, even one extension or one consent flag, makes the objects unequal.
                if (Intrinsics.areEqual(this.phone1, that.phone1) && Intrinsics.areEqual(this.phone1Type, that.phone1Type) && this.phone1BillingTextConsent == that.phone1BillingTextConsent && this.phone1SrvcApptTextConsent == that.phone1SrvcApptTextConsent && Intrinsics.areEqual(this.phone2, that.phone2) && Intrinsics.areEqual(this.phone2Type, that.phone2Type) && this.phone2BillingTextConsent == that.phone2BillingTextConsent && this.phone2SrvcApptTextConsent == that.phone2SrvcApptTextConsent && Intrinsics.areEqual(this.phone1Ext, that.phone1Ext) && this.phone1BillingCallConsent == that.phone1BillingCallConsent && this.phone1SrvcApptCallConsent == that.phone1SrvcApptCallConsent && this.phone1PrdAndOffrTextConsent == that.phone1PrdAndOffrTextConsent && Intrinsics.areEqual(this.phone2Ext, that.phone2Ext) && this.phone2BillingCallConsent == that.phone2BillingCallConsent && this.phone2SrvcApptCallConsent == that.phone2SrvcApptCallConsent) {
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
        // Uses 31-multiplier accumulation in declaration order, with null strings contributing 0
        // and flags contributing 1 or 0. Worked example with all strings null: only
        // phone2SrvcApptCallConsent true gives 1, only phone2BillingCallConsent true gives 31, and
        // both true gives 32. The int arithmetic wraps silently on overflow.
        int result = (this.phone1 != null ? this.phone1.hashCode() : 0) * 31;
        result = (result + (this.phone1Type != null ? this.phone1Type.hashCode() : 0)) * 31;
        result = (result + (this.phone1BillingTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1SrvcApptTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone2 != null ? this.phone2.hashCode() : 0)) * 31;
        result = (result + (this.phone2Type != null ? this.phone2Type.hashCode() : 0)) * 31;
        result = (result + (this.phone2BillingTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone2SrvcApptTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1Ext != null ? this.phone1Ext.hashCode() : 0)) * 31;
        result = (result + (this.phone1BillingCallConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1SrvcApptCallConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1PrdAndOffrTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone2Ext != null ? this.phone2Ext.hashCode() : 0)) * 31;
        result = (result + (this.phone2BillingCallConsent ? 1 : 0)) * 31;
        return result + (this.phone2SrvcApptCallConsent ? 1 : 0);
    }

    @Override
    public String toString() {
        // String concatenation prints null strings as the text null and prints every field,
        // including full phone numbers and extensions, in declaration order.
        return "DataModel(phone1=" + this.phone1 + ", phone1Type=" + this.phone1Type + ", phone1BillingTextConsent=" + this.phone1BillingTextConsent + ", phone1SrvcApptTextConsent=" + this.phone1SrvcApptTextConsent + ", phone2=" + this.phone2 + ", phone2Type=" + this.phone2Type + ", phone2BillingTextConsent=" + this.phone2BillingTextConsent + ", phone2SrvcApptTextConsent=" + this.phone2SrvcApptTextConsent + ", phone1Ext=" + this.phone1Ext + ", phone1BillingCallConsent=" + this.phone1BillingCallConsent + ", phone1SrvcApptCallConsent=" + this.phone1SrvcApptCallConsent + ", phone1PrdAndOffrTextConsent=" + this.phone1PrdAndOffrTextConsent + ", phone2Ext=" + this.phone2Ext + ", phone2BillingCallConsent=" + this.phone2BillingCallConsent + ", phone2SrvcApptCallConsent=" + this.phone2SrvcApptCallConsent + ")";
    }
}
