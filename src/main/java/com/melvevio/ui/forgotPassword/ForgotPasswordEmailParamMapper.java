/*
 * Converts the email-step forgot-password parameter into its data-layer form by copying the login
 * id and the chosen email.
 */
package com.melvevio.ui.forgotPassword;

import com.melvevio.data.ForgotPasswordEmailParamData;
import com.melvevio.model.ForgotPasswordEmailParam;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEmailParamMapper implements Mapper<ForgotPasswordEmailParam, ForgotPasswordEmailParamData> {

    @Override
    public ForgotPasswordEmailParamData mapToData(ForgotPasswordEmailParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // The arguments are positional: login id first, selected email second.
        return new ForgotPasswordEmailParamData(entity.getLoginId(), entity.getSelectedEmail());
    }

    @Override
    public ForgotPasswordEmailParam mapFromData(ForgotPasswordEmailParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only model's nullness is checked; the result is a freshly constructed parameter that
        // takes none of model's fields.
        return new ForgotPasswordEmailParam();
    }
}
