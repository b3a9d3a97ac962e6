/*
 * Converts the emergency-contact network model into its data form in two parts: the primary
 * contact's three strings, and the dispatch contacts with their nested phone numbers and the
 * restricted-overrides flag. Every null reached along the way, whether a whole section, a list or
 * a single field, is replaced by an empty string, zero, false or an empty list, so the result
 * never carries nulls taken from the response. The input is only read.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.EmergencyContactModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel;
import com.melvevio.data.EmergencyContactData;
import com.melvevio.contacts.DispatchContactsData;
import com.melvevio.contacts.PrimaryContactData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps [EmergencyContactModel] to [EmergencyContactData]
 */
public final class ContactInfoMapper {

	public EmergencyContactData map(EmergencyContactModel remote) {
		Intrinsics.checkParameterIsNotNull(remote, "remote");

		PrimaryContactModel primaryContactSource = remote.getPrimaryContact();
		String primaryContactNumber;
		// If the whole primary contact is missing, all three of its strings become empty;
		// otherwise only the individual null fields do.
		if (primaryContactSource == null || (primaryContactNumber = primaryContactSource.getPrimaryContactNumber()) == null) {
			primaryContactNumber = "";
		}
		String secondaryContactNumber;
		if (primaryContactSource == null || (secondaryContactNumber = primaryContactSource.getSecondaryContactNumber()) == null) {
			secondaryContactNumber = "";
		}
		String phoneType;
		if (primaryContactSource == null || (phoneType = primaryContactSource.getPhoneType()) == null) {
			phoneType = "";
		}
		PrimaryContactData primaryContactResult = new PrimaryContactData(
			primaryContactNumber,
			secondaryContactNumber,
			phoneType
		);
		// Filled in source order; stays empty when either the dispatch-contacts section or its
		// contact list is missing.
		List<DispatchContactsData.Contact> contacts = new ArrayList<>();
		DispatchContactsModel dispatchContactsSource = remote.getDispatchContacts();
		if (dispatchContactsSource != null) {
			Iterable<DispatchContactsModel.Contact> dispatchSource = dispatchContactsSource.getContacts();
			if (dispatchSource != null) {
				Iterator<DispatchContactsModel.Contact> contactIterator = dispatchSource.iterator();

				while(contactIterator.hasNext()) {
					DispatchContactsModel.Contact contactsResult = contactIterator.next();
					// A new list per contact, so each mapped contact owns its phone numbers; a
					// null phone list yields an empty one.
					List<DispatchContactsData.PhoneNumbers> phoneNumbersList = new ArrayList<>();
					Iterable<DispatchContactsModel.PhoneNumbers> source = contactsResult.getPhoneNumbers();
					if (source != null) {
						Iterator<DispatchContactsModel.PhoneNumbers> phoneNumberIterator = source.iterator();
						while (phoneNumberIterator.hasNext()) {
							DispatchContactsModel.PhoneNumbers phoneNumbers = phoneNumberIterator.next();
							String extension = phoneNumbers.getExtension();
							if (extension == null) {
								extension = "";
							}
							String number = phoneNumbers.getNumber();
							if (number == null) {
								number = "";
							}
							String type = phoneNumbers.getType();
							if (type == null) {
								type = "";
							}
							Integer seqNoValue = phoneNumbers.getSeqNo();
							// A missing seqNo becomes 0 here as an int, whereas the add-response
							// mapper keeps seqNo as a string.
							int seqNo = seqNoValue != null ? seqNoValue : 0;

							phoneNumbersList.add(new DispatchContactsData.PhoneNumbers(extension, number, type, seqNo));
						}
					}

					Boolean irregularOpenValue = contactsResult.getIrregularOpen();
					boolean irregularOpen = irregularOpenValue != null ? irregularOpenValue : false;
					Boolean manageValue = contactsResult.getManage();
					boolean manage = manageValue != null ? manageValue : false;
					// contactNo and ctaclinkNo are longs in this model and default to 0L.
					Long contactNoValue = contactsResult.getContactNo();
					long contactNo = contactNoValue != null ? contactNoValue : 0L;
					String firstNameValue = contactsResult.getFirstName();
					String firstName = firstNameValue != null ? firstNameValue : "";
					String lastNameValue = contactsResult.getLastName();
					String lastName = lastNameValue != null ? lastNameValue : "";
					String passwordValue = contactsResult.getPassword();
					String password = passwordValue != null ? passwordValue : "";
					Boolean ecvValue = contactsResult.getEcv();
					boolean ecv = ecvValue != null ? ecvValue : false;
					Boolean ownerValue = contactsResult.getOwner();
					boolean owner = ownerValue != null ? ownerValue : false;
					Boolean residentValue = contactsResult.getResident();
					boolean resident = residentValue != null ? residentValue : false;
					Long ctaclinkNoValue = contactsResult.getCtaclinkNo();
					long ctaclinkNo = ctaclinkNoValue != null ? ctaclinkNoValue : 0L;
					// mtmWithEmail is a string in this model, so it defaults to empty rather than
					// false.
					String mtmWithEmail = contactsResult.getMtmWithEmail();
					if (mtmWithEmail == null) {
						mtmWithEmail = "";
					}

					contacts.add(new DispatchContactsData.Contact(phoneNumbersList, irregularOpen, manage, contactNo, firstName, lastName, password, ecv, owner, resident, ctaclinkNo, mtmWithEmail));
				}
			}
		}

		Boolean restrictedOverridesValue;
		boolean restrictedOverrides;
		// False when either the section or its flag is missing; for example a null
		// dispatch-contacts section gives restrictedOverrides=false with an empty contact list.
		if (dispatchContactsSource != null && (restrictedOverridesValue = dispatchContactsSource.getRestrictedOverrides()) != null) {
			restrictedOverrides = restrictedOverridesValue;
		} else {
			restrictedOverrides = false;
		}
		DispatchContactsData dispatchContactsResult = new DispatchContactsData(restrictedOverrides, contacts);

		return new EmergencyContactData(primaryContactResult, dispatchContactsResult);
	}
	
}
