package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.SwitchCardDetailsParamModel;
import com.melvevio.easypay.SwitchCardDetailsParamData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper to map switch card details params
 */
public final class SwitchCardDetailsMapper {

	public SwitchCardDetailsParamModel map(final SwitchCardDetailsParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		// Mask 2 defaults the second argument, so only the UID reaches the model.
		return new SwitchCardDetailsParamModel(data.getUID(), null, 2, null);
	}


}
