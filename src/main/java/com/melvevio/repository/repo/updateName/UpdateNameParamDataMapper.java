/*
 * Copies first name, last name and current password from UpdateNameParamData into the network
 * UpdateNameParamModel, unchanged; a null argument fails the non-null check.
 */
package com.melvevio.repository.repo.updateName;

import com.melvevio.networklibrary.melvevio.model.UpdateNameParamModel;
import com.melvevio.data.UpdateNameParamData;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNameParamDataMapper {

    public UpdateNameParamModel map(UpdateNameParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new UpdateNameParamModel(data.getFirstName(), data.getLastName(), data.getCurrentPassword());
    }
}
