/*
 * Carries two phone numbers with their types and extensions, billing text consent flags, and call
 * consent flags as an immutable value with field-wise equality. It has twelve fields, where
 * BillingConsentDataModel has fifteen: phone1SrvcApptTextConsent, phone2SrvcApptTextConsent and
 * phone1PrdAndOffrTextConsent do not appear here. It has no masked or no-argument constructor. Its
 * constructor rejects null for phone1, phone1Type, phone2, phone1Ext and phone2Ext, but lets
 * phone2Type be null. equals, hashCode and toString walk the fields in constructor order.
 */
package com.melvevio.request.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class BillingTextConsentParamData {
    private final String phone1;
    private final String phone1Type;
    private final boolean phone1BillingTextConsent;
    private final String phone2;
    private final String phone2Type;
    private final boolean phone2BillingTextConsent;
    private final String phone1Ext;
    private final boolean phone1BillingCallConsent;
    private final boolean phone1SrvcApptCallConsent;
    private final String phone2Ext;
    private final boolean phone2BillingCallConsent;
    private final boolean phone2SrvcApptCallConsent;

    /**
     * Callers must supply all twelve values because there are no default-argument overloads.
     */
    public BillingTextConsentParamData(String phone1, String phone1Type, boolean phone1BillingTextConsent, String phone2, String phone2Type, boolean phone2BillingTextConsent, String phone1Ext, boolean phone1BillingCallConsent, boolean phone1SrvcApptCallConsent, String phone2Ext, boolean phone2BillingCallConsent, boolean phone2SrvcApptCallConsent) {
        super();
        // The null checks run before any assignment and in this order, so the first null among the
        // five checked strings throws with that parameter's name and no object is built.
        Intrinsics.checkParameterIsNotNull(phone1, "phone1");
        Intrinsics.checkParameterIsNotNull(phone1Type, "phone1Type");
        Intrinsics.checkParameterIsNotNull(phone2, "phone2");
        Intrinsics.checkParameterIsNotNull(phone1Ext, "phone1Ext");
        Intrinsics.checkParameterIsNotNull(phone2Ext, "phone2Ext");
        this.phone1 = phone1;
        this.phone1Type = phone1Type;
        this.phone1BillingTextConsent = phone1BillingTextConsent;
        this.phone2 = phone2;
        // phone2Type is the only reference field that can be stored as null, since it is the one
        // string without a check above.
        this.phone2Type = phone2Type;
        this.phone2BillingTextConsent = phone2BillingTextConsent;
        this.phone1Ext = phone1Ext;
        this.phone1BillingCallConsent = phone1BillingCallConsent;
        this.phone1SrvcApptCallConsent = phone1SrvcApptCallConsent;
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

    public final String getPhone2() {
        return this.phone2;
    }

    public final String getPhone2Type() {
        return this.phone2Type;
    }

    public final boolean getPhone2BillingTextConsent() {
        return this.phone2BillingTextConsent;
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

    public final String getPhone2Ext() {
        return this.phone2Ext;
    }

    public final boolean getPhone2BillingCallConsent() {
        return this.phone2BillingCallConsent;
    }

    public final boolean getPhone2SrvcApptCallConsent() {
        return this.phone2SrvcApptCallConsent;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BillingTextConsentParamData) {
                BillingTextConsentParamData that = (BillingTextConsentParamData)other;
                // Intrinsics.areEqual is null-safe, which only matters for phone2Type here,
                // because the other strings cannot be null after construction. Any single
                // differing field makes the result false.
                if (Intrinsics.areEqual(this.phone1, that.phone1) && Intrinsics.areEqual(this.phone1Type, that.phone1Type) && this.phone1BillingTextConsent == that.phone1BillingTextConsent && Intrinsics.areEqual(this.phone2, that.phone2) && Intrinsics.areEqual(this.phone2Type, that.phone2Type) && this.phone2BillingTextConsent == that.phone2BillingTextConsent && Intrinsics.areEqual(this.phone1Ext, that.phone1Ext) && this.phone1BillingCallConsent == that.phone1BillingCallConsent && this.phone1SrvcApptCallConsent == that.phone1SrvcApptCallConsent && Intrinsics.areEqual(this.phone2Ext, that.phone2Ext) && this.phone2BillingCallConsent == that.phone2BillingCallConsent && this.phone2SrvcApptCallConsent == that.phone2SrvcApptCallConsent) {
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
        // Each step multiplies the running total by 31 before adding the next field, so the
        // position of a value matters. For the last two flags, only phone2SrvcApptCallConsent true
        // adds 1 to the tail, and only phone2BillingCallConsent true adds 31.
        int result = (this.phone1 != null ? this.phone1.hashCode() : 0) * 31;
        result = (result + (this.phone1Type != null ? this.phone1Type.hashCode() : 0)) * 31;
        result = (result + (this.phone1BillingTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone2 != null ? this.phone2.hashCode() : 0)) * 31;
        result = (result + (this.phone2Type != null ? this.phone2Type.hashCode() : 0)) * 31;
        result = (result + (this.phone2BillingTextConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1Ext != null ? this.phone1Ext.hashCode() : 0)) * 31;
        result = (result + (this.phone1BillingCallConsent ? 1 : 0)) * 31;
        result = (result + (this.phone1SrvcApptCallConsent ? 1 : 0)) * 31;
        result = (result + (this.phone2Ext != null ? this.phone2Ext.hashCode() : 0)) * 31;
        result = (result + (this.phone2BillingCallConsent ? 1 : 0)) * 31;
        return result + (this.phone2SrvcApptCallConsent ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, and a null phone2Type shows as the text
        // null.
        return "BillingTextConsentParamData(phone1=" + this.phone1 + ", phone1Type=" + this.phone1Type + ", phone1BillingTextConsent=" + this.phone1BillingTextConsent + ", phone2=" + this.phone2 + ", phone2Type=" + this.phone2Type + ", phone2BillingTextConsent=" + this.phone2BillingTextConsent + ", phone1Ext=" + this.phone1Ext + ", phone1BillingCallConsent=" + this.phone1BillingCallConsent + ", phone1SrvcApptCallConsent=" + this.phone1SrvcApptCallConsent + ", phone2Ext=" + this.phone2Ext + ", phone2BillingCallConsent=" + this.phone2BillingCallConsent + ", phone2SrvcApptCallConsent=" + this.phone2SrvcApptCallConsent + ")";
    }
}
