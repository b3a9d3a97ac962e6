/*
 * Converts the security-question reset parameter between its model and data forms. Both directions
 * copy the same four values: login id, the two password entries and the security answer.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.ForgotPasswordResetSecQueParamData;
import com.melvevio.model.ForgotPasswordResetSecQueParam;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordResetSecQueMapper implements Mapper<ForgotPasswordResetSecQueParam, ForgotPasswordResetSecQueParamData> {

    @Override
    public ForgotPasswordResetSecQueParamData mapToData(ForgotPasswordResetSecQueParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // The order is loginId, password1, password2, securityAnswer; if these share a type, a
        // reordering would compile and still swap values.
        return new ForgotPasswordResetSecQueParamData(entity.getLoginId(), entity.getPassword1(), entity.getPassword2(), entity.getSecurityAnswer());
    }

    @Override
    public ForgotPasswordResetSecQueParam mapFromData(ForgotPasswordResetSecQueParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Mirrors mapToData exactly, so a round trip keeps all four values.
        return new ForgotPasswordResetSecQueParam(model.getLoginId(), model.getPassword1(), model.getPassword2(), model.getSecurityAnswer());
    }
}
