/*
 * Holds a dispatch contact list as immutable value objects. DispatchContactsData carries a
 * restrictedOverrides flag and a list of Contact, and each Contact carries a list of PhoneNumbers
 * plus identity, name and flag fields. Every class checks its non-null reference arguments in its
 * main constructor. A second constructor takes an int mask and puts empty strings, zero, false or
 * an empty list in place of the masked arguments before delegating. The no-argument constructors
 * pass a mask with every bit set, so each field takes its default. equals, hashCode and toString
 * cover every field, so instances built from equal arguments compare equal.
 */
package com.melvevio.contacts;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level value holding the contact list. Its equality descends through Contact into
 * PhoneNumbers, so two instances are equal only when every nested field matches.
 */
public final class DispatchContactsData {
    private final List<Contact> contacts;
    private final boolean restrictedOverrides;

    /**
     * One phone entry of a contact. After construction the three strings are non-null, because the
     * main constructor rejects null. seqNo has no range check, so a negative value is kept as
     * given.
     */
    public static final class PhoneNumbers {
        private final String extension;
        private final String number;
        private final int seqNo;
        private final String type;

        public PhoneNumbers() {
            // Mask 15 is binary 1111, one bit for each of the four arguments, so every placeholder
            // passed here is replaced: extension, number and type become the empty string and
            // seqNo becomes 0.
            this(null, null, null, 0, 15, null);
        }

        public PhoneNumbers(String extension, String number, String type, int seqNo) {
            // Each check throws before any field is assigned, so a null argument never leaves a
            // partly built instance.
            Intrinsics.checkParameterIsNotNull(extension, "extension");
            Intrinsics.checkParameterIsNotNull(number, "number");
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.extension = extension;
            this.number = number;
            this.type = type;
            this.seqNo = seqNo;
        }

        public final String getExtension() {
            return this.extension;
        }

        public final String getNumber() {
            return this.number;
        }

        public final int getSeqNo() {
            return this.seqNo;
        }

        public final String getType() {
            return this.type;
        }

        // Arguments whose bit is set in mask are replaced by their defaults
        public PhoneNumbers(String extension, String number, String type, int seqNo, int mask, DefaultConstructorMarker marker) {
            // Bit 1 selects extension, 2 selects number, 4 selects type and 8 selects seqNo. For
            // example, mask 6 keeps extension and seqNo as passed and sets number and type to the
            // empty string. The marker argument is not read.
            this((mask & 1) != 0 ? "" : extension, (mask & 2) != 0 ? "" : number, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? 0 : seqNo);
        }

        @Override
        public boolean equals(Object other) {
            // The same reference gives true at once. Otherwise the other object must be a
            // PhoneNumbers with all four fields equal; any other type, including null, gives
            // false.
            if (this != other) {
                if (other instanceof PhoneNumbers) {
                    PhoneNumbers phoneNumbers = (PhoneNumbers) other;
                    if (Intrinsics.areEqual(this.extension, phoneNumbers.extension) && Intrinsics.areEqual(this.number, phoneNumbers.number) && Intrinsics.areEqual(this.type, phoneNumbers.type) && this.seqNo == phoneNumbers.seqNo) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines extension, number, type and then seqNo with multiplier 31, using the same
            // fields that equals compares, so equal instances hash alike. With all three strings
            // empty, each String hash is 0 and the result reduces to seqNo, e.g. 5 for seqNo 5.
            int result = (this.extension != null ? this.extension.hashCode() : 0) * 31;
            result = (result + (this.number != null ? this.number.hashCode() : 0)) * 31;
            result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
            return result + this.seqNo;
        }

        @Override
        public String toString() {
            return "PhoneNumbers(extension=" + this.extension + ", number=" + this.number + ", type=" + this.type + ", seqNo=" + this.seqNo + ")";
        }
    }

    /**
     * One contact entry, holding its phone list, two long numbers, four strings and five boolean
     * flags. The phone list is stored as passed, so changes made later through that list reference
     * also change this contact's equality and hash.
     */
    public static final class Contact {
        private final long contactNo;
        private final long ctaclinkNo;
        private final boolean ecv;
        private final String firstName;
        private final boolean irregularOpen;
        private final String lastName;
        private final boolean manage;
        private final String mtmWithEmail;
        private final boolean owner;
        private final String password;
        private final List<PhoneNumbers> phoneNumbers;
        private final boolean resident;

        public Contact() {
            // Mask 4095 has twelve set bits, one per argument, so every placeholder is replaced:
            // the phone list becomes an empty list, strings become empty, longs become 0 and flags
            // become false.
            this(null, false, false, 0L, null, null, null, false, false, false, 0L, null, 4095, null);
        }

        public Contact(List<PhoneNumbers> phoneNumbers, boolean irregularOpen, boolean manage, long contactNo, String firstName, String lastName, String password, boolean ecv, boolean owner, boolean resident, long ctaclinkNo, String mtmWithEmail) {
            // Only the five reference arguments are checked for null; the seven primitives need no
            // check.
            Intrinsics.checkParameterIsNotNull(phoneNumbers, "phoneNumbers");
            Intrinsics.checkParameterIsNotNull(firstName, "firstName");
            Intrinsics.checkParameterIsNotNull(lastName, "lastName");
            Intrinsics.checkParameterIsNotNull(password, "password");
            Intrinsics.checkParameterIsNotNull(mtmWithEmail, "mtmWithEmail");
            this.phoneNumbers = phoneNumbers;
            this.irregularOpen = irregularOpen;
            this.manage = manage;
            this.contactNo = contactNo;
            this.firstName = firstName;
            this.lastName = lastName;
            this.password = password;
            this.ecv = ecv;
            this.owner = owner;
            this.resident = resident;
            this.ctaclinkNo = ctaclinkNo;
            this.mtmWithEmail = mtmWithEmail;
        }

        public final long getContactNo() {
            return this.contactNo;
        }

        public final long getCtaclinkNo() {
            return this.ctaclinkNo;
        }

        public final boolean getEcv() {
            return this.ecv;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final boolean getIrregularOpen() {
            return this.irregularOpen;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final boolean getManage() {
            return this.manage;
        }

        public final String getMtmWithEmail() {
            return this.mtmWithEmail;
        }

        public final boolean getOwner() {
            return this.owner;
        }

        public final String getPassword() {
            return this.password;
        }

        public final List<PhoneNumbers> getPhoneNumbers() {
            return this.phoneNumbers;
        }

        public final boolean getResident() {
            return this.resident;
        }

        // Arguments whose bit is set in mask are replaced by their defaults
        public Contact(List phoneNumbers, boolean irregularOpen, boolean manage, long contactNo, String firstName, String lastName, String password, boolean ecv, boolean owner, boolean resident, long ctaclinkNo, String mtmWithEmail, int mask, DefaultConstructorMarker marker) {
            // Bits map to arguments in declaration order, from 1 for phoneNumbers up to 2048 for
            // mtmWithEmail. Mask 2048 keeps the first eleven arguments and replaces only
            // mtmWithEmail with the empty string. Mask 9 replaces phoneNumbers with an empty list
            // and contactNo with 0.
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : phoneNumbers, (mask & 2) != 0 ? false : irregularOpen, (mask & 4) != 0 ? false : manage, (mask & 8) != 0 ? 0L : contactNo, (mask & 16) != 0 ? "" : firstName, (mask & 32) != 0 ? "" : lastName, (mask & 64) != 0 ? "" : password, (mask & 128) != 0 ? false : ecv, (mask & 256) != 0 ? false : owner, (mask & 512) != 0 ? false : resident, (mask & 1024) != 0 ? 0L : ctaclinkNo, (mask & 2048) != 0 ? "" : mtmWithEmail);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Contact) {
                    Contact contact = (Contact) other;
                    // Compares all twelve fields. The phone lists are compared by List equality,
                    // which calls PhoneNumbers.equals on each pair of elements in order, so the
                    // same numbers in a different order make the contacts unequal.
                    if (Intrinsics.areEqual(this.phoneNumbers, contact.phoneNumbers) && this.irregularOpen == contact.irregularOpen && this.manage == contact.manage && this.contactNo == contact.contactNo && Intrinsics.areEqual(this.firstName, contact.firstName) && Intrinsics.areEqual(this.lastName, contact.lastName) && Intrinsics.areEqual(this.password, contact.password) && this.ecv == contact.ecv && this.owner == contact.owner && this.resident == contact.resident && this.ctaclinkNo == contact.ctaclinkNo && Intrinsics.areEqual(this.mtmWithEmail, contact.mtmWithEmail)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (this.phoneNumbers != null ? this.phoneNumbers.hashCode() : 0) * 31;
            result = (result + (this.irregularOpen ? 1 : 0)) * 31;
            result = (result + (this.manage ? 1 : 0)) * 31;
            // A long is folded to an int by XOR of its high and low halves. For contactNo
            // 4294967297 (high half 1, low half 1) the fold gives 0, the same contribution as
            // contactNo 0.
            result = (result + (int) (this.contactNo ^ (this.contactNo >>> 32))) * 31;
            result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
            result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
            result = (result + (this.password != null ? this.password.hashCode() : 0)) * 31;
            // Each flag adds 1 or 0 before the next multiply by 31, so the flag's position in the
            // chain determines how far it moves the final hash.
            result = (result + (this.ecv ? 1 : 0)) * 31;
            result = (result + (this.owner ? 1 : 0)) * 31;
            result = (result + (this.resident ? 1 : 0)) * 31;
            result = (result + (int) (this.ctaclinkNo ^ (this.ctaclinkNo >>> 32))) * 31;
            return result + (this.mtmWithEmail != null ? this.mtmWithEmail.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Contact(phoneNumbers=" + this.phoneNumbers + ", irregularOpen=" + this.irregularOpen + ", manage=" + this.manage + ", contactNo=" + this.contactNo + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", password=" + this.password + ", ecv=" + this.ecv + ", owner=" + this.owner + ", resident=" + this.resident + ", ctaclinkNo=" + this.ctaclinkNo + ", mtmWithEmail=" + this.mtmWithEmail + ")";
        }
    }

    public DispatchContactsData() {
        // Mask 3 sets both bits, so the flag becomes false and the contact list becomes an empty
        // list.
        this(false, null, 3, null);
    }

    public DispatchContactsData(boolean restrictedOverrides, List<Contact> contacts) {
        // contacts must be non-null or the check throws; restrictedOverrides is a primitive and is
        // not checked.
        Intrinsics.checkParameterIsNotNull(contacts, "contacts");
        this.restrictedOverrides = restrictedOverrides;
        this.contacts = contacts;
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final boolean getRestrictedOverrides() {
        return this.restrictedOverrides;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public DispatchContactsData(boolean restrictedOverrides, List contacts, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces restrictedOverrides with false and bit 2 replaces contacts with an empty
        // list. Mask 2 keeps the given flag but still substitutes the list.
        this((mask & 1) != 0 ? false : restrictedOverrides, (mask & 2) != 0 ? CollectionsKt.emptyList() : contacts);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DispatchContactsData) {
                DispatchContactsData dispatchContactsData = (DispatchContactsData) other;
                // The flag is compared first, then the lists by List equality, which descends into
                // Contact.equals for each element in order.
                if (this.restrictedOverrides == dispatchContactsData.restrictedOverrides && Intrinsics.areEqual(this.contacts, dispatchContactsData.contacts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, multiplied by 31, and the list hash is added. For true and
        // an empty list, whose List hash is 1, the result is 32.
        int result = (this.restrictedOverrides ? 1 : 0) * 31;
        return result + (this.contacts != null ? this.contacts.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DispatchContactsData(restrictedOverrides=" + this.restrictedOverrides + ", contacts=" + this.contacts + ")";
    }
}
