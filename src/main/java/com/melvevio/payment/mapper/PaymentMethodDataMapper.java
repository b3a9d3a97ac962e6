/*
 * Converts a network PaymentMethodModel into PaymentMethodData, replacing each missing field with
 * a default so the result holds no nulls for these ten values.
 */
package com.melvevio.payment.mapper;

import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel;
import com.melvevio.payment.method.PaymentMethodData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDataMapper {
    public PaymentMethodData mapToPaymentMethod(PaymentMethodModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        boolean str9;
        String str10;
        // Each getter is called once for the null check and again for the value. A null string
        // becomes "", so callers cannot tell an absent field from an empty one.
        if (remote.getId() != null) {
            str = remote.getId();
        } else {
            str = "";
        }
        if (remote.getName() != null) {
            str2 = remote.getName();
        } else {
            str2 = "";
        }
        if (remote.getNickname() != null) {
            str3 = remote.getNickname();
        } else {
            str3 = "";
        }
        if (remote.getAccountType() != null) {
            str4 = remote.getAccountType();
        } else {
            str4 = "";
        }
        if (remote.getAccountNumber() != null) {
            str5 = remote.getAccountNumber();
        } else {
            str5 = "";
        }
        if (remote.getRoutingNumber() != null) {
            str6 = remote.getRoutingNumber();
        } else {
            str6 = "";
        }
        if (remote.getExpiryDate() != null) {
            str7 = remote.getExpiryDate();
        } else {
            str7 = "";
        }
        if (remote.getZipCode() != null) {
            str8 = remote.getZipCode();
        } else {
            str8 = "";
        }
        // The target is a primitive boolean, so a null tokenize flag maps to false.
        if (remote.getShouldTokenizeProfileId() != null) {
            str9 = remote.getShouldTokenizeProfileId().booleanValue();
        } else {
            str9 = false;
        }
        if (remote.getMaskedAccountNumber() != null) {
            str10 = remote.getMaskedAccountNumber();
        } else {
            str10 = "";
        }
        // Arguments follow the constructor's positional order: id, name, nickname, account type,
        // account number, routing number, expiry date, zip code, flag, masked number. Reordering
        // them would silently swap same-typed string fields.
        return new PaymentMethodData(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }
}
