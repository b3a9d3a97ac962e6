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
		// Mask 1 defaults the first argument, so the null is replaced and only the note number is
		// set.
		return new SwitchToCardPaymentDetailsParamModel(null, data.getNoteNo(), 1, null);
	}


}
