/*
 * Holds a contact-add response: a success flag, errors and messages as string lists, an opaque
 * data object, and the saved contact's details. Those details include the numeric contactNo and
 * ctaclinkNo and a list of nested phone entries that each carry a seqNo. Construction mirrors the
 * request class: null checks on seven reference arguments, a sixteen-bit mask constructor that
 * fills defaults, and a no-argument constructor that fills them all. Equality, hashing and
 * toString cover all sixteen fields in constructor order, so a new field must be threaded through
 * all three to keep equal objects hashing alike.
 */
package com.melvevio.contacts;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchContactAddResponseData {
    private final boolean success;
    private final List<String> errors;
    private final List<String> messages;
    private final Object data;
    private final List<PhoneNumber> phoneNumbers;
    private final boolean irregularOpen;
    private final boolean manage;
    private final int contactNo;
    private final String firstName;
    private final String lastName;
    private final String password;
    private final boolean ecv;
    private final boolean owner;
    private final boolean resident;
    private final int ctaclinkNo;
    private final boolean mtmWithEmail;

    /**
     * Only the seven references are checked; the booleans and ints cannot be null. Lists and data
     * are stored as passed.
     */
    public DispatchContactAddResponseData(boolean success, List<String> errors, List<String> messages, Object data, List<PhoneNumber> phoneNumbers, boolean irregularOpen, boolean manage, int contactNo, String firstName, String lastName, String password, boolean ecv, boolean owner, boolean resident, int ctaclinkNo, boolean mtmWithEmail) {
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(phoneNumbers, "phoneNumbers");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.success = success;
        this.errors = errors;
        this.messages = messages;
        this.data = data;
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

    public final int getContactNo() {
        return this.contactNo;
    }

    public final int getCtaclinkNo() {
        return this.ctaclinkNo;
    }

    public final Object getData() {
        return this.data;
    }

    public final boolean getEcv() {
        return this.ecv;
    }

    public final List<String> getErrors() {
        return this.errors;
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

    public final List<String> getMessages() {
        return this.messages;
    }

    public final boolean getMtmWithEmail() {
        return this.mtmWithEmail;
    }

    public final boolean getOwner() {
        return this.owner;
    }

    public final String getPassword() {
        return this.password;
    }

    public final List<PhoneNumber> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final boolean getResident() {
        return this.resident;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    // Default-arguments constructor: a set bit in the mask selects the default value
    public DispatchContactAddResponseData(boolean success, List errors, List messages, Object data, List phoneNumbers, boolean irregularOpen, boolean manage, int contactNo, String firstName, String lastName, String password, boolean ecv, boolean owner, boolean resident, int ctaclinkNo, boolean mtmWithEmail, int mask, DefaultConstructorMarker marker) {
        // Mask bits run from 1 to 32768 in parameter order. Bit 1 defaults success to true, unlike
        // the false defaults of the other flags. Bit 8 supplies a fresh new Object() for data, and
        // bits 128 and 16384 give 0 for contactNo and ctaclinkNo. For mask 6 (2 + 4), only errors
        // and messages become empty lists.
        this((mask & 1) != 0 ? true : success, (mask & 2) != 0 ? CollectionsKt.emptyList() : errors, (mask & 4) != 0 ? CollectionsKt.emptyList() : messages, (mask & 8) != 0 ? new Object() : data, (mask & 16) != 0 ? CollectionsKt.emptyList() : phoneNumbers, (mask & 32) != 0 ? false : irregularOpen, (mask & 64) != 0 ? false : manage, (mask & 128) != 0 ? 0 : contactNo, (mask & 256) != 0 ? "" : firstName, (mask & 512) != 0 ? "" : lastName, (mask & 1024) != 0 ? "" : password, (mask & 2048) != 0 ? false : ecv, (mask & 4096) != 0 ? false : owner, (mask & 8192) != 0 ? false : resident, (mask & 16384) != 0 ? 0 : ctaclinkNo, (32768 & mask) != 0 ? false : mtmWithEmail);
    }

    public DispatchContactAddResponseData() {
        // 65535 sets all sixteen bits: the result has success true, empty lists, a new Object for
        // data, zeros, false flags and empty strings. Each call makes a distinct data Object, and
        // Object.equals compares identity. Two instances built this way therefore compare unequal
        // through the data field.
        this(false, null, null, null, null, false, false, 0, null, null, null, false, false, false, 0, false, 65535, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DispatchContactAddResponseData) {
                DispatchContactAddResponseData other = (DispatchContactAddResponseData) obj;
                // Reference and primitive checks are interleaved in parameter order, and the first
                // mismatch ends the comparison. data is compared through its own equals via
                // Intrinsics.areEqual.
                if (this.success != other.success || !Intrinsics.areEqual(this.errors, other.errors) || !Intrinsics.areEqual(this.messages, other.messages) || !Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.phoneNumbers, other.phoneNumbers) || this.irregularOpen != other.irregularOpen || this.manage != other.manage || this.contactNo != other.contactNo || !Intrinsics.areEqual(this.firstName, other.firstName) || !Intrinsics.areEqual(this.lastName, other.lastName) || !Intrinsics.areEqual(this.password, other.password) || this.ecv != other.ecv || this.owner != other.owner || this.resident != other.resident || this.ctaclinkNo != other.ctaclinkNo || this.mtmWithEmail != other.mtmWithEmail) {
                    return false;
                }
                return true;

            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds all sixteen fields with multiplier 31: booleans add 1 or 0, ints add their raw
        // value, and references add hashCode, or 0 for null. Int arithmetic wraps on overflow. For
        // example, success true gives 31, and then an errors hash e gives (31 + e) * 31.
        int successHash = this.success ? 1 : 0;
        int successResult = successHash * 31;
        List<String> errors = this.errors;
        int passwordHash = 0;
        int errorsResult = (successResult + (errors != null ? errors.hashCode() : 0)) * 31;
        List<String> messages = this.messages;
        int messagesResult = (errorsResult + (messages != null ? messages.hashCode() : 0)) * 31;
        Object data = this.data;
        int dataResult = (messagesResult + (data != null ? data.hashCode() : 0)) * 31;
        List<PhoneNumber> phoneNumbers = this.phoneNumbers;
        int phoneNumbersResult = (dataResult + (phoneNumbers != null ? phoneNumbers.hashCode() : 0)) * 31;
        int irregularOpenHash = this.irregularOpen ? 1 : 0;
        int irregularOpenResult = (phoneNumbersResult + irregularOpenHash) * 31;
        int manageHash = this.manage ? 1 : 0;
        // manage and contactNo are folded in one expression. With irregularOpenResult 0, manage
        // true and contactNo 7: (0 + 1) * 31 = 31, plus 7 is 38, and 38 * 31 = 1178.
        int contactNoResult = (((irregularOpenResult + manageHash) * 31) + this.contactNo) * 31;
        String firstName = this.firstName;
        int firstNameResult = (contactNoResult + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int lastNameResult = (firstNameResult + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        int passwordResult = (lastNameResult + passwordHash) * 31;
        int ecvHash = this.ecv ? 1 : 0;
        // ecv is added here, and its multiply by 31 happens inside the owner step. The overall
        // pattern stays the same as the earlier fields.
        int ecvResult = passwordResult + ecvHash;
        int ownerHash = this.owner ? 1 : 0;
        int ownerResult = (ecvResult * 31) + ownerHash;
        int residentHash = this.resident ? 1 : 0;
        int residentResult = ((ownerResult * 31) + residentHash) * 31;
        int ctaclinkNo = this.ctaclinkNo;
        int mtmWithEmailHash = this.mtmWithEmail ? 1 : 0;
        // ctaclinkNo enters as its raw int, followed by one more multiply before the final
        // boolean.
        return ((residentResult + ctaclinkNo) * 31) + mtmWithEmailHash;
    }

    public String toString() {
        // Fields print in constructor parameter order, with the phone list rendered by the list's
        // own toString.
        return "DispatchContactAddResponseData(success=" + this.success + ", errors=" + this.errors + ", messages=" + this.messages + ", data=" + this.data + ", phoneNumbers=" + this.phoneNumbers + ", irregularOpen=" + this.irregularOpen + ", manage=" + this.manage + ", contactNo=" + this.contactNo + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", password=" + this.password + ", ecv=" + this.ecv + ", owner=" + this.owner + ", resident=" + this.resident + ", ctaclinkNo=" + this.ctaclinkNo + ", mtmWithEmail=" + this.mtmWithEmail + ")";
    }

    /**
     * Response-side phone entry that adds seqNo. It is a separate class from the request's
     * PhoneNumber, so the instanceof test in equals keeps an entry of one from ever equaling an
     * entry of the other, even with the same type, number and extension.
     */
    public static final class PhoneNumber {
        private final String type;
        private final String number;
        private final String extension;
        private final String seqNo;

        public PhoneNumber(String type, String number, String extension, String seqNo) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(number, "number");
            Intrinsics.checkParameterIsNotNull(extension, "extension");
            Intrinsics.checkParameterIsNotNull(seqNo, "seqNo");
            this.type = type;
            this.number = number;
            this.extension = extension;
            this.seqNo = seqNo;
        }

        public final String getExtension() {
            return this.extension;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getSeqNo() {
            return this.seqNo;
        }

        public final String getType() {
            return this.type;
        }

        // Default-arguments constructor: a set bit in the mask selects the default value
        public PhoneNumber(String type, String number, String extension, String seqNo, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 default type, number, extension and seqNo to an empty string; the
            // no-argument constructor passes 15 to default all four.
            this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : number, (mask & 4) != 0 ? "" : extension, (mask & 8) != 0 ? "" : seqNo);
        }

        public PhoneNumber() {
            this(null, null, null, null, 15, null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) obj;
                    if (!Intrinsics.areEqual(this.type, phoneNumber.type) || !Intrinsics.areEqual(this.number, phoneNumber.number) || !Intrinsics.areEqual(this.extension, phoneNumber.extension) || !Intrinsics.areEqual(this.seqNo, phoneNumber.seqNo)) {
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
            int seqNoHash = 0;
            // For field hashes a, b, c and d in order, the result is ((a * 31 + b) * 31 + c) * 31
            // + d.
            int typeResult = (type != null ? type.hashCode() : 0) * 31;
            String number = this.number;
            int numberResult = (typeResult + (number != null ? number.hashCode() : 0)) * 31;
            String extension = this.extension;
            int extensionResult = (numberResult + (extension != null ? extension.hashCode() : 0)) * 31;
            String seqNo = this.seqNo;
            if (seqNo != null) {
                seqNoHash = seqNo.hashCode();
            }
            return extensionResult + seqNoHash;
        }

        public String toString() {
            return "PhoneNumber(type=" + this.type + ", number=" + this.number + ", extension=" + this.extension + ", seqNo=" + this.seqNo + ")";
        }
    }
}
