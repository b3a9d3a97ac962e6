/*
 * Builds the request parameter model for a forgot-password email from app-side data, carrying over
 * only the login id and the selected email.
 */
package com.melvevio.account.mapper;

import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailParamModel;
import com.melvevio.data.ForgotPasswordEmailParamData;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDataMapper {

    public ForgotPasswordEmailParamModel map(ForgotPasswordEmailParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new ForgotPasswordEmailParamModel(
                data.getLoginId(),
                data.getSelectedEmail()
        );
    }

}
