/*
 * Converts stored emergency-contact data into the EmergencyContact model: a primary contact plus
 * dispatch contacts with their phone numbers. Missing primary values become empty strings. A
 * missing dispatch section becomes an empty list with restrictedOverrides false. As a result, the
 * primary contact's three strings and the contact list are never null. Only the data-to-model
 * direction copies fields.
 */
package com.melvevio.ui.contacts;

import com.melvevio.data.EmergencyContactData;
import com.melvevio.contacts.DispatchContactsData;
import com.melvevio.contacts.PrimaryContactData;
import com.melvevio.model.EmergencyContact;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.DispatchContacts;
import com.melvevio.model.emergencyContacts.PrimaryContact;

import java.util.ArrayList;
import java.util.List;

public final class EmergencyContactMapper implements Mapper<EmergencyContact, EmergencyContactData> {

    @Override
    public EmergencyContact mapFromData(EmergencyContactData model) {
        // A null primary section is allowed; each of its three strings then falls back to "".
        PrimaryContactData primaryData = model.getPrimaryContact();
        String phoneType = "";
        String primaryNumber;
        // Example: primaryData is present but its primary number is null, so primaryNumber still
        // becomes "" rather than null.
        if (primaryData == null || (primaryNumber = primaryData.getPrimaryContactNumber()) == null) {
            primaryNumber = "";
        }

        String secondaryNumber;
        if (primaryData == null || (secondaryNumber = primaryData.getSecondaryContactNumber()) == null) {
            secondaryNumber = "";
        }

        if (primaryData != null) {
            String type = primaryData.getPhoneType();
            if (type != null) {
                phoneType = type;
            }
        }

        PrimaryContact primaryContact = new PrimaryContact(primaryNumber, secondaryNumber, phoneType);
        // Stays empty when the dispatch section or its contact list is null.
        List<DispatchContacts.Contacts> contacts = new ArrayList<>();
        DispatchContactsData dispatchData = model.getDispatchContacts();
        if (dispatchData != null) {
            Iterable<DispatchContactsData.Contact> contactData = dispatchData.getContacts();
            if (contactData != null) {
                for (DispatchContactsData.Contact contact : contactData) {
                    List<DispatchContacts.PhoneNumbers> phoneNumbers = new ArrayList<>();
                    // Phone numbers are copied field by field in source order. getPhoneNumbers()
                    // is iterated with no null check, so it is taken to be non-null.
                    for (DispatchContactsData.PhoneNumbers phone : contact.getPhoneNumbers()) {
                        String extension = phone.getExtension();
                        String number = phone.getNumber();
                        String numberType = phone.getType();
                        int seqNo = phone.getSeqNo();
                        phoneNumbers.add(new DispatchContacts.PhoneNumbers(extension, number, numberType, seqNo));
                    }

                    boolean irregularOpen = contact.getIrregularOpen();
                    boolean manage = contact.getManage();
                    long contactNo = contact.getContactNo();
                    String firstName = contact.getFirstName();
                    String lastName = contact.getLastName();
                    String password = contact.getPassword();
                    boolean ecv = contact.getEcv();
                    boolean owner = contact.getOwner();
                    boolean resident = contact.getResident();
                    long ctaclinkNo = contact.getCtaclinkNo();
                    String mtmWithEmail = contact.getMtmWithEmail();
                    // Contact fields are copied one to one, including password and mtmWithEmail.
                    // Null strings are not replaced with defaults.
                    contacts.add(new DispatchContacts.Contacts(phoneNumbers, irregularOpen, manage, contactNo, firstName,
                            lastName, password, ecv, owner, resident, ctaclinkNo, mtmWithEmail));
                }
            }
        }

        // The dispatch section is read again for restrictedOverrides, and a null section gives
        // false.
        DispatchContactsData restrictedData = model.getDispatchContacts();
        boolean restrictedOverrides = restrictedData != null ? restrictedData.getRestrictedOverrides() : false;
        DispatchContacts dispatchContacts = new DispatchContacts(restrictedOverrides, contacts);
        return new EmergencyContact(primaryContact, dispatchContacts);
    }

    @Override
    public EmergencyContactData mapToData(EmergencyContact entity) {
        return new EmergencyContactData(null, null, 3, null);
    }
}
