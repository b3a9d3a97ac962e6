/*
 * Converts dispatch-contact add data into its network model, copying each phone number's type,
 * number and extension into a new list in the same order and boxing the boolean flags.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddParamModel;
import com.melvevio.contacts.DispatchContactAddParamData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFlagsMapper {

	public DispatchContactAddParamModel map(final DispatchContactAddParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");

		List<DispatchContactAddParamModel.PhoneNumber> phoneNumbersList = new ArrayList<>();
		for (DispatchContactAddParamData.PhoneNumber phoneNumber : data.getPhoneNumbers()) {
			phoneNumbersList.add(new DispatchContactAddParamModel.PhoneNumber(phoneNumber.getType(), phoneNumber.getNumber(), phoneNumber.getExtension()));

		}
		// The model takes the flags as ecv, manage, irregularOpen, then the phone list, password,
		// first name, last name and seqNo, so any change must keep this argument order.
		return new DispatchContactAddParamModel(Boolean.valueOf(data.getEcv()), Boolean.valueOf(data.getManage()), Boolean.valueOf(data.getIrregularOpen()),
			phoneNumbersList, data.getPassword(), data.getFirstName(), data.getLastName(), data.getSeqNo());

	}
}
