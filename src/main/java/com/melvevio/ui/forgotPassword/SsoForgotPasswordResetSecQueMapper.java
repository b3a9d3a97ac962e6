/*
 * Converts the Sso security-question reset parameter between its model and data forms. Both
 * directions copy five values in the same order: login id, the two password entries, the security
 * question and its answer.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.SsoForgotPasswordResetSecQueParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SsoForgotPasswordResetSecQueParam;

import kotlin.jvm.internal.Intrinsics;

public final class SsoForgotPasswordResetSecQueMapper implements Mapper<SsoForgotPasswordResetSecQueParam, SsoForgotPasswordResetSecQueParamData> {

    @Override
    public SsoForgotPasswordResetSecQueParamData mapToData(SsoForgotPasswordResetSecQueParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Unlike the non-Sso reset mapping, this one also carries the security question alongside
        // the answer.
        return new SsoForgotPasswordResetSecQueParamData(entity.getLoginId(), entity.getPassword1(), entity.getPassword2(), entity.getSecurityQuestion(), entity.getSecurityAnswer());
    }

    @Override
    public SsoForgotPasswordResetSecQueParam mapFromData(SsoForgotPasswordResetSecQueParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Mirrors mapToData position for position, so a round trip keeps all five values.
        return new SsoForgotPasswordResetSecQueParam(model.getLoginId(), model.getPassword1(), model.getPassword2(), model.getSecurityQuestion(), model.getSecurityAnswer());
    }
}
