/*
 * Builds the card-enrollment network model from the form data by copying only its UID; a null
 * argument fails the Kotlin parameter check before anything is built.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EnrollCreditCardFormParamModel;
import com.melvevio.easypay.EnrollCreditCardFormParamData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapp card form param
 */
public final class CardNumberMapper {

	public EnrollCreditCardFormParamModel map(final EnrollCreditCardFormParamData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		return new EnrollCreditCardFormParamModel(data.getUID());
	}
}
