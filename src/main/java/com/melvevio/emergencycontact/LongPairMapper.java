/*
 * Builds the dispatch-contact delete model from contactNo and ctaclinkNo, boxing both long values;
 * a null argument fails the parameter check.
 */
package com.melvevio.emergencycontact;

import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactDeleteParamModel;
import com.melvevio.contacts.DispatchContactDeleteParamData;

import kotlin.jvm.internal.Intrinsics;

public final class LongPairMapper {

	public DispatchContactDeleteParamModel map(final DispatchContactDeleteParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		return new DispatchContactDeleteParamModel(Long.valueOf(data.getContactNo()), Long.valueOf(data.getCtaclinkNo()));
	}
}
