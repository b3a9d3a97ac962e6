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
		// The second argument is the model's default, so only the UID comes from data.
		return new SwitchCardDetailsParamModel(data.getUID(), "Android");
	}


}
