/*
 * Converts the location-rename parameter between its model and data forms in both directions,
 * copying the web address id and the location name.
 */
package com.melvevio.ui.location;

import com.melvevio.data.EditLocationParamData;
import com.melvevio.model.EditLocationNameParam;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class EditLocationNameMapper implements Mapper<EditLocationNameParam, EditLocationParamData> {

    @Override
    public EditLocationParamData mapToData(EditLocationNameParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // The data form takes the web address id first and the name second.
        return new EditLocationParamData(entity.getWebAddressId(), entity.getLocationName());
    }

    @Override
    public EditLocationNameParam mapFromData(EditLocationParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The model constructor takes the name first and the id second, the reverse of the data
        // form, so the swap here is needed to keep both values in the right fields.
        return new EditLocationNameParam(model.getLocationName(), model.getWebAddressId());
    }
}
