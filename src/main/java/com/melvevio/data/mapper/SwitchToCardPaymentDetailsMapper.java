package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.SwitchToCardPaymentDetailsParamModel;
import com.melvevio.easypay.SwitchToCardPaymentDetailsParamData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper to map payment details
 */
public final class SwitchToCardPaymentDetailsMapper {

	public SwitchToCardPaymentDetailsParamModel map(final SwitchToCardPaymentDetailsParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		// The first argument is the model's default, so only the note number comes from data.
		return new SwitchToCardPaymentDetailsParamModel("Android", data.getNoteNo());
	}


}
