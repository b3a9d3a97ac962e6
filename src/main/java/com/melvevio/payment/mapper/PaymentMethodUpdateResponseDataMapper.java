/*
 * Converts the network update response into PaymentMethodUpdateResponseData, replacing each null
 * field with a default. A null success becomes false, null errors and messages become empty lists,
 * and null data becomes a new Object.
 */
package com.melvevio.payment.mapper;

import java.util.List;

import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateResponseModel;
import com.melvevio.payment.method.PaymentMethodUpdateResponseData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodUpdateResponseDataMapper {
    public PaymentMethodUpdateResponseData mapToUpdateResponse(PaymentMethodUpdateResponseModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        boolean z;
        List list;
        List list2;
        Object obj;
        Boolean success = remote.getSuccess();
        // A missing success flag is read as failure, which PaymentMethodsRepository reports as an
        // Error.
        if (success != null) {
            z = success.booleanValue();
        } else {
            z = false;
        }
        List<String> errors = remote.getErrors();
        if (errors == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = errors;
        }
        List<String> messages = remote.getMessages();
        if (messages == null) {
            list2 = CollectionsKt.emptyList();
        } else {
            list2 = messages;
        }
        Object data = remote.getData();
        if (data == null) {
            // Missing data becomes a new empty Object, so the field is non-null but carries no
            // content. Each such call creates a distinct instance.
            obj = new Object();
        } else {
            obj = data;
        }
        return new PaymentMethodUpdateResponseData(z, list, list2, obj);
    }
}
