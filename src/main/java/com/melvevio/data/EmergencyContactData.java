/*
 * Pairs a PrimaryContactData with a DispatchContactsData as one immutable value, and equality,
 * hash and text form all use both parts. The two-argument constructor does no null check, so
 * either field may hold null. The mask constructor, which the no-argument constructor uses, puts
 * newly built objects of both types in place of the arguments that the mask flags.
 */
package com.melvevio.data;

import com.melvevio.contacts.DispatchContactsData;
import com.melvevio.contacts.PrimaryContactData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactData {
    private final DispatchContactsData dispatchContacts;
    private final PrimaryContactData primaryContact;

    /**
     * Stores the arguments as given, null included. The equals and hashCode below treat two null
     * parts as equal and hash a null part as 0.
     */
    public EmergencyContactData(PrimaryContactData primaryContactData, DispatchContactsData dispatchContactsData) {
        this.primaryContact = primaryContactData;
        this.dispatchContacts = dispatchContactsData;
    }

    public final DispatchContactsData getDispatchContacts() {
        return this.dispatchContacts;
    }

    public final PrimaryContactData getPrimaryContact() {
        return this.primaryContact;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public EmergencyContactData(PrimaryContactData primaryContactData, DispatchContactsData dispatchContactsData, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor's mask 3 sets both bits, so each field gets a new object
        // built here instead of the null that was passed in.
        this((mask & 1) != 0 ? new PrimaryContactData(null, null, null, 7, null) : primaryContactData, (mask & 2) != 0 ? new DispatchContactsData(false, null, 3, null) : dispatchContactsData);
    }

    public EmergencyContactData() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmergencyContactData) {
                EmergencyContactData emergencyContactData = (EmergencyContactData) obj;
                // Both parts are compared with their own equals through a null-aware check, so two
                // objects match only if both pairs match.
                if (Intrinsics.areEqual(this.primaryContact, emergencyContactData.primaryContact) && Intrinsics.areEqual(this.dispatchContacts, emergencyContactData.dispatchContacts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PrimaryContactData primaryContactData = this.primaryContact;
        int dispatchContactsHash = 0;
        // Computes primary hash * 31 + dispatch hash, with 0 for a null part; part hashes 1 and 2
        // give 33.
        int result = (primaryContactData != null ? primaryContactData.hashCode() : 0) * 31;
        DispatchContactsData dispatchContactsData = this.dispatchContacts;
        if (dispatchContactsData != null) {
            dispatchContactsHash = dispatchContactsData.hashCode();
        }
        return result + dispatchContactsHash;
    }

    @Override
    public String toString() {
        return "EmergencyContactData(primaryContact=" + this.primaryContact + ", dispatchContacts=" + this.dispatchContacts + ")";
    }
}
