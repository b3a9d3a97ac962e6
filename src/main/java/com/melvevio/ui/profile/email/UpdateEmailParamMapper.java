/*
 * Converts the email-update parameters between the model and data classes. The current password,
 * new email and confirmation email are copied in that order each way. Nothing is compared or
 * validated here, so a confirmation that does not match the new email passes through as is.
 */
package com.melvevio.ui.profile.email;

import com.melvevio.data.UpdateEmailParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.UpdateEmailParam;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class UpdateEmailParamMapper implements Mapper<UpdateEmailParam, UpdateEmailParamData> {
    @Override
    public UpdateEmailParam mapFromData(UpdateEmailParamData from) {

        return new UpdateEmailParam(
            from.getCurrentPassword(),
            from.getEmail(),
            from.getConfirmEmail()
        );
    }

    @Override
    public UpdateEmailParamData mapToData(UpdateEmailParam from) {

        return new UpdateEmailParamData(
            from.getCurrentPassword(),
            from.getEmail(),
            from.getConfirmEmail()
        );
    }
}
