/*
 * Converts the add-contact network response into its data form, replacing every null field with a
 * fixed default so the result carries no nulls from the response. Strings become empty, integers
 * 0, most booleans false, lists empty and the data payload a fresh Object.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddResponseModel;
import com.melvevio.contacts.DispatchContactAddResponseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps [DispatchContactAddResponseModel] to [DispatchContactAddResponseData]
 */
public final class AccountMapper {

	public DispatchContactAddResponseData map(final DispatchContactAddResponseModel remote) {
		Intrinsics.checkParameterIsNotNull(remote, "remote");
		// Stays empty when the response has no phone list; within each entry a null type, number,
		// extension or seqNo becomes an empty string.
		final List<DispatchContactAddResponseData.PhoneNumber> phoneNumbers = new ArrayList<>();
		Iterable<DispatchContactAddResponseModel.PhoneNumber> phoneNumbersSource = remote.getPhoneNumbers();
		if (phoneNumbersSource != null) {
			for (DispatchContactAddResponseModel.PhoneNumber phoneNumberResponse : phoneNumbersSource) {
				String type = phoneNumberResponse.getType();
				String number = phoneNumberResponse.getNumber();
				String extension = phoneNumberResponse.getExtension();
				String seqNo = phoneNumberResponse.getSeqNo();
				phoneNumbers.add(new DispatchContactAddResponseData.PhoneNumber(
					type != null ? type : "",
					number != null ? number : "",
					extension != null ? extension : "",
					seqNo != null ? seqNo : ""
				));
			}
		}
		Boolean successValue = remote.getSuccess();
		// Unlike every other flag here, a missing success value defaults to true, so a response
		// without it counts as successful; for example success=null and errors=null map to
		// success=true with an empty error list.
		boolean success = successValue != null ? successValue : true;
		List<String> errorsValue = remote.getErrors();
		List<String> errors = errorsValue != null ? errorsValue : CollectionsKt.emptyList();
		List<String> messagesValue = remote.getMessages();
		List<String> messages = messagesValue != null ? messagesValue : CollectionsKt.emptyList();
		Object dataValue = remote.getData();
		// A missing payload becomes a new plain Object, a distinct instance on every call.
		Object data = dataValue != null ? dataValue : new Object();
		Boolean irregularOpenValue = remote.getIrregularOpen();
		boolean irregularOpen = irregularOpenValue != null ? irregularOpenValue : false;
		Boolean manageValue = remote.getManage();
		boolean manage = manageValue != null ? manageValue : false;
		Integer contactNoValue = remote.getContactNo();
		// contactNo here and ctaclinkNo below fall back to 0 when absent.
		int contactNo = contactNoValue != null ? contactNoValue : 0;
		String firstNameValue = remote.getFirstName();
		String firstName = firstNameValue != null ? firstNameValue : "";
		String lastNameValue = remote.getLastName();
		String lastName = lastNameValue != null ? lastNameValue : "";
		String passwordValue = remote.getPassword();
		String password = passwordValue != null ? passwordValue : "";
		Boolean ecvValue = remote.getEcv();
		boolean ecv = ecvValue != null ? ecvValue : false;
		Boolean ownerValue = remote.getOwner();
		boolean owner = ownerValue != null ? ownerValue : false;
		Boolean residentValue = remote.getResident();
		boolean resident = residentValue != null ? residentValue : false;
		Integer ctaclinkNoValue = remote.getCtaclinkNo();
		int ctaclinkNo = ctaclinkNoValue != null ? ctaclinkNoValue : 0;
		Boolean mtmWithEmailValue = remote.getMtmWithEmail();
		boolean mtmWithEmail = mtmWithEmailValue != null ? mtmWithEmailValue : false;
		// Arguments must follow the data constructor's order: status fields first, then phone
		// numbers, then the contact fields.
		return new DispatchContactAddResponseData(success, errors, messages, data, phoneNumbers, irregularOpen, manage,
			contactNo, firstName, lastName, password, ecv, owner, resident, ctaclinkNo, mtmWithEmail);
	}
}
