/*
 * Holds the parameters of one dispatch contact and its phone numbers in final fields, read by the
 * mapper that builds the network model. Both it and the nested phone-number class follow the
 * Kotlin data-class pattern: a checked primary constructor, a mask-driven constructor that
 * substitutes defaults, a no-argument constructor that asks for every default, and equals,
 * hashCode and toString over all fields. Because equals and hashCode cover the same fields,
 * instances can serve as map keys or set members.
 */
package com.melvevio.emergencycontact;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters of a dispatch contact and its phone numbers.
 */
public final class DispatchContactParamData {

	/**
	 * Never null after construction, since the primary constructor checks it together with
	 * firstName, lastName and password.
	 */
	private final List<DispatchContactParamData.PhoneNumbers> phoneNumbers;
	private final boolean irregularOpen;
	private final boolean manage;
	private final long contactNo;
	private final String firstName;
	private final String lastName;
	private final String password;
	private final boolean ecv;
	private final boolean resident;
	private final long ctaclinkNo;


	public final List<PhoneNumbers> getPhoneNumbers() {
		return this.phoneNumbers;
	}

	public final boolean getIrregularOpen() {
		return this.irregularOpen;
	}

	public final boolean getManage() {
		return this.manage;
	}

	public final long getContactNo()
	{
		return contactNo;
	}

	public final String getFirstName() {
		return this.firstName;
	}

	public final String getLastName() {
		return this.lastName;
	}

	public final String getPassword() {
		return this.password;
	}

	public final boolean getEcv() {
		return this.ecv;
	}

	public final boolean getResident() {
		return this.resident;
	}

	public final long getCtaclinkNo()
	{
		return ctaclinkNo;
	}

	/**
	 * One phone entry; its four fields are final and its three strings are checked non-null on
	 * construction.
	 */
	public static final class PhoneNumbers {

		private final String extension;
		private final String number;
		private final String type;
		private final int seqNo;


		public final String getExtension() {
			return this.extension;
		}

		public final String getNumber() {
			return this.number;
		}

		public final String getType() {
			return this.type;
		}

		public final int getSeqNo() { return this.seqNo; }


		public PhoneNumbers() {
			// Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: three empty
			// strings and seqNo 0.
			this(null, null, null, 0, 15, null);
		}

		public PhoneNumbers(String extension, String number, String type, int seqNo) {
			super();
			Intrinsics.checkParameterIsNotNull(extension, "extension");
			Intrinsics.checkParameterIsNotNull(number, "number");
			Intrinsics.checkParameterIsNotNull(type, "type");
			this.extension = extension;
			this.number = number;
			this.type = type;
			this.seqNo = seqNo;
		}

		// Uses the default value for each argument whose bit is set in mask
		public PhoneNumbers(String extension, String number, String type, int seqNo, int mask, DefaultConstructorMarker marker) {
			// For example mask 5 (bits 1 and 4) replaces extension and type with empty strings and
			// keeps number and seqNo as given.
			this((mask & 1) != 0 ? "" : extension, (mask & 2) != 0 ? "" : number, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? 0 : seqNo);
		}

		@Override
		public String toString() {
			return "PhoneNumbers(extension=" + this.extension + ", number=" + this.number + ", type=" + this.type + ", seqNo=" + this.seqNo + ")";
		}

		@Override
		public int hashCode() {
			String text = this.extension;
			// Folds the fields with multiplier 31 in declaration order, ((h(extension)*31 +
			// h(number))*31 + h(type))*31 + seqNo, so objects equal on all four fields hash alike.
			int result = (text != null ? text.hashCode() : 0) * 31;
			text = this.number;
			result = (result + (text != null ? text.hashCode() : 0)) * 31;
			text = this.type;
			return (result + (text != null ? text.hashCode() : 0)) * 31 + this.seqNo;
		}

		@Override
		public boolean equals(Object other) {
			// Identity is checked first; otherwise equal only to another PhoneNumbers whose four
			// fields all match, with null-safe string comparison.
			if (this != other) {
				if (other instanceof PhoneNumbers) {
					PhoneNumbers that = (PhoneNumbers)other;
					if (Intrinsics.areEqual(this.extension, that.extension) && Intrinsics.areEqual(this.number, that.number) && Intrinsics.areEqual(this.type, that.type)
						&& (this.seqNo == that.seqNo)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

	}

	public DispatchContactParamData(List<PhoneNumbers> phoneNumbers, boolean irregularOpen, boolean manage, long contactNo, String firstName, String lastName, String password,
		boolean ecv, boolean resident, long ctaclinkNo) {
		super();
		Intrinsics.checkParameterIsNotNull(phoneNumbers, "phoneNumbers");
		Intrinsics.checkParameterIsNotNull(firstName, "firstName");
		Intrinsics.checkParameterIsNotNull(lastName, "lastName");
		Intrinsics.checkParameterIsNotNull(password, "password");
		this.phoneNumbers = phoneNumbers;
		this.irregularOpen = irregularOpen;
		this.manage = manage;
		this.contactNo = contactNo;
		this.firstName = firstName;
		this.lastName = lastName;
		this.password = password;
		this.ecv = ecv;
		this.resident = resident;
		this.ctaclinkNo = ctaclinkNo;
	}

	// Uses the default value for each argument whose bit is set in mask
	public DispatchContactParamData(List phoneNumbers, boolean irregularOpen, boolean manage, long contactNo, String firstName, String lastName, String password, boolean ecv, boolean resident, long ctaclinkNo, int mask, DefaultConstructorMarker marker) {
		// Bits run from 1 for phoneNumbers to 512 for ctaclinkNo in parameter order; e.g. mask 48
		// (16 + 32) blanks firstName and lastName and keeps the rest. Defaults still pass the
		// primary constructor's null checks, so a null argument is accepted only where its bit is
		// set.
		this((mask & 1) != 0 ? CollectionsKt.emptyList() : phoneNumbers, (mask & 2) != 0 ? false : irregularOpen, (mask & 4) != 0 ? false : manage, (mask & 8) != 0 ? 0 : contactNo, (mask & 16) != 0 ? "" : firstName, (mask & 32) != 0 ? "" : lastName, (mask & 64) != 0 ? "" : password, (mask & 128) != 0 ? false : ecv, (mask & 256) != 0 ? false : resident, (mask & 512) != 0 ? 0L : ctaclinkNo);
	}

	public DispatchContactParamData() {
		// 1023 sets all ten bits, giving an empty phone list, false flags, zero numbers and empty
		// strings; every null passed here is replaced.
		this(null, false, false, 0L, null, null, null, false, false, 0L, 1023, null);
	}

	@Override
	public String toString() {
		return "DispatchContactParamData(phoneNumbers=" + this.phoneNumbers + ", irregularOpen=" + this.irregularOpen + ", manage=" + this.manage + ", contactNo=" + this.contactNo + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", password=" + this.password + ", ecv=" + this.ecv + ", resident=" +this.resident+", ctaclinkNo=" + this.ctaclinkNo + ")";
	}

	@Override
	public int hashCode() {
		List<PhoneNumbers> phoneNumbers = this.phoneNumbers;
		// Booleans contribute 1 or 0; each long is folded to an int by XOR-ing its high and low
		// halves, e.g. contactNo 4294967301 (2^32 + 5) contributes 1 ^ 5 = 4.
		int result = (phoneNumbers != null ? phoneNumbers.hashCode() : 0) * 31;
		boolean flag = this.irregularOpen;
		int term = flag ? 1 : 0;
		result = (result + term) * 31;
		flag = this.manage;
		term = flag ? 1 : 0;
		result = (result + term) * 31;
		term = (int) (this.contactNo ^ this.contactNo >>> 32);
		result = (result + term) * 31;
		String text = this.firstName;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.lastName;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.password;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		flag = this.ecv;
		term = flag ? 1 : 0;
		result = (result + term) * 31;
		flag = this.resident;
		term = flag ? 1 : 0;
		result = (result + term) * 31;
		term = (int) (this.ctaclinkNo ^ this.ctaclinkNo >>> 32);
		return result + term;
	}

	@Override
	public boolean equals(Object other) {
		// Compares the same ten fields that hashCode uses, keeping the two consistent; the phone
		// lists compare element by element through PhoneNumbers.equals.
		if (this != other) {
			if (other instanceof DispatchContactParamData) {
				DispatchContactParamData that = (DispatchContactParamData)other;
				if (Intrinsics.areEqual(this.phoneNumbers, that.phoneNumbers) && this.irregularOpen == that.irregularOpen &&
					this.manage == that.manage && (this.contactNo == that.contactNo) && Intrinsics.areEqual(this.firstName, that.firstName) &&
					Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.password, that.password) && this.ecv==that.ecv &&
					this.resident ==that.resident && this.ctaclinkNo == that.ctaclinkNo) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
