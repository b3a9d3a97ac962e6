/*
 * Maps the security-question response between its model and data forms. mapFromData passes fifteen
 * getters by position into the model constructor, so both classes' field orders must match.
 * mapToData ignores entity's fields and returns a data object built from constants.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.ForgotPasswordSecQueResponseData;
import com.melvevio.model.ForgotPasswordSecQueResponse;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordSecQueResponseMapper implements Mapper<ForgotPasswordSecQueResponse, ForgotPasswordSecQueResponseData> {

    @Override
    public ForgotPasswordSecQueResponseData mapToData(ForgotPasswordSecQueResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // The arguments are constants, so every entity gives an equal-valued result; only a null
        // entity changes the outcome, by throwing.
        return new ForgotPasswordSecQueResponseData(null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 32767, null);
    }

    @Override
    public ForgotPasswordSecQueResponse mapFromData(ForgotPasswordSecQueResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Unlike the email response mapping, there is no otherEmails value, so selectedEmail is
        // followed directly by emailSent.
        return new ForgotPasswordSecQueResponse(model.getLoginId(), model.getSecurityQuestion(), model.getSecurityAnswer(), model.getCurrentPassword(), model.getPassword1(), model.getPassword2(), model.getUuid(), model.getSelectedEmail(), model.getEmailSent(), model.getNeedSecurityQuestion(), model.getBroadViewUser(), model.getSuccess(), model.getErrors(), model.getMessages(), model.getData());
    }
}
