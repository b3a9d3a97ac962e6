/*
 * Copies the primary contact number, secondary contact number and phone type from the data into
 * the network model unchanged, after a non-null check on the argument.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.EmergencyContactPrimaryParamModel;
import com.melvevio.contacts.EmergencyContactPrimaryParamData;

import kotlin.jvm.internal.Intrinsics;

public final class AddressMapper {

	public EmergencyContactPrimaryParamModel map(final EmergencyContactPrimaryParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		return new EmergencyContactPrimaryParamModel(data.getPrimaryContactNumber(), data.getSecondaryContactNumber(), data.getPhoneType());
	}
}
