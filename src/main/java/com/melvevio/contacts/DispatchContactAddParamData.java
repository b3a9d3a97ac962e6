/*
 * Holds the immutable inputs for adding a contact: three boolean flags, a list of nested phone
 * entries and four strings, with value-based equals, hashCode and toString. The main constructor
 * rejects null for every reference argument. The mask constructor substitutes false, an empty list
 * or an empty string for each flagged argument before delegating, and the no-argument constructor
 * flags all eight. Equality and hashing walk the fields in constructor parameter order. The list
 * compares its PhoneNumber elements through the nested class's own equals.
 */
package com.melvevio.contacts;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchContactAddParamData {
    private final boolean ecv;
    private final boolean irregularOpen;
    private final boolean manage;
    private final List<PhoneNumber> phoneNumbers;
    private final String seqNo;
    private final String password;
    private final String firstName;
    private final String lastName;

    /**
     * Every non-null check runs before any field is assigned, so a failing argument throws and no
     * instance is made. The list reference is stored as passed, not copied, so changes made
     * through the caller's reference show through getPhoneNumbers, equals and hashCode.
     */
    public DispatchContactAddParamData(boolean ecv, boolean manage, boolean irregularOpen, List<PhoneNumber> phoneNumbers, String password, String firstName, String lastName, String seqNo) {
        Intrinsics.checkParameterIsNotNull(phoneNumbers, "phoneNumbers");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(seqNo, "seqNo");
        this.ecv = ecv;
        this.manage = manage;
        this.irregularOpen = irregularOpen;
        this.phoneNumbers = phoneNumbers;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.seqNo = seqNo;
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

    public final String getPassword() {
        return this.password;
    }

    public final List<PhoneNumber> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final String getSeqNo() {
        return this.seqNo;
    }

    // Default-arguments constructor: a set bit in the mask selects the default value
    public DispatchContactAddParamData(boolean ecv, boolean manage, boolean irregularOpen, List phoneNumbers, String password, String firstName, String lastName, String seqNo, int mask, DefaultConstructorMarker marker) {
        // Each mask bit maps to one parameter in order: 1 ecv, 2 manage, 4 irregularOpen, 8
        // phoneNumbers, 16 password, 32 firstName, 64 lastName, 128 seqNo. For mask 24 (8 + 16),
        // the list becomes empty and the password an empty string, while the other arguments pass
        // through. A null reference whose bit is clear still reaches the checks in the main
        // constructor and throws. The marker argument is not read.
        this((mask & 1) != 0 ? false : ecv, (mask & 2) != 0 ? false : manage, (mask & 4) != 0 ? false : irregularOpen, (mask & 8) != 0 ? CollectionsKt.emptyList() : phoneNumbers, (mask & 16) != 0 ? "" : password, (mask & 32) != 0 ? "" : firstName, (mask & 64) != 0 ? "" : lastName, (mask & 128) != 0 ? "" : seqNo);
    }

    public DispatchContactAddParamData() {
        // 255 sets all eight low bits, so every null here is replaced: the result has three false
        // flags, an empty list and four empty strings.
        this(false, false, false, null, null, null, null, null, 255, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DispatchContactAddParamData) {
                DispatchContactAddParamData other = (DispatchContactAddParamData) obj;
                // Booleans are compared first, and the chain stops at the first mismatch.
                // References go through Intrinsics.areEqual, which accepts null on either side and
                // otherwise calls equals, so the phone lists must match entry by entry.
                if (this.ecv != other.ecv || this.manage != other.manage || this.irregularOpen != other.irregularOpen || !Intrinsics.areEqual(this.phoneNumbers, other.phoneNumbers) || !Intrinsics.areEqual(this.password, other.password) || !Intrinsics.areEqual(this.firstName, other.firstName) || !Intrinsics.areEqual(this.lastName, other.lastName) || !Intrinsics.areEqual(this.seqNo, other.seqNo)) {
                    return false;
                }
                return true;

            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, with
        // booleans counting as 1 or 0. With ecv true, manage false, irregularOpen true and the
        // rest hashing to 0: ecv gives 31, manage gives 31 * 31 = 961, and irregularOpen gives
        // (961 + 1) * 31 = 29822. Later steps keep multiplying and wrap silently on int overflow.
        // Reordering these steps changes every hash value.
        int ecvHash = this.ecv ? 1 : 0;
        int ecvResult = ecvHash * 31;
        int manageHash = this.manage ? 1 : 0;
        int manageResult = (ecvResult + manageHash) * 31;
        int irregularOpenHash = this.irregularOpen ? 1 : 0;
        int irregularOpenResult = (manageResult + irregularOpenHash) * 31;
        List<PhoneNumber> phoneNumbers = this.phoneNumbers;
        int seqNoHash = 0;
        int phoneNumbersResult = (irregularOpenResult + (phoneNumbers != null ? phoneNumbers.hashCode() : 0)) * 31;
        String password = this.password;
        int passwordResult = (phoneNumbersResult + (password != null ? password.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameResult = (passwordResult + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int lastNameResult = (firstNameResult + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String seqNo = this.seqNo;
        if (seqNo != null) {
            seqNoHash = seqNo.hashCode();
        }
        // seqNo is added without a trailing multiply, closing the fold.
        return lastNameResult + seqNoHash;
    }

    public String toString() {
        // Fields print in constructor parameter order, not declaration order.
        return "DispatchContactAddParamData(ecv=" + this.ecv + ", manage=" + this.manage + ", irregularOpen=" + this.irregularOpen + ", phoneNumbers=" + this.phoneNumbers + ", password=" + this.password + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", seqNo=" + this.seqNo + ")";
    }

    /**
     * Phone entry stored in phoneNumbers; its equals decides whether two outer lists match.
     * equals, hashCode and toString use the order type, number, extension.
     */
    public static final class PhoneNumber {
        private final String number;
        private final String type;
        private final String extension;

        public PhoneNumber(String type, String number, String extension) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(number, "number");
            Intrinsics.checkParameterIsNotNull(extension, "extension");
            this.type = type;
            this.number = number;
            this.extension = extension;
        }

        public final String getExtension() {
            return this.extension;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getType() {
            return this.type;
        }

        // Default-arguments constructor: a set bit in the mask selects the default value
        public PhoneNumber(String type, String number, String extension, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 select an empty string for type, number and extension; the
            // no-argument constructor passes 7 to default all three.
            this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : number, (mask & 4) != 0 ? "" : extension);
        }

        public PhoneNumber() {
            this(null, null, null, 7, null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) obj;
                    if (!Intrinsics.areEqual(this.type, phoneNumber.type) || !Intrinsics.areEqual(this.number, phoneNumber.number) || !Intrinsics.areEqual(this.extension, phoneNumber.extension)) {
                        return false;
                    }
                    return true;

                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String type = this.type;
            int extensionHash = 0;
            // For type "A" (hash 65), number "B" (66) and extension "C" (67): 65 * 31 = 2015, then
            // (2015 + 66) * 31 = 64511, then adding 67 gives 64578.
            int typeResult = (type != null ? type.hashCode() : 0) * 31;
            String number = this.number;
            int numberResult = (typeResult + (number != null ? number.hashCode() : 0)) * 31;
            String extension = this.extension;
            if (extension != null) {
                extensionHash = extension.hashCode();
            }
            return numberResult + extensionHash;
        }

        public String toString() {
            return "PhoneNumber(type=" + this.type + ", number=" + this.number + ", extension=" + this.extension + ")";
        }
    }
}
