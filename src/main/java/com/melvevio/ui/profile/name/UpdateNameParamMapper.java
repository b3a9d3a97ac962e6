/*
 * Converts the name-update parameters between the model and data classes. The first name, last
 * name and current password each go to the matching field in both directions.
 */
package com.melvevio.ui.profile.name;

import com.melvevio.data.UpdateNameParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.UpdateNameParam;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class UpdateNameParamMapper implements Mapper<UpdateNameParam, UpdateNameParamData> {

    @Override
    public UpdateNameParam mapFromData(UpdateNameParamData model) {

        final String firstName = model.getFirstName();

        final String lastName = model.getLastName();

        final String password = model.getCurrentPassword();

        // The two constructors order their arguments differently. The model takes the password
        // first, while the data class takes it last. Any edit must keep each value in its own
        // slot.
        return new UpdateNameParam(
            password,
            firstName,
            lastName
        );
    }

    @Override
    public UpdateNameParamData mapToData(UpdateNameParam from) {

        return new UpdateNameParamData(
            from.getFirstName(),
            from.getLastName(),
            from.getCurrentPassword()
        );
    }
}
