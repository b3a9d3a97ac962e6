/*
 * Maps the forgot-password email response between its model and data forms. mapFromData copies all
 * sixteen getters of the data object, in order, into the model constructor, so the two field
 * orders must stay aligned. mapToData builds its data object from fixed arguments instead of from
 * entity.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.ForgotPasswordEmailResponseData;
import com.melvevio.model.ForgotPasswordEmailResponse;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEmailResponseMapper implements Mapper<ForgotPasswordEmailResponse, ForgotPasswordEmailResponseData> {

    @Override
    public ForgotPasswordEmailResponseData mapToData(ForgotPasswordEmailResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Only entity's nullness is checked; because every argument is a constant, every entity
        // gives an equal-valued result.
        return new ForgotPasswordEmailResponseData(null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 65535, null);
    }

    @Override
    public ForgotPasswordEmailResponse mapFromData(ForgotPasswordEmailResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The copy is purely positional, so if two adjacent same-typed getters were reordered, for
        // example password1 and password2, the code would compile and the values would land in the
        // wrong fields.
        return new ForgotPasswordEmailResponse(model.getLoginId(), model.getSecurityQuestion(), model.getSecurityAnswer(), model.getCurrentPassword(), model.getPassword1(), model.getPassword2(), model.getUuid(), model.getSelectedEmail(), model.getOtherEmails(), model.getEmailSent(), model.getNeedSecurityQuestion(), model.getBroadViewUser(), model.getSuccess(), model.getErrors(), model.getMessages(), model.getData());
    }
}
