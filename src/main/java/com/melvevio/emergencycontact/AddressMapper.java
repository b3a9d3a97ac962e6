package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.EmergencyContactPrimaryParamModel;
import com.melvevio.repository.data.emergencycontact.PrimaryContactParamData;

import kotlin.jvm.internal.Intrinsics;

public final class AddressMapper {

	public EmergencyContactPrimaryParamModel map(final PrimaryContactParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		// The three values pass through unchanged: primary number, secondary number, then phone
		// type.
		return new EmergencyContactPrimaryParamModel(data.getPrimaryContactNumber(), data.getSecondaryContactNumber(), data.getPhoneType());
	}
}
