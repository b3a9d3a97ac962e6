/*
 * Converts dispatch-contact parameter data into its network model, boxing primitive values into
 * the wrapper types the model constructor takes.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactParamModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchContactMapper {

	public DispatchContactParamModel map(final DispatchContactParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		final List<DispatchContactParamModel.PhoneNumbers> phoneNumbers = new ArrayList<>();
		// Phone numbers keep their order; each seqNo is boxed to Integer.
		for (DispatchContactParamData.PhoneNumbers phoneNumber: data.getPhoneNumbers()) {
			phoneNumbers.add(new DispatchContactParamModel.PhoneNumbers(phoneNumber.getExtension(), phoneNumber.getNumber(), phoneNumber.getType(),
				Integer.valueOf(phoneNumber.getSeqNo()) ));
		}
		// owner and mtmWithEmail do not exist on the parameter data, so the model receives only
		// these ten values in this order.
		return new DispatchContactParamModel(phoneNumbers, Boolean.valueOf(data.getIrregularOpen()), Boolean.valueOf(data.getManage()),
			Long.valueOf(data.getContactNo()), data.getFirstName(), data.getLastName(), data.getPassword(),
			Boolean.valueOf(data.getEcv()), Boolean.valueOf(data.getResident()), Long.valueOf(data.getCtaclinkNo()));
	}
}
