/*
 * Turns the security-question lookup parameter into its data form, which carries only the login
 * id.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.ForgotPasswordSecQueParamData;
import com.melvevio.model.ForgotPasswordSecQueParam;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordSecQueParamMapper implements Mapper<ForgotPasswordSecQueParam, ForgotPasswordSecQueParamData> {

    @Override
    public ForgotPasswordSecQueParamData mapToData(ForgotPasswordSecQueParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Only the login id crosses into the data layer; the entity has no other field used here.
        return new ForgotPasswordSecQueParamData(entity.getLoginId());
    }

    @Override
    public ForgotPasswordSecQueParam mapFromData(ForgotPasswordSecQueParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only model's nullness is checked; the returned parameter is freshly constructed and
        // takes nothing from model, not even the login id.
        return new ForgotPasswordSecQueParam();
    }
}
